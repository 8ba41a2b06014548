package unnamed;

/**
 * List header as ChargerConfigInfo names it.
 */
public class ListDescriptor extends TList {

    public ListDescriptor(byte elemType, int size) {
        super(elemType, size);
    }
}
