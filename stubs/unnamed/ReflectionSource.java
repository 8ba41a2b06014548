/*
 * Stand-in for a Google Mobile Ads signal source (renamed in this app): a signal session.
 */
package unnamed;

import android.content.Context;

public class ReflectionSource extends Session {
    public ReflectionSource(Context context) {
        super(context);
    }
}
