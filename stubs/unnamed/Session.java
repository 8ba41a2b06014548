/*
 * Stand-in for Google Mobile Ads' signal session (renamed in this app): the context, whether it is
 * ready, the advertising id client, and the static methods its signal tasks call by name.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public class Session {
    public final Context context;
    public boolean ready = true;
    public boolean useAdvertisingIdClient;
    public AdvertisingIdClient advertisingIdClient;
    public AdvertisingIdClient.Info advertisingInfo;
    public int sessionIndex;

    public Session(Context context) {
        this.context = context;
    }

    public boolean useAdvertisingIdClient() {
        return useAdvertisingIdClient;
    }

    public Context getContext() {
        return context;
    }

    public boolean isReady() {
        return ready;
    }

    public AdvertisingIdClient getAdvertisingIdClient() {
        return advertisingIdClient;
    }

    public AdvertisingIdClient.Info getAdvertisingInfo() {
        return advertisingInfo;
    }

    public int getSessionIndex() {
        return sessionIndex;
    }

    /** The public static method of that name in that class, or null. */
    public Method loadMethod(String className, String methodName) {
        if (className == null || className.isEmpty() || methodName == null || methodName.isEmpty()) {
            return null;
        }
        try {
            for (Method m : Class.forName(className).getMethods()) {
                if (m.getName().equals(methodName) && Modifier.isStatic(m.getModifiers())) {
                    return m;
                }
            }
        } catch (ClassNotFoundException e) {
            return null;
        }
        return null;
    }
}
