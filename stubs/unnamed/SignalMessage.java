/*
 * Stand-in for Google Mobile Ads' signal record (renamed in this app): what the signal tasks found.
 */
package unnamed;

public class SignalMessage {
    public String advertisingId;
    public boolean limitAdTracking;
    public int state;
    public Long value;
    public String primaryId;
    public String secondaryId;
}
