/*
 * Stand-in for a Google Mobile Ads internal: the key of an ad session.
 */
package unnamed;

public class AdSessionKey {
}
