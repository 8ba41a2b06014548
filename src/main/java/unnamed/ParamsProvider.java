/*
 * Supplies parameters as a string map, with shared empty and default instances.
 */
package unnamed;

import java.util.Map;

public interface ParamsProvider {
    Map<String, String> asMap();
    @Deprecated
    ParamsProvider emptyParams = new EmptyParamsProvider();
    ParamsProvider defaultParams = new LazyParams.Builder().build();
}
