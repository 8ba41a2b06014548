/*
 * Fills the shared SignalMessage callback with an advertising id, taken either from the session's
 * AdvertisingIdClient or from a static method called reflectively with the session Context. In
 * invokeMethod, session.useAdvertisingIdClient() picks the source. runTask lets the inherited flow
 * run only once the session is ready, and otherwise tries the client path alone. Every write to
 * callback happens inside synchronized (callback).
 */
package unnamed;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

public final class AdvertisingIdTask extends ReflectiveFieldTask {
    public AdvertisingIdTask(Session session, String methodName, String fieldName, SignalMessage callback, int index, int size) {
        super(session, methodName, fieldName, callback, index, 24);
    }

    @Override
    public final void invokeMethod() throws IllegalAccessException, InvocationTargetException {
        if (session.useAdvertisingIdClient()) {
            fetchAdvertisingId();
        } else {
            synchronized (callback) {
                // The method is called with a null receiver, so it must be static, and its result
                // must be a String or the cast throws.
                callback.advertisingId = (String) method.invoke(null, session.getContext());
            }
        }
    }

    @Override
    public final Void runTask() throws Exception {
        if (session.isReady()) {
            return super.runTask();
        } else {
            // When the session is not ready, the reflective path is skipped and null is returned
            // whether or not an id was stored.
            if (session.useAdvertisingIdClient()) {
                fetchAdvertisingId();
            }
            return null;
        }
    }

    public final void fetchAdvertisingId() {
        AdvertisingIdClient advertisingIdClient = session.getAdvertisingIdClient();
        if (advertisingIdClient == null) {
            return;
        }
        try {
            AdvertisingIdClient.Info info = advertisingIdClient.getInfo();
            String id = AdvertisingIdUtils.normalizeId(info.getId());
            // A null from normalizeId leaves all three fields untouched, so state becomes 5 only
            // when an id was actually written.
            if (id != null) {
                synchronized (callback) {
                    callback.advertisingId = id;
                    callback.limitAdTracking = info.isLimitAdTrackingEnabled();
                    callback.state = 5;
                }
            }
        } catch (IOException e) {
            // The id stays unset when it cannot be read.
        }
    }

    @Override
    public final Object call() throws Exception {
        return runTask();
    }
}
