package com.cyroza.engine.wifi.model;

import java.util.Locale;

/**
 * MAC prefix lists of the ARP check. Kind 1: access points whose BSSID legitimately changes
 * while roaming between radios of one network (enterprise and mesh vendors). Kind 2: virtual
 * router MACs that several addresses share by design (VRRP, HSRP).
 */
public final class VendorChecker {
    /** Roaming/mesh access point vendors (IEEE OUIs). */
    public static final String[] ROAMING_PREFIXES = {
        "00:0b:86", "00:1a:1e", "24:de:c6", // Aruba
        "00:18:0a", // Cisco Meraki
        "24:a4:3c", "04:18:d6", "80:2a:a8", "f0:9f:c2", "78:8a:20", // Ubiquiti
    };

    /** Virtual router MACs (RFC 5798 VRRP, Cisco HSRP v1/v2). */
    public static final String[] SHARED_GATEWAY_PREFIXES = {
        "00:00:5e:00:01", "00:00:5e:00:02", "00:00:0c:07:ac", "00:00:0c:9f:f",
    };

    private VendorChecker() {
    }

    public static boolean isWhitelisted(String mac, int listKind) {
        if (mac == null) {
            return false;
        }
        // Any kind other than 1 or 2 matches nothing, so the MAC is never whitelisted.
        String[] list = listKind == 1 ? ROAMING_PREFIXES
                : listKind == 2 ? SHARED_GATEWAY_PREFIXES : new String[0];
        // Lower-casing and turning '-' into ':' let "00-1A-1E-..." match "00:1a:1e". A MAC without
        // separators never matches.
        String normalized = mac.toLowerCase(Locale.US).replace('-', ':');
        for (String prefix : list) {
            // Prefixes differ in length, and the last shared-gateway entry ends mid-byte. The text
            // startsWith is what lets it cover a range of addresses.
            if (normalized.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }
}
