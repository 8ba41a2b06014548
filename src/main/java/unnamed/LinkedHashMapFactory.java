package unnamed;

import java.util.LinkedHashMap;

/**
 * Creates a new, empty {@link LinkedHashMap} on each call.
 */
public class LinkedHashMapFactory implements Supplier {

  public final DequeSource source;

  public LinkedHashMapFactory(DequeSource source) {
    this.source = source;
  }

  @Override
  public Object get() {
    // Each call returns a new map, so callers never share one.
    return new LinkedHashMap();
  }
}
