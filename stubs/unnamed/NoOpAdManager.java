/*
 * Stand-in for Google Mobile Ads' empty ad manager (renamed in this app): the fallback when no ad
 * manager can be made; it loads nothing.
 */
package unnamed;

public class NoOpAdManager {
}
