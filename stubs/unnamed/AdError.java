/*
 * Stand-in for the ad-mediation library's load error (renamed in this app): a code ("" for a failure
 * of the whole load) and a message.
 */
package unnamed;

public class AdError {
    public String code;
    public String message;

    public AdError(String code, String message) {
        this.code = code;
        this.message = message;
    }
}
