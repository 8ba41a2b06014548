package unnamed;

/**
 * Header of one field on the wire: its JSON name, type code and id. Type 0 is the stop field.
 */
public class TField {
    public final String fieldName;
    public final byte type;
    public final short id;

    /**
     * The name is used only for JSON; the binary protocol writes just the type and the id.
     */
    public TField(String name, byte type, short id) {
        this.fieldName = name;
        this.type = type;
        this.id = id;
    }

    public String getName() {
        return fieldName;
    }
}
