/*
 * Stand-in for a Google Mobile Ads internal: the argument of a remote method.
 */
package unnamed;

public class RemotePayload {
}
