package com.cyroza.engine.virus;

import android.text.TextUtils;

/**
 * A virus name taken apart: {@code Category/Platform.Family.variant}, e.g.
 * "Trojan/Android.Fakeinst.a" gives category "Trojan" and family "Fakeinst".
 */
public final class VirusQuery {
    public final String name;
    public final String category;
    public final String platform;
    public final String family;
    public final String variant;

    private VirusQuery(String name, String category, String platform, String family, String variant) {
        this.name = name;
        this.category = category;
        this.platform = platform;
        this.family = family;
        this.variant = variant;
    }

    /** The parsed name, or null when it is not in the Category/Platform.Family[.variant] form. */
    public static VirusQuery parse(String virusName) {
        if (TextUtils.isEmpty(virusName)) {
            return null;
        }
        String name = virusName.trim();
        int slash = name.indexOf('/');
        if (slash <= 0) {
            return null;
        }
        // Only the text after the first '/' is split on dots. A dot inside the category stays part
        // of the category.
        String[] parts = name.substring(slash + 1).split("\\.");
        // Platform and family must be non-empty: "Trojan/Android" and "Trojan/.X" both give null.
        if (parts.length < 2 || parts[0].isEmpty() || parts[1].isEmpty()) {
            return null;
        }
        // Parts past the third are dropped: "A/B.C.d.e" keeps variant "d". split drops trailing
        // empty parts, so "A/B.C." has variant null.
        return new VirusQuery(name, name.substring(0, slash), parts[0], parts[1], parts.length > 2 ? parts[2] : null);
    }

    public String getName() {
        return name;
    }

    public String getCategory() {
        return category;
    }

    public String getFamily() {
        return family;
    }
}
