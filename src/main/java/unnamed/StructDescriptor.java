package unnamed;

/**
 * Struct header as ChargerConfigInfo names it.
 */
public class StructDescriptor extends TStruct {

    public StructDescriptor(String name) {
        super(name);
    }
}
