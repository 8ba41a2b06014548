/*
 * Stand-in for a Google Mobile Ads internal: the listeners of an ad.
 */
package unnamed;

public class ListenerSet {

    public RenderCallback renderCallback;
}
