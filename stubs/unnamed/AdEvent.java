/*
 * Stand-in for the ad-mediation library's ad event (renamed in this app): shown, clicked, ...
 */
package unnamed;

public class AdEvent {
    public final String name;

    public AdEvent(String name) {
        this.name = name;
    }
}
