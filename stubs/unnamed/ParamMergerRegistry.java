/*
 * Stand-in for Google Mobile Ads' registry of trace parameter mergers (renamed in this app): one merger
 * for every key; a child's parameters override its parent's.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class ParamMergerRegistry {
    private final ParamMerger merger = new ParamMerger();

    public ParamMerger getMerger(String key) {
        return merger;
    }

    public Map<String, String> merge(Map<String, String> own, Map<String, String> parent) {
        Map<String, String> all = new LinkedHashMap<>(parent);
        for (Map.Entry<String, String> e : own.entrySet()) {
            all.put(e.getKey(), merger.merge(all.get(e.getKey()), e.getValue()));
        }
        return all;
    }
}
