/*
 * Store backed by a HashMap; get returns null for an absent key.
 */
package unnamed;

import java.util.HashMap;

@Deprecated
public final  class ValueStore implements Store {
    public final HashMap<String,Object> values = new HashMap<>();

    public final Object get(String key) {
        return values.get(key);
    }
}
