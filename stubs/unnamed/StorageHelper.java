/*
 * Stand-in for a Google Mobile Ads client singleton with no calls used here.
 */
package unnamed;

public class StorageHelper {
}
