/*
 * Stand-in for a Google Mobile Ads internal: the controller of an ad's rendering.
 */
package unnamed;

public class RenderController {
}
