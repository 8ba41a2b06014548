/*
 * Stand-in for the ad-mediation library's ad status (renamed in this app).
 */
package unnamed;

public class AdStatus {
    public final String status;

    public AdStatus(String status) {
        this.status = status;
    }
}
