package unnamed;

/**
 * The "promote" section of ChargerConfigInfo: turns that feature on or off.
 */
public class PromoteConfig extends SwitchConfig {

    public PromoteConfig() {
    }

    public PromoteConfig(PromoteConfig other) {
        // Copies other; the copying itself is done in SwitchConfig.
        super(other);
    }
}
