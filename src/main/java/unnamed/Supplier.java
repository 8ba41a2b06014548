package unnamed;

/**
 * Makes a new object on each call.
 */
public interface Supplier {

    /**
     * Each call returns a new object, not a shared one.
     */
    Object get();
}
