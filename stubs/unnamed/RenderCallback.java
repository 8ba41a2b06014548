/*
 * Stand-in for a Google Mobile Ads internal: told when an ad was rendered.
 */
package unnamed;

public interface RenderCallback {

    void onRenderEvent();
}
