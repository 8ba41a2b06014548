/*
 * Stand-in for Play services' Task: the outcome of an asynchronous operation.
 */
package unnamed;

public abstract class Task<TResult> {
}
