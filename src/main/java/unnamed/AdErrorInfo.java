package unnamed;

/**
 * Why an ad request gave no ad (minimal shape; the ad layer's own version replaces it).
 */
public class AdErrorInfo {
    public String slotId;
    public String errorMessage;

    public AdErrorInfo(String slotId, String errorMessage) {
        this.slotId = slotId;
        this.errorMessage = errorMessage;
    }

    @Override
    public String toString() {
        return "slot:" + slotId + " message:" + errorMessage;
    }
}
