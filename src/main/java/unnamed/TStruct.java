package unnamed;

/**
 * Header of a struct on the wire.
 */
public class TStruct {
    public final String name;

    /**
     * The binary protocol writes no name, so readers get an empty one.
     */
    public TStruct(String name) {
        this.name = name;
    }
}
