package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Start of the mediation SDK with the app's key; its listener hears when the SDK is up (after
 * init, on the main thread, also when the listener is set later).
 */
public class AdSdkManager {
    public static final AdSdkManager instance = new AdSdkManager();

    /** Hears the end of the SDK's start. */
    public interface Listener {
        void onInitialized(boolean success);
    }

    public Context context;
    public String sdkKey;
    public boolean debugMode;
    public volatile Boolean initResult;
    public Listener listener;

    public static AdSdkManager getInstance() {
        return instance;
    }

    public void init(Context context, String sdkKey) {
        this.context = context.getApplicationContext();
        this.sdkKey = sdkKey;
        final boolean ok = !StringUtils.isEmpty(sdkKey);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                initResult = ok;
                if (listener != null) {
                    listener.onInitialized(ok);
                }
            }
        });
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
        if (initResult != null) {
            listener.onInitialized(initResult);
        }
    }
}
