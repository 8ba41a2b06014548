package unnamed;

/**
 * Field header as ChargerConfigInfo names it.
 */
public class FieldDescriptor extends TField {

    public FieldDescriptor(String name, byte type, short id) {
        super(name, type, id);
    }
}
