package unnamed;

/**
 * Values looked up by key.
 */
public interface Store {

    /**
     * Values of any type; callers cast to the type they expect.
     */
    Object get(String key);
}
