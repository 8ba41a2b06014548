package unnamed;

import android.app.Application;

/**
 * The app's answer to the ad layer's start: notes whether the ad event reporter came up.
 */
public class AdInitListener implements InitCallback {
    public final Application application;

    public AdInitListener(Application application) {
        this.application = application;
    }

    @Override
    public void onInitFinished(boolean success) {
        // Only logs the outcome; a failed start is not retried here.
        AdLog.d(AdLog.TAG, "ad layer of " + application.getPackageName() + " ready:" + success);
    }
}
