package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Build;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/**
 * The analytics facade: an event reaches the event reporter with the common device fields; the
 * alive report goes out at most twice.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsAnalyticsTest {

    /**
     * The trailing space means "app_alive" matches only that exact event, not longer names that
     * start with it.
     */
    private static List<String> reported(String event) {
        List<String> found = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(EventReporter.TAG)) {
            if (item.msg.startsWith(event + " ")) found.add(item.msg);
        }
        return found;
    }

    @Test
    public void eventReachesReporterWithDeviceFields() {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.setContext(app);
        Analytics.getInstance().reportBaseEvent(app, "CpuActivity", "CPU_BACK_BUTTON");
        List<String> events = reported("CPU_BACK_BUTTON");
        assertEquals(1, events.size());
        String e = events.get(0);
        // The uuid must be 36 chars of lowercase hex and dashes. (?s) lets the dots span line
        // breaks.
        assertTrue(e, e.contains("mPageName=CpuActivity") && e.contains("brand=" + Build.BRAND)
                && e.contains("model=" + Build.MODEL) && e.contains("appid=" + app.getPackageName())
                && e.contains("os_ver=" + Build.VERSION.RELEASE) && e.contains("is_new=") && e.matches("(?s).*uuid=[0-9a-f-]{36}.*"));
    }

    @Test
    public void aliveIsReportedAtMostTwice() {
        AppContext.setContext(RuntimeEnvironment.getApplication());
        // Three calls but only two reports.
        for (int i = 0; i < 3; i++) {
            Analytics.getInstance().reportAliveOnce();
        }
        assertEquals(2, reported("app_alive").size());
    }
}
