/*
 * Plain stand-in for the switch map of the lite messages (second name): method n is case n.
 */
package unnamed;

public final class SwitchMaps {

    public static final int[] METHOD_MAP = ConfigMessageSwitch.OPERATION_CASES;

    private SwitchMaps() {
    }
}
