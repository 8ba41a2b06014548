/*
 * Stand-in for a Google Mobile Ads signal source (renamed in this app): a signal session.
 */
package unnamed;

import android.content.Context;

public class SignalInfo extends Session {
    public SignalInfo(Context context) {
        super(context);
    }
}
