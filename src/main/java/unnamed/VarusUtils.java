package unnamed;

import android.content.Context;

import com.ant.security.cleaner.junk.R;

/**
 * The Me tab's virus line: how many flagged apps the last scan left (SP_SCAN_DANGER_LIST), or that
 * none were found.
 */
public final class VarusUtils {
    private VarusUtils() {
    }

    public static String getVarusText(Context context) {
        int count = PrefStore.read("SP_SCAN_DANGER_LIST").size();
        // Zero gets its own string instead of a plural form.
        if (count == 0) {
            return context.getString(R.string.me_varus_safe);
        }
        // The count is passed twice: once to pick the plural form and once to fill it.
        return context.getResources().getQuantityString(R.plurals.me_varus_dangers, count, count);
    }
}
