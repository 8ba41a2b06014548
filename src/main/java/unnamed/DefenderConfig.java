package unnamed;

/**
 * The "defender" section of ChargerConfigInfo: turns that feature on or off.
 */
public class DefenderConfig extends SwitchConfig {

    public DefenderConfig() {
    }

    /**
     * Copying is done by SwitchConfig; this class adds no fields of its own.
     */
    public DefenderConfig(DefenderConfig other) {
        super(other);
    }
}
