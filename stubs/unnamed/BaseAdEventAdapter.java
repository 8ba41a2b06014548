/*
 * Stand-in for Google Mobile Ads' internal listener adapter (renamed in this app): an ad listener whose
 * callbacks the subclass forwards.
 */
package unnamed;

public abstract class BaseAdEventAdapter extends AdEventListener {
}
