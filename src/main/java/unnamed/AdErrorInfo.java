package unnamed;

/**
 * Why an ad source gave no ad: the slot, an error code and the network's message. Sources fill either
 * code/message or slotId/errorMessage.
 */
public class AdErrorInfo {
    public String code;
    public String message;
    public String slotId;
    public String errorMessage;

    public AdErrorInfo() {
    }

    public AdErrorInfo(String slotId, String errorMessage) {
        this.slotId = slotId;
        this.errorMessage = errorMessage;
    }

    @Override
    public String toString() {
        // errorMessage wins when both messages are set; a field never filled prints as "null".
        return "slot:" + slotId + " code:" + code + " message:" + (errorMessage != null ? errorMessage : message);
    }
}
