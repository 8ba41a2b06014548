/*
 * Stand-in for a Google Mobile Ads internal: the creator of one kind of ad object.
 */
package unnamed;

public class RewardedVideoCreator {
}
