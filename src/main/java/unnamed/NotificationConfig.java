package unnamed;

/**
 * The "notification" section of ChargerConfigInfo: turns that feature on or off.
 */
public class NotificationConfig extends SwitchConfig {

    public NotificationConfig() {
    }

    /**
     * Copies other; the copying itself is done in SwitchConfig.
     */
    public NotificationConfig(NotificationConfig other) {
        super(other);
    }
}
