package unnamed;

/**
 * The "locker" section of ChargerConfigInfo: turns that feature on or off.
 */
public class LockerConfig extends SwitchConfig {

    public LockerConfig() {
    }

    /**
     * Copying is left to SwitchConfig.
     */
    public LockerConfig(LockerConfig other) {
        super(other);
    }
}
