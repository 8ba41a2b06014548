/*
 * Stand-in for Play services' advertising id client (com.google.android.gms.ads.identifier.AdvertisingIdClient):
 * there are no Play services here, so reading the id fails with IOException.
 */
package com.google.android.gms.ads.identifier;

import android.content.Context;

import java.io.IOException;

public class AdvertisingIdClient {
    /** The advertising id and the user's limit-tracking choice. */
    public static final class Info {
        private final String id;
        private final boolean limitAdTracking;

        public Info(String id, boolean limitAdTracking) {
            this.id = id;
            this.limitAdTracking = limitAdTracking;
        }

        public String getId() {
            return id;
        }

        public boolean isLimitAdTrackingEnabled() {
            return limitAdTracking;
        }
    }

    private final Context context;

    public AdvertisingIdClient(Context context) {
        this.context = context;
    }

    public Info getInfo() throws IOException {
        throw new IOException("Google Play services not available");
    }
}
