/*
 * Static lookup tables that map home-screen function codes to arrays of string or drawable
 * resource ids. Each table getter builds a new HashMap on every call, and each For method builds
 * that map and looks up one key, so a code that is not present returns null. The text tables use
 * codes 1001 to 1004 and 1006 with three ids each. The main icon table uses codes 2001 to 2006
 * with two ids each.
 */
package unnamed;

import com.ant.security.cleaner.junk.R;

import java.util.HashMap;
import java.util.Map;

public class HomeResourceTables {

    public static Map<Integer, int[]> getJunkTextIds() {
        Map<Integer, int[]> textMapJunk = new HashMap<Integer, int[]>();
        // Index 0, 1 and 2 hold the safe, risk and danger strings. For example,
        // getTextIdsFor(1003)[2] yields home_title_btn_text_boost_danger.
        textMapJunk.put(1001, new int[]{R.string.home_title_btn_text_junk_safe, R.string.home_title_btn_text_junk_risk, R.string.home_title_btn_text_junk_danger});
        textMapJunk.put(1002, new int[]{R.string.home_title_btn_text_varus_safe, R.string.home_title_btn_text_varus_risk, R.string.home_title_btn_text_varus_danger});
        // There is no entry for 1005, so getTextIdsFor(1005) returns null.
        textMapJunk.put(1006, new int[]{R.string.home_title_btn_text_notify_safe, R.string.home_title_btn_text_notify_risk, R.string.home_title_btn_text_notify_danger});
        textMapJunk.put(1003, new int[]{R.string.home_title_btn_text_boost_safe, R.string.home_title_btn_text_boost_risk, R.string.home_title_btn_text_boost_danger});
        textMapJunk.put(1004, new int[]{R.string.home_title_btn_text_cpu_safe, R.string.home_title_btn_text_cpu_risk, R.string.home_title_btn_text_cpu_danger});
        return textMapJunk;
    }

    public static int[] getTextIdsFor(int func) {
        // Rebuilds the whole map on every call. Each returned array is newly created, so changing
        // it does not affect later lookups.
        return getJunkTextIds().get(func);
    }

    public static Map<Integer, int[]> getJunkIconIds() {
        Map<Integer, int[]> iconJunk = new HashMap<Integer, int[]>();
        // Two ids per code, the ...0 drawable at index 0 and the ...1 drawable at index 1. The
        // codes run from 2001 to 2006 without gaps, unlike the text tables.
        iconJunk.put(2001, new int[]{R.drawable.home_main_icon_junk0, R.drawable.home_main_icon_junk1});
        iconJunk.put(2002, new int[]{R.drawable.home_main_icon_virus0, R.drawable.home_main_icon_virus1});
        iconJunk.put(2003, new int[]{R.drawable.home_main_icon_boost0, R.drawable.home_main_icon_boost1});
        iconJunk.put(2004, new int[]{R.drawable.home_main_icon_cpu0, R.drawable.home_main_icon_cpu1});
        iconJunk.put(2005, new int[]{R.drawable.home_main_icon_battary0, R.drawable.home_main_icon_battary1});
        iconJunk.put(2006, new int[]{R.drawable.home_main_icon_notification0, R.drawable.home_main_icon_notification1});
        return iconJunk;
    }

    public static int[] getIconIdsFor(int func) {
        // Returns null for codes outside 2001 to 2006, including the 1000-range codes of the other
        // tables; for example, getIconIdsFor(1001) is null.
        return getJunkIconIds().get(func);
    }


    public static Map<Integer, int[]> getTitleIconIds() {
        Map<Integer, int[]> iconTitleIds = new HashMap<Integer, int[]>();
        // Uses the same five 1000-range codes as the text tables, each with the ...0 and ...1
        // title drawables.
        iconTitleIds.put(1001, new int[]{R.drawable.home_title_icon_junk0, R.drawable.home_title_icon_junk1});
        iconTitleIds.put(1002, new int[]{R.drawable.home_title_icon_virus0, R.drawable.home_title_icon_virus1});
        iconTitleIds.put(1003, new int[]{R.drawable.home_title_icon_booster0, R.drawable.home_title_icon_booster1});
        iconTitleIds.put(1006, new int[]{R.drawable.home_title_icon_notify0, R.drawable.home_title_icon_notify1});
        iconTitleIds.put(1004, new int[]{R.drawable.home_title_icon_cpu0, R.drawable.home_title_icon_cpu1});
        return iconTitleIds;
    }

    public static int[] getTitleIconIdsFor(int func) {
        return getTitleIconIds().get(func);
    }

    public static Map<Integer, int[]> getTitleTextIds() {
        Map<Integer, int[]> textTitleIds = new HashMap<Integer, int[]>();
        // Index 1 and 2 both point at home_title_text_junk_danger, so either index gives the same
        // string.
        textTitleIds.put(1001, new int[]{
                R.string.home_title_text_junk_safe,
                R.string.home_title_text_junk_danger,
                R.string.home_title_text_junk_danger});
        textTitleIds.put(1002, new int[]{
                R.string.home_title_text_varus_safe,
                R.string.home_title_text_varus_risk,
                R.string.home_title_text_varus_danger});
        // All three slots for 1006 hold the notify danger string, so the index chosen makes no
        // difference for this code.
        textTitleIds.put(1006, new int[]{
                R.string.home_title_text_notify_danger,
                R.string.home_title_text_notify_danger,
                R.string.home_title_text_notify_danger});
        // For 1003 and for 1004 below, index 1 repeats the danger string held at index 2.
        textTitleIds.put(1003, new int[]{
                R.string.home_title_text_boost_safe,
                R.string.home_title_text_boost_danger,
                R.string.home_title_text_boost_danger});
        textTitleIds.put(1004, new int[]{
                R.string.home_title_text_cpu_safe,
                R.string.home_title_text_cpu_danger,
                R.string.home_title_text_cpu_danger});
        return textTitleIds;
    }

    public static int[] getTitleTextIdsFor(int func) {
        // Returns null for 1005 and for any 2000-range code.
        return getTitleTextIds().get(func);
    }

}
