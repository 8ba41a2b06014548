package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * Parameters with no entries.
 */
public final class EmptyParamsProvider implements ParamsProvider {

    @Override
    public Map<String, String> asMap() {
        // Shared immutable map; adding entries to it throws UnsupportedOperationException.
        return Collections.emptyMap();
    }
}
