/*
 * Stand-in for a Google Mobile Ads internal: provides a JSON signal for a context.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public interface JsonInfoProvider {

    JSONObject provide(Context context);
}
