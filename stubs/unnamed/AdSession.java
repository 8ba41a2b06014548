/*
 * Stand-in for a Google Mobile Ads internal: an ad session that can be deactivated.
 */
package unnamed;

public class AdSession {

    public boolean active = true;

    public void deactivate() {
        active = false;
    }
}
