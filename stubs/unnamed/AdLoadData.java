/*
 * Stand-in for the ad-mediation library's load data (renamed in this app): which slot and source.
 */
package unnamed;

public class AdLoadData {
    public String slotId;
    public int index;
}
