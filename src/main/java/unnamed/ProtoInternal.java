package unnamed;

/**
 * Shared state of the generated protobuf messages.
 */
public final class ProtoInternal {

    /** Guards the lazy creation of the messages' shared values. */
    public static final Object LAZY_INIT_LOCK = new Object();

    /**
     * Holds only the shared lock; never instantiated.
     */
    private ProtoInternal() {
    }
}
