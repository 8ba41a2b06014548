/*
 * Stand-in for a player event-listener base with no calls used here.
 */
package unnamed;

public interface BaseListener {
}
