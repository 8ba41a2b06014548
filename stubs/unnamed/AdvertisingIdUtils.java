/*
 * Stand-in for Google Mobile Ads' advertising id helper (renamed in this app): a usable id is a
 * non-blank id that is not all zeros, in lower case.
 */
package unnamed;

import java.util.Locale;

public final class AdvertisingIdUtils {
    private AdvertisingIdUtils() {
    }

    public static String normalizeId(String id) {
        if (id == null || id.trim().isEmpty() || id.replaceAll("[0-]", "").isEmpty()) {
            return null;
        }
        return id.trim().toLowerCase(Locale.US);
    }
}
