package unnamed;

/**
 * Owner of the collection suppliers {@link DequeProvider} and {@link LinkedHashMapFactory}; they
 * keep a reference to it but make their collections on their own.
 */
public class DequeSource {
}
