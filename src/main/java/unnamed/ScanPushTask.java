package unnamed;

import com.ant.security.cleaner.junk.R;

/**
 * Scan push (type 3, opens the app), once per installed version.
 */
public class ScanPushTask extends NoticePushTask {
    public final int versionCode;

    public ScanPushTask(int versionCode) {
        super("scan", 3, config("scan"));
        this.versionCode = versionCode;
    }

    /** Counts the push against the installed version (AlarmService resets it on a new version). */
    @Override
    public void push() {
        // The base push runs first; the counter only records it afterwards.
        super.push();
        // Stores the installed version with the count; the count is checked against it on a later
        // version.
        PrefUtils.putInt("current_version_times_max", PrefUtils.getIntOrDefault("current_version_times_max", 0) + 1);
        PrefUtils.putInt("scan_push_version_code", versionCode);
    }

    @Override
    public boolean isConditionMet() {
        // True only while nothing has been pushed under the current version.
        return PrefUtils.getIntOrDefault("current_version_times_max", 0) < 1;
    }

    @Override
    public String getTitle() {
        return context().getString(R.string.push_scan_title);
    }

    @Override
    public String getMessage() {
        return context().getString(R.string.push_scan_message);
    }
}
