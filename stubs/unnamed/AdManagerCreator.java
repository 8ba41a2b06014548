/*
 * Stand-in for a Google Mobile Ads internal: the creator of ad managers, one of the client
 * singletons.
 */
package unnamed;

public class AdManagerCreator {
}
