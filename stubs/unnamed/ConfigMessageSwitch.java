/*
 * Plain stand-in for the switch map of the lite messages: operation n is case n.
 */
package unnamed;

public final class ConfigMessageSwitch {

    public static final int[] OPERATION_CASES = {1, 2, 3, 4, 5, 6, 7};

    private ConfigMessageSwitch() {
    }
}
