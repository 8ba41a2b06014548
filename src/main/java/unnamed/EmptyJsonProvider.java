/*
 * JsonInfoProvider that ignores the context and returns a new empty JSON object on each call.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

@AdsComponent
public final class EmptyJsonProvider implements JsonInfoProvider {

    @Override
    public final JSONObject provide(Context context) {
        return new JSONObject();
    }
}
