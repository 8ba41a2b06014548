/*
 * Builds identifiers for man-in-the-middle and ARP checks and writes them to the log. The two ARP
 * methods each remember the last raw identifier they logged in a static field. An unchanged
 * identifier is therefore logged only once, until clearIds resets both fields.
 */
package com.cyroza.engine.report;

import android.text.TextUtils;

import com.cyroza.engine.util.Logger;
import com.cyroza.engine.util.StringDecoder;
import com.cyroza.engine.wifi.state.ProbeSession;

import java.util.Locale;

public final class MitmReporter {
    /**
     * Both fields hold the raw identifier before it is decoded. They are shared by every caller,
     * and null means the next identifier is always logged.
     */
    public static String lastArpId;
    public static String lastArpIdFull;

    public static void clearIds() {
        lastArpId = null;
        lastArpIdFull = null;
    }

    public static void logDetectId(int stepId, String id) {
        Logger.i("detect mitm ID:".concat(String.format(Locale.getDefault(), "%d %s", new Object[]{Integer.valueOf(stepId), StringDecoder.decode(id)})));
    }

    public static void logMitmId(ProbeSession session) {
        String result;
        if (session == null) {
            result = "0";
        } else {
            // The status flags take bits 10 to 13 above the sequence. For example, sequence 5 on a
            // session that is active and stopped gives 5 | 1024 | 8192 = 9221.
            long id = session.getSequence() + 0L;
            if (session.isActive()) {
                id |= 1024;
            }
            if (session.isPaused()) {
                id |= 2048;
            }
            if (session.isFinished()) {
                id |= 4096;
            }
            if (session.isStopped()) {
                id |= 8192;
            }
            result = String.valueOf(id);
        }
        Logger.i("detect mitm ID:".concat(result));
    }

    public static void logArpId(String bssid, String gateWayIP, int cached) {
        if (!TextUtils.isEmpty(bssid) && !TextUtils.isEmpty(gateWayIP)) {
            // For bssid "B", gateway "G" and cached 1, this builds "BG|1". A change in the cached
            // count alone is enough to produce a new identifier.
            String id = bssid.concat(gateWayIP).concat("|").concat(String.valueOf(cached));
            // The raw string is compared and stored before decoding, so repeat calls with the same
            // inputs skip both the decode and the log.
            if (!id.equals(lastArpId)) {
                lastArpId = id;
                id = StringDecoder.decode(id);
                Logger.i("detect arp ID:".concat(id));
            }
        }
    }

    public static void logArpIdFull(String bssid, String gateWayIP, String gateWayMacStr, int cached) {
        if (!TextUtils.isEmpty(bssid) && !TextUtils.isEmpty(gateWayIP) && !TextUtils.isEmpty(gateWayMacStr)) {
            // The MAC sits between the BSSID and the gateway IP. This identifier is deduplicated
            // separately from logArpId's, through lastArpIdFull.
            String id = bssid.concat(gateWayMacStr).concat(gateWayIP).concat("|").concat(String.valueOf(cached));
            if (!id.equals(lastArpIdFull)) {
                lastArpIdFull = id;
                id = StringDecoder.decode(id);
                Logger.i("detect arp ID:".concat(id));
            }
        }
    }
}
