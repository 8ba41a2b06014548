package unnamed;

import com.bumptech.glide.load.model.LazyHeaders;

import java.util.Map;

/**
 * Request parameters held by Glide's {@link LazyHeaders}, made by a {@link Builder}; Glide's
 * builder starts with the system's "User-Agent".
 */
public final class LazyParams implements ParamsProvider {

    public final LazyHeaders headers;

    public LazyParams(LazyHeaders headers) {
        this.headers = headers;
    }

    @Override
    public Map<String, String> asMap() {
        return headers.getHeaders();
    }

    /**
     * Collects parameters for a {@link LazyParams}.
     */
    public static final class Builder {

        /**
         * Parameters are added on this builder before build().
         */
        public final LazyHeaders.Builder headers = new LazyHeaders.Builder();

        public LazyParams build() {
            // Each build() wraps a new LazyHeaders from the builder's current entries.
            return new LazyParams(headers.build());
        }
    }
}
