package unnamed;

import android.content.Context;

import com.ant.security.cleaner.junk.R;

import java.util.Collection;

/**
 * The Me tab's virus line: how many threats the last scan left (SP_SCAN_DANGER_LIST), or that none
 * were found.
 */
public final class VarusUtils {
    private VarusUtils() {
    }

    public static String getVarusText(Context context) {
        Object dangers = PrefUtils.prefs(context).getAll().get("SP_SCAN_DANGER_LIST");
        int count = dangers instanceof Collection ? ((Collection<?>) dangers).size() : 0;
        if (count == 0) {
            return context.getString(R.string.me_varus_safe);
        }
        return context.getResources().getQuantityString(R.plurals.me_varus_dangers, count, count);
    }
}
