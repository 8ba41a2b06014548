/*
 * Stand-in for Google Mobile Ads' activity-lifecycle relay; its events reach the callbacks through
 * ActivityCallbackDispatch steps.
 */
package unnamed;

public class LifecycleCallbackRelay {
}
