package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Fixed string parameters, made by a {@link Builder}; the builder starts with the system's
 * "User-Agent" when it has one.
 */
public final class LazyParams implements ParamsProvider {

    public final Map<String, String> params;

    public LazyParams(Map<String, String> params) {
        this.params = Collections.unmodifiableMap(new LinkedHashMap<>(params));
    }

    @Override
    public Map<String, String> asMap() {
        return params;
    }

    /**
     * Collects parameters for a {@link LazyParams}.
     */
    public static final class Builder {

        public final Map<String, String> params = new LinkedHashMap<>();

        public Builder() {
            String agent = System.getProperty("http.agent");
            if (agent != null && !agent.isEmpty()) {
                params.put("User-Agent", agent);
            }
        }

        public LazyParams build() {
            return new LazyParams(params);
        }
    }
}
