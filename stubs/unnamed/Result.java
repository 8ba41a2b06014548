/*
 * Stand-in for Play services' Result: the outcome of an API call.
 */
package unnamed;

public interface Result {
}
