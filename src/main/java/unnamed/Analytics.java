/*
 * Central event reporter. Each tracked event, whether a plain action, a labeled action or an
 * install state, becomes one string map of shared device fields plus event fields, and that map
 * goes to three reporters in turn. Page begin and end calls only filter the action, call the page
 * hooks and log; page begin also sets the current screen on the application's analytics instance.
 * Calls with an empty or null action are dropped before any work.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.quameza.security.MyApplication;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class Analytics {
    /**
     * Volatile so the double-checked locking in getInstance never hands out a half-built object.
     */
    public static volatile Analytics instance = null;
    public static String REPORT_EVENT_KEY = "REPORT_EVENT";

    /**
     * Checks once without the lock, then again under the class lock, so two racing threads still
     * create only one instance.
     */
    public static Analytics getInstance() {
        if (instance == null) {
            synchronized (Analytics.class) {
                if (instance == null) {
                    instance = new Analytics();
                }
            }
        }
        return instance;
    }

    /**
     * Adds device and app fields to the caller's map and replaces any earlier values under the
     * same keys. The map must be non-null and writable.
     */
    public static void fillCommonParams(Map<String, String> params) {

        params.put("uuid", DeviceInfo.getUuid());
        params.put("aid", DeviceInfo.getAndroidId());
        params.put("appid", AppContext.getContext().getPackageName());
        params.put("net", DeviceInfo.getNetworkType());
        params.put("brand", DeviceInfo.getBrand());
        params.put("model", DeviceInfo.getModel());
        params.put("os_ver", DeviceInfo.getOsVersion());
        params.put("app_ver", DeviceInfo.getAppVersion());
        params.put("language", Locale.getDefault().getLanguage());
        // Encoded as "1" for a new user and "0" otherwise, because the map holds only strings.
        params.put("is_new", DeviceInfo.isNewUser() ? "1" : "0");
    }

    public final String filterAction(Context context, String action) {
        return action;
    }

    public final void onPageBegin(Context context, String label) {

    }

    public final void onPageEnd(Context context, String label) {

    }


    public final void reportScreenView(Activity activity) {
        FirebaseAnalytics analytics = MyApplication.firebaseAnalytics;
        // Returns quietly when the application has not set up its analytics instance.
        if (analytics == null) {
            return;
        }
        analytics.setCurrentScreen(activity, null, null);
    }

    /**
     * The action passes through filterAction before it reaches the page hook and the log, so both
     * see the same name.
     */
    public void reportPageBegin(Activity activity, String action) {
        if (TextUtils.isEmpty(action)) {
            return;
        }
        action = filterAction(activity, action);
        onPageBegin(activity, action);
        reportScreenView(activity);
        Logger.log(REPORT_EVENT_KEY, "report page begin event -------> action :" + action);
    }

    public void reportPageEnd(Context context, String action) {
        if (TextUtils.isEmpty(action)) {
            return;
        }
        action = filterAction(context, action);
        onPageEnd(context, action);
        Logger.log(REPORT_EVENT_KEY, "report page end event -------> action :" + action);
    }


    /**
     * A null page name becomes an empty string, and the event is sent with an empty label and
     * value 0.
     */
    public void reportBaseEvent(Context context, String pageName, String action) {
        if (TextUtils.isEmpty(action)) {
            return;
        }
        action = filterAction(context, action);
        if (pageName == null) {
            pageName = "";
        }
        sendToAllSdks(pageName, action, "", 0);
        Logger.log(REPORT_EVENT_KEY, "report base event -------> action :" + action);
    }

    /**
     * Sends the action as given, with the caller's label and value. A null page name becomes an
     * empty string.
     */
    public void reportLabeledEvent(Context context, String pageName, String action, String label, long value) {
        if (TextUtils.isEmpty(action)) {
            return;
        }
        if (pageName == null) {
            pageName = "";
        }
        sendToAllSdks(pageName, action, label, value);
        Logger.log(REPORT_EVENT_KEY, "report base event -------> action :" + action + "......label:" + label + ".....value:" + String.valueOf(value));
    }

    /**
     * Sends under a fixed event name, with the application class name as the page name and the two
     * arguments as install type and media source.
     */
    public void reportInstallState(String failType, String mediaSourse) {
        Map<String, String> params = new HashMap<>();
        fillCommonParams(params);

        String pageName = MyApplication.class.getName();
        params.put("mPageName", pageName);
        params.put("mInstallType", failType);
        params.put("mMediaSourse", mediaSourse);

        MobclickAgent.onEvent(AppContext.getContext(), "APPSFLYER_STATE", params);
        EventReporter.report(AppContext.getContext(), "APPSFLYER_STATE", params);
        StatsReporter.report(AppContext.getContext(), "APPSFLYER_STATE", params);

    }

    /**
     * Builds a fresh map on each call. The value is sent as its decimal text, so 1 becomes "1".
     */
    public final void sendToAllSdks(String pageName, String action, String label, long value) {
        Map<String, String> params = new HashMap<>();
        fillCommonParams(params);
        params.put("mPageName", pageName);
        params.put("mLabel", label);
        params.put("mValue", value + "");
        MobclickAgent.onEvent(AppContext.getContext(), action, params);
        EventReporter.report(AppContext.getContext(), action, params);
        StatsReporter.report(AppContext.getContext(), action, params);
    }

    /**
     * Reports app_alive only while the count is below 2, so at most two reports go out, at counts
     * 0 and 1. The value is 0 for a new user and 1 otherwise.
     */
    public void reportAliveOnce() {
        if (PrefsHelper.getCount("PRE_KEY_ALIVE_REPORT_TIMES") < 2) {
            getInstance().reportLabeledEvent(AppContext.getContext(), REPORT_EVENT_KEY, "app_alive", "", DeviceInfo.isNewUser() ? 0 : 1);
        } else {
            return;
        }
        // Raised only after a report was sent, so the count matches the reports sent.
        PrefsHelper.increaseCount("PRE_KEY_ALIVE_REPORT_TIMES");
    }
}
