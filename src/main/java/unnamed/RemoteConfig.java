/*
 * Holds one flat set of remote settings and moves it between memory, a Thrift protocol stream and
 * a JSONObject. The settings are booleans, i32 and i64 numbers, two optional strings and three
 * optional string lists. Each static TField descriptor carries a setting's key name, Thrift type
 * code and field id: write and read use the code and id, while toJson and fromJson use the name as
 * the JSON key. The no-argument constructor fills built-in defaults, and read or fromJson then
 * overwrite only the settings found in their input. Each primitive they assign also raises its own
 * slot in presenceFlags through a boolean-taking setter, while strings and lists count as present
 * when non-null. sameAs and equals compare values field by field and ignore presenceFlags.
 */
package unnamed;

import com.google.android.common.thrift.TException;

import java.util.Enumeration;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements Struct, so callers can drive write, read and toJson without knowing the concrete
 * type. Every setting is a public field, so a direct assignment changes the value but never
 * touches presenceFlags.
 */
public class RemoteConfig implements Struct {

    /**
     * Passed to writeStructBegin on output. read calls readStructBegin without comparing anything
     * against it, so it plays no part in matching input.
     */
    public static final TStruct STRUCT_DESC = new TStruct("");
    /**
     * Each descriptor holds the JSON key, the Thrift type code (2 bool, 8 i32, 10 i64, 11 string,
     * 15 list) and the field id. read checks both the id and the code before it accepts a value,
     * so changing either one here without the matching case in read makes that field skipped on
     * input.
     */
    public static final TField FUNCTION_OPEN_FIELD = new TField("function_open", (byte) 2, (short) 1);
    public static final TField FORCE_OPEN_FIELD = new TField("force_open", (byte) 2, (short) 2);
    public static final TField APP_ICON_SHOW_FIELD = new TField("app_icon_show", (byte) 2, (short) 3);
    public static final TField BOOST_TITLE_VISIBLE_FIELD = new TField("boost_title_visible", (byte) 2, (short) 4);
    /**
     * Type 11 string. This one and the shortcut background URL are optional: write and toJson emit
     * them only when non-null, and neither has a presence slot.
     */
    public static final TField CLEAN_BACKGROUND_URL_FIELD = new TField("clean_background_url", (byte) 11, (short) 5);
    public static final TField CLEAN_TOP_ANIMATION_ON_FIELD = new TField("clean_top_animation_on", (byte) 8, (short) 6);
    /**
     * Field id 7 belongs with the booleans on the wire, yet its presence slot is 43, the last one.
     * Slot numbers follow no id order, so look them up in the setters rather than computing them
     * from ids.
     */
    public static final TField MEDIA_SOURCE_WORK_FIELD = new TField("media_source_work", (byte) 2, (short) 7);
    /**
     * Ids jump here from 7 to 10, and later to 20, 30, 40 and beyond. read's switch has no case
     * for the gaps, so an incoming field with such an id reaches the default branch and is
     * skipped.
     */
    public static final TField AD_STYLE_FIELD = new TField("ad_style", (byte) 8, (short) 10);
    public static final TField PRELOAD_AD_ON_SCREEN_OFF_FIELD = new TField("preload_ad_on_screen_off", (byte) 8, (short) 11);
    public static final TField PRELOAD_AD_ON_SCREEN_ON_FIELD = new TField("preload_ad_on_screen_on", (byte) 8, (short) 12);
    /**
     * An i64 (type 10) like the interval below it, although its default is 0. readI64 and optLong
     * fill it, so it keeps full 64-bit range on both input paths.
     */
    public static final TField PRELOAD_AD_ON_POLL_FIELD = new TField("preload_ad_on_poll", (byte) 10, (short) 13);
    public static final TField PRELOAD_AD_ON_POLL_INTERVAL_FIELD = new TField("preload_ad_on_poll_interval", (byte) 10, (short) 14);
    public static final TField FAKE_AD_COUNT_FIELD = new TField("fake_ad_count", (byte) 8, (short) 15);
    public static final TField FAKE_AD_CLICKABLE_FIELD = new TField("fake_ad_clickable", (byte) 8, (short) 16);
    /**
     * The JSON key is the literal string given here and is not derived from the constant name. A
     * config must spell it exactly as written.
     */
    public static final TField BOOST_TIME_INTERVAL_FIELD = new TField("boost_timeinterval", (byte) 10, (short) 20);
    public static final TField BOOST_DAILY_LIMIT_FIELD = new TField("boost_daily_limit", (byte) 8, (short) 22);
    public static final TField DEFAULT_MEMORY_THRESHOLD_FIELD = new TField("default_memory_threshold", (byte) 8, (short) 23);
    public static final TField ALLOW_DISPLAY_WITHOUT_AD_CACHED_FIELD = new TField("allow_display_without_ad_cached", (byte) 8, (short) 24);
    public static final TField BTN_CLOSE_STRATEGY_FIELD = new TField("btn_close_strategy", (byte) 8, (short) 30);
    public static final TField AREA_CLOSE_STRATEGY_FIELD = new TField("area_close_strategy", (byte) 8, (short) 31);
    public static final TField DISMISS_STRATEGY_FIELD = new TField("dismiss_strategy", (byte) 8, (short) 32);
    public static final TField DISPLAY_TIME_FIELD = new TField("display_time", (byte) 10, (short) 33);
    public static final TField CLEAN_RESULT_STRATEGY_INTERVAL_FIELD = new TField("clean_result_strategy_interval", (byte) 8, (short) 40);
    public static final TField CLEAN_RESULT_THRESHOLD_OUT_INTERVAL_FIELD = new TField("clean_result_threshold_out_interval", (byte) 8, (short) 41);
    public static final TField CLEAN_RESULT_MIN_OUT_INTERVAL_FIELD = new TField("clean_result_min_out_interval", (byte) 8, (short) 42);
    public static final TField CLEAN_RESULT_MAX_OUT_INTERVAL_FIELD = new TField("clean_result_max_out_interval", (byte) 8, (short) 43);
    public static final TField CLEAN_RESULT_THRESHOLD_IN_INTERVAL_FIELD = new TField("clean_result_threshold_in_interval", (byte) 8, (short) 44);
    public static final TField CLEAN_RESULT_MIN_IN_INTERVAL_FIELD = new TField("clean_result_min_in_interval", (byte) 8, (short) 45);
    public static final TField CLEAN_RESULT_MAX_IN_INTERVAL_FIELD = new TField("clean_result_max_in_interval", (byte) 8, (short) 46);
    /**
     * Has a descriptor and a presence slot like the other i32 settings, but it is the only i32
     * setting the no-argument constructor leaves at Java's default of 0.
     */
    public static final TField ENFORCE_NUMBER_FIELD = new TField("enforce_number", (byte) 8, (short) 50);
    public static final TField AUTO_ENFORCE_FIELD = new TField("auto_enforce", (byte) 8, (short) 51);
    public static final TField FIRST_ENFORCE_ON_TIME_FIELD = new TField("first_enforce_on_time", (byte) 10, (short) 52);
    public static final TField ENFORCE_ON_TIME_FIELD = new TField("enforce_on_time", (byte) 10, (short) 53);
    /**
     * Type 15 marks a list. write always declares its elements as type 11 strings, and read reads
     * every element with readString without checking the element type reported in the list header.
     */
    public static final TField PRIORITY_LIST_FIELD = new TField("priority_list", (byte) 15, (short) 60);
    public static final TField FIREWALL_NAME_LIST_FIELD = new TField("firewall_name_list", (byte) 15, (short) 61);
    public static final TField CREATE_CLEAN_SHORTCUT_ON_INSTALL_FIELD = new TField("create_clean_shortcut_on_install", (byte) 8, (short) 70);
    public static final TField CLEAN_SHORTCUT_AUTO_CREATE_INTERVAL_FIELD = new TField("clean_shortcut_auto_create_interval", (byte) 10, (short) 71);
    public static final TField CLEAN_SHORTCUT_ICON_URLS_FIELD = new TField("clean_shortcut_icon_urls", (byte) 15, (short) 72);
    public static final TField CLEAN_SHORTCUT_ICON_UPDATE_INTERVAL_FIELD = new TField("clean_shortcut_icon_update_interval", (byte) 10, (short) 73);
    public static final TField CLEAN_SHORTCUT_BACKGROUND_URL_FIELD = new TField("clean_shortcut_background_url", (byte) 11, (short) 74);
    public static final TField CLEAN_SHORTCUT_TOP_ANIMATION_ON_FIELD = new TField("clean_shortcut_top_animation_on", (byte) 8, (short) 75);
    public static final TField UNLOCK_AD_OPEN_FIELD = new TField("unlock_ad_open", (byte) 8, (short) 80);
    public static final TField UNLOCK_AD_FIRST_SHOW_INTERVAL_FIELD = new TField("unlock_ad_first_show_interval", (byte) 10, (short) 81);
    public static final TField UNLOCK_AD_SHOW_COUNT_LIMIT_FIELD = new TField("unlock_ad_show_count_limit", (byte) 8, (short) 82);
    public static final TField UNLOCK_AD_SHOW_INTERVAL_FIELD = new TField("unlock_ad_show_interval", (byte) 10, (short) 83);
    public static final TField INSTALL_AD_OPEN_FIELD = new TField("install_ad_open", (byte) 8, (short) 90);
    public static final TField INSTALL_AD_SHOW_COUNT_LIMIT_FIELD = new TField("install_ad_show_count_limit", (byte) 8, (short) 91);
    /**
     * Id 92 is near the top of the id range, but write emits it between the boost daily limit and
     * the memory threshold. read dispatches by id, so emit order has no effect on a round trip.
     */
    public static final TField ADMOB_AD_CACHE_TIME_INTERVAL_FIELD = new TField("admob_ad_cache_time_interval", (byte) 8, (short) 92);
    public static final TField AUTO_CLOSE_CLEANER_TIME_FIELD = new TField("auto_close_cleaner_time", (byte) 8, (short) 93);
    // Marks which primitive fields have been explicitly set.
    public boolean[] presenceFlags = new boolean[44];
    /**
     * Primitive settings are public. Assigning one directly changes the value but leaves its
     * presence slot as it was, unlike read and fromJson, which set both.
     */
    public int adStyle;
    public boolean appIconShow;
    public int areaCloseStrategy;
    public int autoCloseCleanerTime;
    public int autoEnforce;
    public int boostDailyLimit;
    public long boostTimeInterval;
    public int btnCloseStrategy;
    /**
     * Null means absent. write, toJson, sameAs and the copy constructor all branch on null, and
     * this field has no presence slot.
     */
    public String cleanBackgroundUrl;
    public int cleanResultMaxInInterval;
    public int cleanResultMaxOutInterval;
    public int cleanResultMinInInterval;
    public int cleanResultMinOutInterval;
    public int cleanResultStrategyInterval;
    public int cleanResultThresholdInInterval;
    public int cleanResultThresholdOutInterval;
    public String cleanShortcutBackgroundUrl;
    /**
     * A raw Vector that is expected to hold only Strings. Every loop that walks it casts each
     * element to String, so any other element type throws ClassCastException during the copy
     * constructor, write or toJson.
     */
    public Vector cleanShortcutIconUrls;
    public int cleanShortcutTopAnimationOn;
    public int cleanTopAnimationOn;
    public int createCleanShortcutOnInstall;
    public int defaultMemoryThreshold;
    public int dismissStrategy;
    public long displayTime;
    public int enforceNumber;
    public long enforceOnTime;
    public int fakeAdClickable;
    public int fakeAdCount;
    public int admobAdCacheTimeInterval;
    public long firstEnforceOnTime;
    /**
     * Starts null under the no-argument constructor, unlike priorityList, so a fresh instance
     * leaves it out of both write and toJson.
     */
    public Vector firewallNameList;
    public int allowDisplayWithoutAdCached;
    public boolean forceOpen;
    public boolean functionOpen;
    public boolean mediaSourceWork;
    public boolean boostTitleVisible;
    public int preloadAdOnScreenOff;
    public int preloadAdOnScreenOn;
    public long preloadAdOnPoll;
    public long preloadAdOnPollInterval;
    /**
     * Starts as an empty Vector under the no-argument constructor. A fresh instance therefore
     * writes a list header with count 0 and puts an empty JSON array, rather than omitting the
     * field.
     */
    public Vector priorityList;
    public int installAdOpen;
    public int installAdShowCountLimit;
    public int unlockAdOpen;
    public long unlockAdFirstShowInterval;
    public int unlockAdShowCountLimit;
    public long unlockAdShowInterval;
    public long cleanShortcutAutoCreateInterval;
    public long cleanShortcutIconUpdateInterval;

    /**
     * Sets a default for every setting except enforceNumber, the two URL strings and two of the
     * three lists. Those keep Java defaults: 0 for enforceNumber and null for the others. No
     * presence slot is raised, so all 44 start false.
     */
    public RemoteConfig() {
        this.functionOpen = true;
        this.mediaSourceWork = true;
        this.forceOpen = false;
        this.appIconShow = true;
        this.boostTitleVisible = true;
        this.cleanTopAnimationOn = 1;
        this.adStyle = 1;
        this.preloadAdOnScreenOff = 1;
        this.preloadAdOnScreenOn = 1;
        this.preloadAdOnPoll = 0;
        this.preloadAdOnPollInterval = 600000;
        this.fakeAdCount = 0;
        this.fakeAdClickable = 1;
        this.boostTimeInterval = 120000;
        this.boostDailyLimit = 15;
        this.defaultMemoryThreshold = 70;
        this.allowDisplayWithoutAdCached = 1;
        this.btnCloseStrategy = 2;
        this.areaCloseStrategy = 2;
        this.dismissStrategy = 0;
        this.displayTime = 8000;
        // 10 * 60 * 1000 is evaluated in int arithmetic to 600000 and stored in an int field, well
        // below Integer.MAX_VALUE.
        this.cleanResultStrategyInterval = 10 * 60 * 1000;
        this.cleanResultThresholdOutInterval = 10;
        this.cleanResultMinOutInterval = 8;
        this.cleanResultMaxOutInterval = 15;
        this.cleanResultThresholdInInterval = 5;
        this.cleanResultMinInInterval = 1;
        this.cleanResultMaxInInterval = 5;
        this.autoEnforce = 1;
        // 12 * 60 * 60 * 1000 is computed as an int, 43200000, and only then widened to long. The
        // product fits in an int, so nothing overflows before the widening.
        this.firstEnforceOnTime = 12 * 60 * 60 * 1000;
        this.enforceOnTime = 12 * 60 * 60 * 1000;
        this.priorityList = new Vector();
        this.createCleanShortcutOnInstall = 0;
        // This product is also int arithmetic: 3 * 86400000 = 259200000, below 2147483647, so
        // widening gives the exact value. A day count of 25 would give 2160000000, which overflows
        // the int before it is widened.
        this.cleanShortcutAutoCreateInterval = 3 * 24 * 60 * 60 * 1000;
        // 10 * 60 * 60 * 1000 gives 36000000, computed as an int and then widened to long.
        this.cleanShortcutIconUpdateInterval = 10 * 60 * 60 * 1000;
        this.cleanShortcutTopAnimationOn = 1;
        this.unlockAdOpen = 1;
        // 6 * 60 * 60 * 1000 gives 21600000, computed as an int and then widened to long.
        this.unlockAdFirstShowInterval = 6 * 60 * 60 * 1000;
        this.unlockAdShowCountLimit = 1;
        // 20 * 60 * 60 evaluates to 72000, and that value is what is stored.
        this.unlockAdShowInterval = 20 * 60 * 60;
        this.installAdOpen = 1;
        this.installAdShowCountLimit = 1;
        this.admobAdCacheTimeInterval = 45;
        this.autoCloseCleanerTime = 72;
    }

    /**
     * Builds a value copy of other. Primitives and presence slots are copied, strings are shared
     * (String is immutable), and each non-null list is rebuilt as a new Vector, so later edits to
     * either instance's list do not reach the other. A null other throws NullPointerException at
     * the first statement.
     */
    public RemoteConfig(final RemoteConfig other) {
        boolean[] tmpBA = other.presenceFlags;
        // Copies other's slots, 44 of them, into this instance's own freshly allocated array, so
        // the two instances never share flag storage.
        System.arraycopy((Object) tmpBA, 0, (Object) this.presenceFlags, 0, tmpBA.length);
        this.functionOpen = other.functionOpen;
        this.mediaSourceWork = other.mediaSourceWork;
        this.forceOpen = other.forceOpen;
        this.appIconShow = other.appIconShow;
        this.boostTitleVisible = other.boostTitleVisible;
        // Assigned only when present, otherwise the field keeps its initial null. The same check
        // guards the shortcut background URL below.
        if (other.hasCleanBackgroundUrl()) {
            this.cleanBackgroundUrl = other.cleanBackgroundUrl;
        }
        this.cleanTopAnimationOn = other.cleanTopAnimationOn;
        this.adStyle = other.adStyle;
        this.preloadAdOnScreenOff = other.preloadAdOnScreenOff;
        this.preloadAdOnScreenOn = other.preloadAdOnScreenOn;
        this.preloadAdOnPoll = other.preloadAdOnPoll;
        this.preloadAdOnPollInterval = other.preloadAdOnPollInterval;
        this.fakeAdCount = other.fakeAdCount;
        this.fakeAdClickable = other.fakeAdClickable;
        this.boostTimeInterval = other.boostTimeInterval;
        this.boostDailyLimit = other.boostDailyLimit;
        this.defaultMemoryThreshold = other.defaultMemoryThreshold;
        this.allowDisplayWithoutAdCached = other.allowDisplayWithoutAdCached;
        this.btnCloseStrategy = other.btnCloseStrategy;
        this.areaCloseStrategy = other.areaCloseStrategy;
        this.dismissStrategy = other.dismissStrategy;
        this.displayTime = other.displayTime;
        this.cleanResultStrategyInterval = other.cleanResultStrategyInterval;
        this.cleanResultThresholdOutInterval = other.cleanResultThresholdOutInterval;
        this.cleanResultMinOutInterval = other.cleanResultMinOutInterval;
        this.cleanResultMaxOutInterval = other.cleanResultMaxOutInterval;
        this.cleanResultThresholdInInterval = other.cleanResultThresholdInInterval;
        this.cleanResultMinInInterval = other.cleanResultMinInInterval;
        this.cleanResultMaxInInterval = other.cleanResultMaxInInterval;
        this.enforceNumber = other.enforceNumber;
        this.autoEnforce = other.autoEnforce;
        this.firstEnforceOnTime = other.firstEnforceOnTime;
        this.enforceOnTime = other.enforceOnTime;
        // A null list in other leaves this list null. The copy path does not run the no-argument
        // constructor, which is what would make priorityList an empty Vector.
        if (other.hasPriorityList()) {
            final Vector tmpV = new Vector();
            final Enumeration iter = other.priorityList.elements();
            while (iter.hasMoreElements()) {
                // Element references are reused, and only the container is new. A non-String
                // element throws ClassCastException here and the constructor fails.
                final String elem = (String) iter.nextElement();
                tmpV.addElement(elem);
            }
            this.priorityList = tmpV;
        }
        if (other.hasFirewallNameList()) {
            final Vector tmpV = new Vector();
            final Enumeration iter = other.firewallNameList.elements();
            while (iter.hasMoreElements()) {
                final String elem = (String) iter.nextElement();
                tmpV.addElement(elem);
            }
            this.firewallNameList = tmpV;
        }
        this.createCleanShortcutOnInstall = other.createCleanShortcutOnInstall;
        this.cleanShortcutAutoCreateInterval = other.cleanShortcutAutoCreateInterval;
        if (other.hasCleanShortcutIconUrls()) {
            final Vector tmpV = new Vector();
            final Enumeration iter = other.cleanShortcutIconUrls.elements();
            while (iter.hasMoreElements()) {
                final String elem = (String) iter.nextElement();
                tmpV.addElement(elem);
            }
            this.cleanShortcutIconUrls = tmpV;
        }
        this.cleanShortcutIconUpdateInterval = other.cleanShortcutIconUpdateInterval;
        if (other.hasCleanShortcutBackgroundUrl()) {
            this.cleanShortcutBackgroundUrl = other.cleanShortcutBackgroundUrl;
        }
        this.cleanShortcutTopAnimationOn = other.cleanShortcutTopAnimationOn;
        this.unlockAdOpen = other.unlockAdOpen;
        this.unlockAdFirstShowInterval = other.unlockAdFirstShowInterval;
        this.unlockAdShowCountLimit = other.unlockAdShowCountLimit;
        this.unlockAdShowInterval = other.unlockAdShowInterval;
        this.installAdOpen = other.installAdOpen;
        this.installAdShowCountLimit = other.installAdShowCountLimit;
        this.admobAdCacheTimeInterval = other.admobAdCacheTimeInterval;
        this.autoCloseCleanerTime = other.autoCloseCleanerTime;
    }

    /**
     * Defaults to 43200000, and read or fromJson replace it without any range check.
     */
    public long getFirstEnforceOnTime() {
        return this.firstEnforceOnTime;
    }

    /**
     * Despite its name, this only marks slot 27 as present or absent and leaves enforceNumber
     * unchanged. read calls it with true after storing field 50.
     */
    public void setEnforceNumber(final boolean value) {
        this.presenceFlags[27] = value;
    }

    /**
     * Defaults to 1, and any i32 from field 90 or JSON replaces it unchecked.
     */
    public int getInstallAdOpen() {
        return this.installAdOpen;
    }

    /**
     * Sets presence slot 30 only. read and fromJson pass true after storing the i64 from field 53.
     */
    public void setEnforceOnTime(final boolean value) {
        this.presenceFlags[30] = value;
    }

    /**
     * Defaults to 1, and field 91 or the JSON key replaces it unchecked.
     */
    public int getInstallAdShowCountLimit() {
        return this.installAdShowCountLimit;
    }

    /**
     * Sets slot 11 only and does not change fakeAdClickable. read raises it after storing field
     * 16.
     */
    public void setFakeAdClickable(final boolean value) {
        this.presenceFlags[11] = value;
    }

    /**
     * Defaults to 0, and read or fromJson replace it with any 64-bit value.
     */
    public long getPreloadAdOnPoll() {
        return this.preloadAdOnPoll;
    }

    /**
     * Sets slot 10, the presence mark for field 15. It does not assign fakeAdCount itself.
     */
    public void setFakeAdCount(final boolean value) {
        this.presenceFlags[10] = value;
    }

    /**
     * Defaults to 600000, and input replaces it without any range check.
     */
    public long getPreloadAdOnPollInterval() {
        return this.preloadAdOnPollInterval;
    }

    /**
     * Sets slot 29, which read raises after storing field 52. Nothing in this class passes false.
     */
    public void setFirstEnforceOnTime(final boolean value) {
        this.presenceFlags[29] = value;
    }

    /**
     * Defaults to 1, and read takes it from field 11 only when that field carries type 8.
     */
    public int getPreloadAdOnScreenOff() {
        return this.preloadAdOnScreenOff;
    }

    /**
     * Sets slot 1 only and leaves the boolean forceOpen as it was. read raises it after field 2.
     */
    public void setForceOpen(final boolean value) {
        this.presenceFlags[1] = value;
    }

    /**
     * Defaults to 1, and it is filled from field 12 or its JSON key.
     */
    public int getPreloadAdOnScreenOn() {
        return this.preloadAdOnScreenOn;
    }

    /**
     * Sets slot 0, the presence mark for field 1. It does not change functionOpen.
     */
    public void setFunctionOpen(final boolean value) {
        this.presenceFlags[0] = value;
    }

    /**
     * Returns the live Vector, not a copy. Changes made through it alter what write, toJson,
     * sameAs and the copy constructor see. It may be null if the field was set to null.
     */
    public Vector getPriorityList() {
        return this.priorityList;
    }

    /**
     * Sets slot 39 only. read and fromJson raise it after storing field 90.
     */
    public void setInstallAdOpen(final boolean value) {
        this.presenceFlags[39] = value;
    }

    /**
     * Defaults to 21600000, and field 81 or the JSON key replaces it.
     */
    public long getUnlockAdFirstShowInterval() {
        return this.unlockAdFirstShowInterval;
    }

    /**
     * Sets slot 40, the presence mark for field 91. The value itself is untouched.
     */
    public void setInstallAdShowCountLimit(final boolean value) {
        this.presenceFlags[40] = value;
    }

    /**
     * Defaults to 1, and it is replaced from field 80 when that field carries type 8.
     */
    public int getUnlockAdOpen() {
        return this.unlockAdOpen;
    }

    /**
     * Sets slot 43, the last slot, although the field id is 7. Only the mark changes, never
     * mediaSourceWork.
     */
    public void setMediaSourceWork(final boolean value) {
        this.presenceFlags[43] = value;
    }

    /**
     * Defaults to 1, and input replaces it with any i32, including negative numbers.
     */
    public int getUnlockAdShowCountLimit() {
        return this.unlockAdShowCountLimit;
    }

    /**
     * Sets slot 8 only. read raises it after storing the i64 from field 13.
     */
    public void setPreloadAdOnPoll(final boolean value) {
        this.presenceFlags[8] = value;
    }

    /**
     * Defaults to 72000 under the no-argument constructor, and field 83 replaces it.
     */
    public long getUnlockAdShowInterval() {
        return this.unlockAdShowInterval;
    }

    /**
     * Sets slot 9, the presence mark for field 14. Nothing in this class clears it.
     */
    public void setPreloadAdOnPollInterval(final boolean value) {
        this.presenceFlags[9] = value;
    }

    /**
     * Sets slot 6 only. read and fromJson pass true after storing field 11.
     */
    public void setPreloadAdOnScreenOff(final boolean value) {
        this.presenceFlags[6] = value;
    }

    /**
     * Defaults to true, and read takes it from field 3 only when that field has type 2.
     */
    public boolean getAppIconShow() {
        return this.appIconShow;
    }

    /**
     * Sets slot 7, which read raises after storing field 12.
     */
    public void setPreloadAdOnScreenOn(final boolean value) {
        this.presenceFlags[7] = value;
    }

    /**
     * Defaults to true, and it is replaced from field 4 or its JSON key.
     */
    public boolean getBoostTitleVisible() {
        return this.boostTitleVisible;
    }

    /**
     * Sets slot 36 only. read raises it after storing the i64 from field 81.
     */
    public void setUnlockAdFirstShowInterval(final boolean value) {
        this.presenceFlags[36] = value;
    }

    /**
     * Defaults to false, the only boolean setting that does.
     */
    public boolean getForceOpen() {
        return this.forceOpen;
    }

    /**
     * Sets slot 35, the presence mark for field 80. It does not assign unlockAdOpen.
     */
    public void setUnlockAdOpen(final boolean value) {
        this.presenceFlags[35] = value;
    }

    /**
     * Defaults to true, and it is replaced from field 1.
     */
    public boolean getFunctionOpen() {
        return this.functionOpen;
    }

    /**
     * Sets slot 37 only. read and fromJson raise it after field 82.
     */
    public void setUnlockAdShowCountLimit(final boolean value) {
        this.presenceFlags[37] = value;
    }

    /**
     * Presence for strings and lists is non-null rather than a slot in presenceFlags. The four has
     * methods below follow the same rule.
     */
    public boolean hasCleanBackgroundUrl() {
        return this.cleanBackgroundUrl != null;
    }

    /**
     * Sets slot 38, which read raises after storing the i64 from field 83.
     */
    public void setUnlockAdShowInterval(final boolean value) {
        this.presenceFlags[38] = value;
    }

    public boolean hasCleanShortcutBackgroundUrl() {
        return this.cleanShortcutBackgroundUrl != null;
    }

    /**
     * A fresh instance returns false here until read sees field 72 with list type or fromJson sees
     * its key.
     */
    public boolean hasCleanShortcutIconUrls() {
        return this.cleanShortcutIconUrls != null;
    }

    public boolean hasFirewallNameList() {
        return this.firewallNameList != null;
    }

    /**
     * Returns true on a fresh instance, because the no-argument constructor installs an empty
     * Vector.
     */
    public boolean hasPriorityList() {
        return this.priorityList != null;
    }

    /**
     * Contains no statements, so it never throws and accepts any field values, including negative
     * counts or intervals. write, read, toJson and fromJson each call it.
     */
    public void validate() throws TException {
    }

    /**
     * Defaults to 45, and it is filled from field 92 or its JSON key.
     */
    public int getAdmobAdCacheTimeInterval() {
        return admobAdCacheTimeInterval;
    }

    /**
     * Emits a Thrift struct: a begin marker, then a header, value and end for each field, then a
     * stop marker and the end marker. Every primitive is written on each call whatever its
     * presence slot holds, so a reader always receives a full set of numbers and booleans. The two
     * strings and three lists are written only when non-null. Field order differs from id order,
     * which does no harm because read dispatches on id.
     */
    @Override
    public void write(final TProtocol oprot) throws TException {
        this.validate();

        oprot.writeStructBegin(RemoteConfig.STRUCT_DESC);
        oprot.writeFieldBegin(RemoteConfig.FUNCTION_OPEN_FIELD);
        oprot.writeBool(this.functionOpen);
        oprot.writeFieldEnd();
        // mediaSourceWork, field id 7, is written right after id 1 rather than in id order.
        oprot.writeFieldBegin(RemoteConfig.MEDIA_SOURCE_WORK_FIELD);
        oprot.writeBool(this.mediaSourceWork);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(RemoteConfig.FORCE_OPEN_FIELD);
        oprot.writeBool(this.forceOpen);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(RemoteConfig.APP_ICON_SHOW_FIELD);
        oprot.writeBool(this.appIconShow);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(RemoteConfig.BOOST_TITLE_VISIBLE_FIELD);
        oprot.writeBool(this.boostTitleVisible);
        oprot.writeFieldEnd();
        // A null string is left out entirely rather than written as empty. A reader then keeps its
        // own value for this field.
        if (this.cleanBackgroundUrl != null) {
            oprot.writeFieldBegin(RemoteConfig.CLEAN_BACKGROUND_URL_FIELD);
            oprot.writeString(this.cleanBackgroundUrl);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldBegin(RemoteConfig.CLEAN_TOP_ANIMATION_ON_FIELD);
        oprot.writeI32(this.cleanTopAnimationOn);
        oprot.writeFieldEnd();

        // The i32 settings use writeI32 and the i64 ones writeI64, matching the type code in each
        // descriptor. If a descriptor's code and the write call disagree, read takes the
        // mismatched-type path and skips the value.
        oprot.writeFieldBegin(RemoteConfig.AD_STYLE_FIELD);
        oprot.writeI32(this.adStyle);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(RemoteConfig.PRELOAD_AD_ON_SCREEN_OFF_FIELD);
        oprot.writeI32(this.preloadAdOnScreenOff);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(RemoteConfig.PRELOAD_AD_ON_SCREEN_ON_FIELD);
        oprot.writeI32(this.preloadAdOnScreenOn);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(RemoteConfig.PRELOAD_AD_ON_POLL_FIELD);
        oprot.writeI64(this.preloadAdOnPoll);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(RemoteConfig.PRELOAD_AD_ON_POLL_INTERVAL_FIELD);
        oprot.writeI64(this.preloadAdOnPollInterval);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(RemoteConfig.FAKE_AD_COUNT_FIELD);
        oprot.writeI32(this.fakeAdCount);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(RemoteConfig.FAKE_AD_CLICKABLE_FIELD);
        oprot.writeI32(this.fakeAdClickable);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(RemoteConfig.BOOST_TIME_INTERVAL_FIELD);
        oprot.writeI64(this.boostTimeInterval);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(RemoteConfig.BOOST_DAILY_LIMIT_FIELD);
        oprot.writeI32(this.boostDailyLimit);
        oprot.writeFieldEnd();
        // Written here, out of id order, between ids 22 and 23.
        oprot.writeFieldBegin(RemoteConfig.ADMOB_AD_CACHE_TIME_INTERVAL_FIELD);
        oprot.writeI32(this.admobAdCacheTimeInterval);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(RemoteConfig.DEFAULT_MEMORY_THRESHOLD_FIELD);
        oprot.writeI32(this.defaultMemoryThreshold);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(RemoteConfig.ALLOW_DISPLAY_WITHOUT_AD_CACHED_FIELD);
        oprot.writeI32(this.allowDisplayWithoutAdCached);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(RemoteConfig.BTN_CLOSE_STRATEGY_FIELD);
        oprot.writeI32(this.btnCloseStrategy);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(RemoteConfig.AREA_CLOSE_STRATEGY_FIELD);
        oprot.writeI32(this.areaCloseStrategy);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(RemoteConfig.DISMISS_STRATEGY_FIELD);
        oprot.writeI32(this.dismissStrategy);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(RemoteConfig.DISPLAY_TIME_FIELD);
        oprot.writeI64(this.displayTime);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(RemoteConfig.CLEAN_RESULT_STRATEGY_INTERVAL_FIELD);
        oprot.writeI32(this.cleanResultStrategyInterval);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(RemoteConfig.CLEAN_RESULT_THRESHOLD_OUT_INTERVAL_FIELD);
        oprot.writeI32(this.cleanResultThresholdOutInterval);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(RemoteConfig.CLEAN_RESULT_MIN_OUT_INTERVAL_FIELD);
        oprot.writeI32(this.cleanResultMinOutInterval);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(RemoteConfig.CLEAN_RESULT_MAX_OUT_INTERVAL_FIELD);
        oprot.writeI32(this.cleanResultMaxOutInterval);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(RemoteConfig.CLEAN_RESULT_THRESHOLD_IN_INTERVAL_FIELD);
        oprot.writeI32(this.cleanResultThresholdInInterval);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(RemoteConfig.CLEAN_RESULT_MIN_IN_INTERVAL_FIELD);
        oprot.writeI32(this.cleanResultMinInInterval);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(RemoteConfig.CLEAN_RESULT_MAX_IN_INTERVAL_FIELD);
        oprot.writeI32(this.cleanResultMaxInInterval);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(RemoteConfig.ENFORCE_NUMBER_FIELD);
        oprot.writeI32(this.enforceNumber);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(RemoteConfig.AUTO_ENFORCE_FIELD);
        oprot.writeI32(this.autoEnforce);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(RemoteConfig.FIRST_ENFORCE_ON_TIME_FIELD);
        oprot.writeI64(this.firstEnforceOnTime);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(RemoteConfig.ENFORCE_ON_TIME_FIELD);
        oprot.writeI64(this.enforceOnTime);
        oprot.writeFieldEnd();
        // The header carries element type 11 and the Vector's current size, and the loop then
        // writes that many strings. An empty Vector still produces a header with count 0, which
        // read turns back into an empty, non-null list.
        if (this.priorityList != null) {
            oprot.writeFieldBegin(RemoteConfig.PRIORITY_LIST_FIELD);
            oprot.writeListBegin(new TList((byte) 11, this.priorityList.size()));
            final Enumeration iter = this.priorityList.elements();
            while (iter.hasMoreElements()) {
                // The cast throws ClassCastException on a non-String element after the header has
                // already been written, leaving the output incomplete.
                final String elem = (String) iter.nextElement();
                oprot.writeString(elem);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        if (this.firewallNameList != null) {
            oprot.writeFieldBegin(RemoteConfig.FIREWALL_NAME_LIST_FIELD);
            oprot.writeListBegin(new TList((byte) 11, this.firewallNameList.size()));
            final Enumeration iter = this.firewallNameList.elements();
            while (iter.hasMoreElements()) {
                final String elem = (String) iter.nextElement();
                oprot.writeString(elem);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        oprot.writeFieldBegin(RemoteConfig.CREATE_CLEAN_SHORTCUT_ON_INSTALL_FIELD);
        oprot.writeI32(this.createCleanShortcutOnInstall);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(RemoteConfig.CLEAN_SHORTCUT_AUTO_CREATE_INTERVAL_FIELD);
        oprot.writeI64(this.cleanShortcutAutoCreateInterval);
        oprot.writeFieldEnd();
        // Same pattern as the other two lists: omitted when null, otherwise a type 11 list in
        // Vector order.
        if (this.cleanShortcutIconUrls != null) {
            oprot.writeFieldBegin(RemoteConfig.CLEAN_SHORTCUT_ICON_URLS_FIELD);
            oprot.writeListBegin(new TList((byte) 11, this.cleanShortcutIconUrls.size()));
            final Enumeration iter = this.cleanShortcutIconUrls.elements();
            while (iter.hasMoreElements()) {
                final String elem = (String) iter.nextElement();
                oprot.writeString(elem);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        oprot.writeFieldBegin(RemoteConfig.CLEAN_SHORTCUT_ICON_UPDATE_INTERVAL_FIELD);
        oprot.writeI64(this.cleanShortcutIconUpdateInterval);
        oprot.writeFieldEnd();
        if (this.cleanShortcutBackgroundUrl != null) {
            oprot.writeFieldBegin(RemoteConfig.CLEAN_SHORTCUT_BACKGROUND_URL_FIELD);
            oprot.writeString(this.cleanShortcutBackgroundUrl);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldBegin(RemoteConfig.CLEAN_SHORTCUT_TOP_ANIMATION_ON_FIELD);
        oprot.writeI32(this.cleanShortcutTopAnimationOn);
        oprot.writeFieldEnd();

        oprot.writeFieldBegin(RemoteConfig.UNLOCK_AD_OPEN_FIELD);
        oprot.writeI32(this.unlockAdOpen);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(RemoteConfig.UNLOCK_AD_FIRST_SHOW_INTERVAL_FIELD);
        oprot.writeI64(this.unlockAdFirstShowInterval);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(RemoteConfig.UNLOCK_AD_SHOW_COUNT_LIMIT_FIELD);
        oprot.writeI32(this.unlockAdShowCountLimit);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(RemoteConfig.UNLOCK_AD_SHOW_INTERVAL_FIELD);
        oprot.writeI64(this.unlockAdShowInterval);
        oprot.writeFieldEnd();

        oprot.writeFieldBegin(RemoteConfig.INSTALL_AD_OPEN_FIELD);
        oprot.writeI32(this.installAdOpen);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(RemoteConfig.INSTALL_AD_SHOW_COUNT_LIMIT_FIELD);
        oprot.writeI32(this.installAdShowCountLimit);
        oprot.writeFieldEnd();

        oprot.writeFieldBegin(RemoteConfig.AUTO_CLOSE_CLEANER_TIME_FIELD);
        oprot.writeI32(this.autoCloseCleanerTime);
        oprot.writeFieldEnd();

        // The stop marker is what ends read's loop. Without it, a reader would keep taking the
        // bytes that follow as further field headers.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    /**
     * Adds every setting to the caller's JSONObject under its TField name, boxing primitives to
     * Boolean, Integer or Long. Null strings and lists are left out. Keys with the same names are
     * replaced and unrelated keys are kept. Any exception is wrapped in TException, and puts made
     * before it stay in the object.
     */
    @Override
    public void toJson(final JSONObject jsonObj) throws TException {
        this.validate();
        try {
            // One Boolean variable is reused for the five boolean settings, and autoboxing
            // converts each primitive before put.
            Boolean flag = this.functionOpen;
            jsonObj.put(RemoteConfig.FUNCTION_OPEN_FIELD.getName(), (Object) flag);
            flag = this.mediaSourceWork;
            jsonObj.put(RemoteConfig.MEDIA_SOURCE_WORK_FIELD.getName(), (Object) flag);
            flag = this.forceOpen;
            jsonObj.put(RemoteConfig.FORCE_OPEN_FIELD.getName(), (Object) flag);
            flag = this.appIconShow;
            jsonObj.put(RemoteConfig.APP_ICON_SHOW_FIELD.getName(), (Object) flag);
            flag = this.boostTitleVisible;
            jsonObj.put(RemoteConfig.BOOST_TITLE_VISIBLE_FIELD.getName(), (Object) flag);
            // The key is omitted when the string is null, so fromJson on the result leaves the
            // receiver's own value for it unchanged.
            if (this.cleanBackgroundUrl != null) {
                final String cleanBackgroundUrlValue = this.cleanBackgroundUrl;
                jsonObj.put(RemoteConfig.CLEAN_BACKGROUND_URL_FIELD.getName(), (Object) cleanBackgroundUrlValue);
            }
            final Integer cleanTopAnimationOnValue = this.cleanTopAnimationOn;
            jsonObj.put(RemoteConfig.CLEAN_TOP_ANIMATION_ON_FIELD.getName(), (Object) cleanTopAnimationOnValue);

            final Integer adStyleValue = this.adStyle;
            jsonObj.put(RemoteConfig.AD_STYLE_FIELD.getName(), (Object) adStyleValue);
            final Integer preloadAdOnScreenOffValue = this.preloadAdOnScreenOff;
            jsonObj.put(RemoteConfig.PRELOAD_AD_ON_SCREEN_OFF_FIELD.getName(), (Object) preloadAdOnScreenOffValue);
            final Integer preloadAdOnScreenOnValue = this.preloadAdOnScreenOn;
            jsonObj.put(RemoteConfig.PRELOAD_AD_ON_SCREEN_ON_FIELD.getName(), (Object) preloadAdOnScreenOnValue);
            // i64 settings are boxed as Long, so values above the int range keep their exact value
            // in the JSON object.
            final Long preloadAdOnPollValue = this.preloadAdOnPoll;
            jsonObj.put(RemoteConfig.PRELOAD_AD_ON_POLL_FIELD.getName(), (Object) preloadAdOnPollValue);
            final Long preloadAdOnPollIntervalValue = this.preloadAdOnPollInterval;
            jsonObj.put(RemoteConfig.PRELOAD_AD_ON_POLL_INTERVAL_FIELD.getName(), (Object) preloadAdOnPollIntervalValue);
            final Integer fakeAdCountValue = this.fakeAdCount;
            jsonObj.put(RemoteConfig.FAKE_AD_COUNT_FIELD.getName(), (Object) fakeAdCountValue);
            final Integer fakeAdClickableValue = this.fakeAdClickable;
            jsonObj.put(RemoteConfig.FAKE_AD_CLICKABLE_FIELD.getName(), (Object) fakeAdClickableValue);
            final Long boostTimeIntervalValue = this.boostTimeInterval;
            jsonObj.put(RemoteConfig.BOOST_TIME_INTERVAL_FIELD.getName(), (Object) boostTimeIntervalValue);
            final Integer boostDailyLimitValue = this.boostDailyLimit;
            jsonObj.put(RemoteConfig.BOOST_DAILY_LIMIT_FIELD.getName(), (Object) boostDailyLimitValue);
            final Integer defaultMemoryThresholdValue = this.defaultMemoryThreshold;
            jsonObj.put(RemoteConfig.DEFAULT_MEMORY_THRESHOLD_FIELD.getName(), (Object) defaultMemoryThresholdValue);
            final Integer allowDisplayWithoutAdCachedValue = this.allowDisplayWithoutAdCached;
            jsonObj.put(RemoteConfig.ALLOW_DISPLAY_WITHOUT_AD_CACHED_FIELD.getName(), (Object) allowDisplayWithoutAdCachedValue);
            final Integer btnCloseStrategyValue = this.btnCloseStrategy;
            jsonObj.put(RemoteConfig.BTN_CLOSE_STRATEGY_FIELD.getName(), (Object) btnCloseStrategyValue);
            final Integer areaCloseStrategyValue = this.areaCloseStrategy;
            jsonObj.put(RemoteConfig.AREA_CLOSE_STRATEGY_FIELD.getName(), (Object) areaCloseStrategyValue);
            final Integer dismissStrategyValue = this.dismissStrategy;
            jsonObj.put(RemoteConfig.DISMISS_STRATEGY_FIELD.getName(), (Object) dismissStrategyValue);
            final Long displayTimeValue = this.displayTime;
            jsonObj.put(RemoteConfig.DISPLAY_TIME_FIELD.getName(), (Object) displayTimeValue);
            final Integer cleanResultStrategyIntervalValue = this.cleanResultStrategyInterval;
            jsonObj.put(RemoteConfig.CLEAN_RESULT_STRATEGY_INTERVAL_FIELD.getName(), (Object) cleanResultStrategyIntervalValue);
            final Integer cleanResultThresholdOutIntervalValue = this.cleanResultThresholdOutInterval;
            jsonObj.put(RemoteConfig.CLEAN_RESULT_THRESHOLD_OUT_INTERVAL_FIELD.getName(), (Object) cleanResultThresholdOutIntervalValue);
            final Integer cleanResultMinOutIntervalValue = this.cleanResultMinOutInterval;
            jsonObj.put(RemoteConfig.CLEAN_RESULT_MIN_OUT_INTERVAL_FIELD.getName(), (Object) cleanResultMinOutIntervalValue);
            final Integer cleanResultMaxOutIntervalValue = this.cleanResultMaxOutInterval;
            jsonObj.put(RemoteConfig.CLEAN_RESULT_MAX_OUT_INTERVAL_FIELD.getName(), (Object) cleanResultMaxOutIntervalValue);
            final Integer cleanResultThresholdInIntervalValue = this.cleanResultThresholdInInterval;
            jsonObj.put(RemoteConfig.CLEAN_RESULT_THRESHOLD_IN_INTERVAL_FIELD.getName(), (Object) cleanResultThresholdInIntervalValue);
            final Integer cleanResultMinInIntervalValue = this.cleanResultMinInInterval;
            jsonObj.put(RemoteConfig.CLEAN_RESULT_MIN_IN_INTERVAL_FIELD.getName(), (Object) cleanResultMinInIntervalValue);
            final Integer cleanResultMaxInIntervalValue = this.cleanResultMaxInInterval;
            jsonObj.put(RemoteConfig.CLEAN_RESULT_MAX_IN_INTERVAL_FIELD.getName(), (Object) cleanResultMaxInIntervalValue);
            final Integer enforceNumberValue = this.enforceNumber;
            jsonObj.put(RemoteConfig.ENFORCE_NUMBER_FIELD.getName(), (Object) enforceNumberValue);
            final Integer autoEnforceValue = this.autoEnforce;
            jsonObj.put(RemoteConfig.AUTO_ENFORCE_FIELD.getName(), (Object) autoEnforceValue);
            final Long firstEnforceOnTimeValue = this.firstEnforceOnTime;
            jsonObj.put(RemoteConfig.FIRST_ENFORCE_ON_TIME_FIELD.getName(), (Object) firstEnforceOnTimeValue);
            final Long enforceOnTimeValue = this.enforceOnTime;
            jsonObj.put(RemoteConfig.ENFORCE_ON_TIME_FIELD.getName(), (Object) enforceOnTimeValue);
            // Converted to a JSONArray of the same strings in Vector order. An empty Vector yields
            // an empty array rather than an omitted key.
            if (this.priorityList != null) {
                final JSONArray array = new JSONArray();
                final Enumeration elements = this.priorityList.elements();
                while (elements.hasMoreElements()) {
                    final String elem = (String) elements.nextElement();
                    array.put((Object) elem);
                }
                jsonObj.put(RemoteConfig.PRIORITY_LIST_FIELD.getName(), (Object) array);
            }
            if (this.firewallNameList != null) {
                final JSONArray array = new JSONArray();
                final Enumeration elements = this.firewallNameList.elements();
                while (elements.hasMoreElements()) {
                    final String elem = (String) elements.nextElement();
                    array.put((Object) elem);
                }
                jsonObj.put(RemoteConfig.FIREWALL_NAME_LIST_FIELD.getName(), (Object) array);
            }
            final Integer createCleanShortcutOnInstallValue = this.createCleanShortcutOnInstall;
            jsonObj.put(RemoteConfig.CREATE_CLEAN_SHORTCUT_ON_INSTALL_FIELD.getName(), (Object) createCleanShortcutOnInstallValue);
            final Long cleanShortcutAutoCreateIntervalValue = this.cleanShortcutAutoCreateInterval;
            jsonObj.put(RemoteConfig.CLEAN_SHORTCUT_AUTO_CREATE_INTERVAL_FIELD.getName(), (Object) cleanShortcutAutoCreateIntervalValue);
            if (this.cleanShortcutIconUrls != null) {
                final JSONArray array = new JSONArray();
                final Enumeration elements = this.cleanShortcutIconUrls.elements();
                while (elements.hasMoreElements()) {
                    final String elem = (String) elements.nextElement();
                    array.put((Object) elem);
                }
                jsonObj.put(RemoteConfig.CLEAN_SHORTCUT_ICON_URLS_FIELD.getName(), (Object) array);
            }
            final Long cleanShortcutIconUpdateIntervalValue = this.cleanShortcutIconUpdateInterval;
            jsonObj.put(RemoteConfig.CLEAN_SHORTCUT_ICON_UPDATE_INTERVAL_FIELD.getName(), (Object) cleanShortcutIconUpdateIntervalValue);
            if (this.cleanShortcutBackgroundUrl != null) {
                final String cleanShortcutBackgroundUrlValue = this.cleanShortcutBackgroundUrl;
                jsonObj.put(RemoteConfig.CLEAN_SHORTCUT_BACKGROUND_URL_FIELD.getName(), (Object) cleanShortcutBackgroundUrlValue);
            }
            final Integer cleanShortcutTopAnimationOnValue = this.cleanShortcutTopAnimationOn;
            jsonObj.put(RemoteConfig.CLEAN_SHORTCUT_TOP_ANIMATION_ON_FIELD.getName(), (Object) cleanShortcutTopAnimationOnValue);

            final Integer unlockAdOpenValue = this.unlockAdOpen;
            jsonObj.put(RemoteConfig.UNLOCK_AD_OPEN_FIELD.getName(), (Object) unlockAdOpenValue);
            final Long unlockAdFirstShowIntervalValue = this.unlockAdFirstShowInterval;
            jsonObj.put(RemoteConfig.UNLOCK_AD_FIRST_SHOW_INTERVAL_FIELD.getName(), (Object) unlockAdFirstShowIntervalValue);
            final Integer unlockAdShowCountLimitValue = this.unlockAdShowCountLimit;
            jsonObj.put(RemoteConfig.UNLOCK_AD_SHOW_COUNT_LIMIT_FIELD.getName(), (Object) unlockAdShowCountLimitValue);
            final Long unlockAdShowIntervalValue = this.unlockAdShowInterval;
            jsonObj.put(RemoteConfig.UNLOCK_AD_SHOW_INTERVAL_FIELD.getName(), (Object) unlockAdShowIntervalValue);

            final Integer installAdOpenValue = this.installAdOpen;
            jsonObj.put(RemoteConfig.INSTALL_AD_OPEN_FIELD.getName(), (Object) installAdOpenValue);
            final Integer installAdShowCountLimitValue = this.installAdShowCountLimit;
            jsonObj.put(RemoteConfig.INSTALL_AD_SHOW_COUNT_LIMIT_FIELD.getName(), (Object) installAdShowCountLimitValue);
            // Put near the end here but earlier in write. JSON key order carries no meaning for
            // fromJson, which looks each key up by name.
            final Integer admobAdCacheTimeIntervalValue = this.admobAdCacheTimeInterval;
            jsonObj.put(RemoteConfig.ADMOB_AD_CACHE_TIME_INTERVAL_FIELD.getName(), (Object) admobAdCacheTimeIntervalValue);
            final Integer autoCloseCleanerTimeValue = this.autoCloseCleanerTime;
            jsonObj.put(RemoteConfig.AUTO_CLOSE_CLEANER_TIME_FIELD.getName(), (Object) autoCloseCleanerTimeValue);

        } catch (Exception e) {
            // Catching Exception also covers a ClassCastException from a non-String list element,
            // so callers only ever see TException.
            throw new TException((Throwable) e);
        }
    }

    /**
     * Sets slot 5, the presence mark for field 10. It does not change adStyle.
     */
    public void setAdStyle(final boolean value) {
        this.presenceFlags[5] = value;
    }

    /**
     * Compares every value field and returns false at the first difference. presenceFlags are not
     * compared, so instances with equal values but different slots count as the same. Nullable
     * fields match when both are null, or both are non-null and equal. For example, a no-argument
     * instance has an empty priorityList, so comparing it with one whose priorityList was set to
     * null returns false.
     */
    public boolean sameAs(final RemoteConfig other) {
        // A null argument is unequal rather than an error.
        if (other == null) {
            return false;
        }
        if (this.functionOpen != other.functionOpen) {
            return false;
        }
        if (this.mediaSourceWork != other.mediaSourceWork) {
            return false;
        }
        if (this.forceOpen != other.forceOpen) {
            return false;
        }
        if (this.appIconShow != other.appIconShow) {
            return false;
        }
        if (this.boostTitleVisible != other.boostTitleVisible) {
            return false;
        }
        boolean this_present_cleanBackgroundUrl = this.hasCleanBackgroundUrl();
        final boolean that_present_cleanBackgroundUrl = other.hasCleanBackgroundUrl();
        // Skips the check when both are null and returns false when exactly one is null. Otherwise
        // String.equals compares the text exactly, case included.
        if (this_present_cleanBackgroundUrl || that_present_cleanBackgroundUrl) {
            if (!this_present_cleanBackgroundUrl || !that_present_cleanBackgroundUrl) {
                return false;
            }
            if (!this.cleanBackgroundUrl.equals(other.cleanBackgroundUrl)) {
                return false;
            }
        }
        if (this.cleanTopAnimationOn != other.cleanTopAnimationOn) {
            return false;
        }
        if (this.adStyle != other.adStyle) {
            return false;
        }
        if (this.preloadAdOnScreenOff != other.preloadAdOnScreenOff) {
            return false;
        }
        if (this.preloadAdOnScreenOn != other.preloadAdOnScreenOn) {
            return false;
        }
        // Long settings use the same != test as ints, comparing all 64 bits.
        if (this.preloadAdOnPoll != other.preloadAdOnPoll) {
            return false;
        }
        if (this.preloadAdOnPollInterval != other.preloadAdOnPollInterval) {
            return false;
        }
        if (this.fakeAdCount != other.fakeAdCount) {
            return false;
        }
        if (this.fakeAdClickable != other.fakeAdClickable) {
            return false;
        }
        if (this.boostTimeInterval != other.boostTimeInterval) {
            return false;
        }
        if (this.boostDailyLimit != other.boostDailyLimit) {
            return false;
        }
        if (this.defaultMemoryThreshold != other.defaultMemoryThreshold) {
            return false;
        }
        if (this.allowDisplayWithoutAdCached != other.allowDisplayWithoutAdCached) {
            return false;
        }
        if (this.btnCloseStrategy != other.btnCloseStrategy) {
            return false;
        }
        if (this.areaCloseStrategy != other.areaCloseStrategy) {
            return false;
        }
        if (this.dismissStrategy != other.dismissStrategy) {
            return false;
        }
        if (this.displayTime != other.displayTime) {
            return false;
        }
        if (this.cleanResultStrategyInterval != other.cleanResultStrategyInterval) {
            return false;
        }
        if (this.cleanResultThresholdOutInterval != other.cleanResultThresholdOutInterval) {
            return false;
        }
        if (this.cleanResultMinOutInterval != other.cleanResultMinOutInterval) {
            return false;
        }
        if (this.cleanResultMaxOutInterval != other.cleanResultMaxOutInterval) {
            return false;
        }
        if (this.cleanResultThresholdInInterval != other.cleanResultThresholdInInterval) {
            return false;
        }
        if (this.cleanResultMinInInterval != other.cleanResultMinInInterval) {
            return false;
        }
        if (this.cleanResultMaxInInterval != other.cleanResultMaxInInterval) {
            return false;
        }
        if (this.enforceNumber != other.enforceNumber) {
            return false;
        }
        if (this.autoEnforce != other.autoEnforce) {
            return false;
        }
        if (this.firstEnforceOnTime != other.firstEnforceOnTime) {
            return false;
        }
        if (this.enforceOnTime != other.enforceOnTime) {
            return false;
        }
        boolean this_present_priorityList = this.hasPriorityList();
        final boolean that_present_priorityList = other.hasPriorityList();
        if (this_present_priorityList || that_present_priorityList) {
            if (!this_present_priorityList || !that_present_priorityList) {
                return false;
            }
            // Vector.equals compares size, then elements pairwise in order, so the same strings in
            // a different order are unequal.
            if (!this.priorityList.equals((Object) other.priorityList)) {
                return false;
            }
        }
        boolean this_present_firewallNameList = this.hasFirewallNameList();
        final boolean that_present_firewallNameList = other.hasFirewallNameList();
        if (this_present_firewallNameList || that_present_firewallNameList) {
            if (!this_present_firewallNameList || !that_present_firewallNameList) {
                return false;
            }
            if (!this.firewallNameList.equals((Object) other.firewallNameList)) {
                return false;
            }
        }
        if (this.createCleanShortcutOnInstall != other.createCleanShortcutOnInstall) {
            return false;
        }
        if (this.cleanShortcutAutoCreateInterval != other.cleanShortcutAutoCreateInterval) {
            return false;
        }
        boolean this_present_cleanShortcutIconUrls = this.hasCleanShortcutIconUrls();
        final boolean that_present_cleanShortcutIconUrls = other.hasCleanShortcutIconUrls();
        if (this_present_cleanShortcutIconUrls || that_present_cleanShortcutIconUrls) {
            if (!this_present_cleanShortcutIconUrls || !that_present_cleanShortcutIconUrls) {
                return false;
            }
            if (!this.cleanShortcutIconUrls.equals((Object) other.cleanShortcutIconUrls)) {
                return false;
            }
        }
        if (this.cleanShortcutIconUpdateInterval != other.cleanShortcutIconUpdateInterval) {
            return false;
        }
        boolean this_present_cleanShortcutBackgroundUrl = this.hasCleanShortcutBackgroundUrl();
        final boolean that_present_cleanShortcutBackgroundUrl = other.hasCleanShortcutBackgroundUrl();
        if (this_present_cleanShortcutBackgroundUrl || that_present_cleanShortcutBackgroundUrl) {
            if (!this_present_cleanShortcutBackgroundUrl || !that_present_cleanShortcutBackgroundUrl) {
                return false;
            }
            if (!this.cleanShortcutBackgroundUrl.equals(other.cleanShortcutBackgroundUrl)) {
                return false;
            }
        }
        if (this.cleanShortcutTopAnimationOn != other.cleanShortcutTopAnimationOn) {
            return false;
        }
        if (this.unlockAdOpen != other.unlockAdOpen) {
            return false;
        }
        if (this.unlockAdFirstShowInterval != other.unlockAdFirstShowInterval) {
            return false;
        }
        if (this.unlockAdShowCountLimit != other.unlockAdShowCountLimit) {
            return false;
        }
        if (this.unlockAdShowInterval != other.unlockAdShowInterval) {
            return false;
        }
        if (this.installAdOpen != other.installAdOpen) {
            return false;
        }
        if (this.installAdShowCountLimit != other.installAdShowCountLimit) {
            return false;
        }
        if (this.admobAdCacheTimeInterval != other.admobAdCacheTimeInterval) {
            return false;
        }
        if (this.autoCloseCleanerTime != other.autoCloseCleanerTime) {
            return false;
        }
        // Reached only when no field differed. For two no-argument instances this returns true.
        return true;
    }

    /**
     * Defaults to 1, and field 24 or its JSON key replaces it.
     */
    public int getAllowDisplayWithoutAdCached() {
        return this.allowDisplayWithoutAdCached;
    }

    /**
     * Reads field headers until a stop header (type 0) and dispatches on field id. A value is
     * taken only when the header's type code matches the expected one. Anything else, including
     * unknown ids and mismatched types, is consumed by TProtocolUtil.skip, which keeps the stream
     * aligned for the next header. Fields missing from the input keep their previous values, so
     * reading into a fresh instance overlays the input onto the constructor defaults, and a
     * repeated id overwrites the earlier value.
     */
    @Override
    public void read(final TProtocol iprot) throws TException {
        iprot.readStructBegin();
        while (true) {
            final TField field = iprot.readFieldBegin();
            // Type 0 is the stop marker that write emits last. It has no value to read, so the
            // loop ends before readFieldEnd.
            if (field.type == 0) {
                break;
            }
            // Records whether a case consumed the value. Without the skip below, an unconsumed
            // value would be read as the next field header.
            boolean success = false;
            switch (field.id) {
                case 1: {
                    if (field.type == 2) {
                        this.functionOpen = iprot.readBool();
                        // Raises slot 0 after storing the value. Within this class, read and
                        // fromJson are the only callers that pass true to these setters.
                        this.setFunctionOpen(true);
                        success = true;
                        break;
                    }
                    break;
                }
                case 2: {
                    if (field.type == 2) {
                        this.forceOpen = iprot.readBool();
                        this.setForceOpen(true);
                        success = true;
                        break;
                    }
                    break;
                }
                case 3: {
                    if (field.type == 2) {
                        this.appIconShow = iprot.readBool();
                        this.setAppIconShow(true);
                        success = true;
                        break;
                    }
                    break;
                }
                case 4: {
                    if (field.type == 2) {
                        this.boostTitleVisible = iprot.readBool();
                        this.setBoostTitleVisible(true);
                        success = true;
                        break;
                    }
                    break;
                }
                // String fields have no presence slot, since the non-null value itself marks
                // presence.
                case 5: {
                    if (field.type == 11) {
                        this.cleanBackgroundUrl = iprot.readString();
                        success = true;
                        break;
                    }
                    break;
                }
                case 6: {
                    if (field.type == 8) {
                        this.cleanTopAnimationOn = iprot.readI32();
                        this.setCleanTopAnimationOn(true);
                        success = true;
                        break;
                    }
                    break;
                }
                case 7: {
                    if (field.type == 2) {
                        this.mediaSourceWork = iprot.readBool();
                        this.setMediaSourceWork(true);
                        success = true;
                        break;
                    }
                    break;
                }

                // A type mismatch, for example field 10 sent as an i64, leaves success false, and
                // the value is skipped rather than narrowed.
                case 10: {
                    if (field.type == 8) {
                        this.adStyle = iprot.readI32();
                        this.setAdStyle(true);
                        success = true;
                        break;
                    }
                    break;
                }
                case 11: {
                    if (field.type == 8) {
                        this.preloadAdOnScreenOff = iprot.readI32();
                        this.setPreloadAdOnScreenOff(true);
                        success = true;
                        break;
                    }
                    break;
                }
                case 12: {
                    if (field.type == 8) {
                        this.preloadAdOnScreenOn = iprot.readI32();
                        this.setPreloadAdOnScreenOn(true);
                        success = true;
                        break;
                    }
                    break;
                }
                case 13: {
                    if (field.type == 10) {
                        this.preloadAdOnPoll = iprot.readI64();
                        this.setPreloadAdOnPoll(true);
                        success = true;
                        break;
                    }
                    break;
                }
                case 14: {
                    if (field.type == 10) {
                        this.preloadAdOnPollInterval = iprot.readI64();
                        this.setPreloadAdOnPollInterval(true);
                        success = true;
                        break;
                    }
                    break;
                }
                case 15: {
                    if (field.type == 8) {
                        this.fakeAdCount = iprot.readI32();
                        this.setFakeAdCount(true);
                        success = true;
                        break;
                    }
                    break;
                }
                case 16: {
                    if (field.type == 8) {
                        this.fakeAdClickable = iprot.readI32();
                        this.setFakeAdClickable(true);
                        success = true;
                        break;
                    }
                    break;
                }
                case 20: {
                    if (field.type == 10) {
                        this.boostTimeInterval = iprot.readI64();
                        this.setBoostTimeInterval(true);
                        success = true;
                        break;
                    }
                    break;
                }
                case 22: {
                    if (field.type == 8) {
                        this.boostDailyLimit = iprot.readI32();
                        this.setBoostDailyLimit(true);
                        success = true;
                        break;
                    }
                    break;
                }
                case 23: {
                    if (field.type == 8) {
                        this.defaultMemoryThreshold = iprot.readI32();
                        this.setDefaultMemoryThreshold(true);
                        success = true;
                        break;
                    }
                    break;
                }
                case 24: {
                    if (field.type == 8) {
                        this.allowDisplayWithoutAdCached = iprot.readI32();
                        this.setAllowDisplayWithoutAdCached(true);
                        success = true;
                        break;
                    }
                    break;
                }
                case 30: {
                    if (field.type == 8) {
                        this.btnCloseStrategy = iprot.readI32();
                        this.setBtnCloseStrategy(true);
                        success = true;
                        break;
                    }
                    break;
                }
                case 31: {
                    if (field.type == 8) {
                        this.areaCloseStrategy = iprot.readI32();
                        this.setAreaCloseStrategy(true);
                        success = true;
                        break;
                    }
                    break;
                }
                case 32: {
                    if (field.type == 8) {
                        this.dismissStrategy = iprot.readI32();
                        this.setDismissStrategy(true);
                        success = true;
                        break;
                    }
                    break;
                }
                case 33: {
                    if (field.type == 10) {
                        this.displayTime = iprot.readI64();
                        this.setDisplayTime(true);
                        success = true;
                        break;
                    }
                    break;
                }
                case 40: {
                    if (field.type == 8) {
                        this.cleanResultStrategyInterval = iprot.readI32();
                        this.setCleanResultStrategyInterval(true);
                        success = true;
                        break;
                    }
                    break;
                }
                case 41: {
                    if (field.type == 8) {
                        this.cleanResultThresholdOutInterval = iprot.readI32();
                        this.setCleanResultThresholdOutInterval(true);
                        success = true;
                        break;
                    }
                    break;
                }
                case 42: {
                    if (field.type == 8) {
                        this.cleanResultMinOutInterval = iprot.readI32();
                        this.setCleanResultMinOutInterval(true);
                        success = true;
                        break;
                    }
                    break;
                }
                case 43: {
                    if (field.type == 8) {
                        this.cleanResultMaxOutInterval = iprot.readI32();
                        this.setCleanResultMaxOutInterval(true);
                        success = true;
                        break;
                    }
                    break;
                }
                case 44: {
                    if (field.type == 8) {
                        this.cleanResultThresholdInInterval = iprot.readI32();
                        this.setCleanResultThresholdInInterval(true);
                        success = true;
                        break;
                    }
                    break;
                }
                case 45: {
                    if (field.type == 8) {
                        this.cleanResultMinInInterval = iprot.readI32();
                        this.setCleanResultMinInInterval(true);
                        success = true;
                        break;
                    }
                    break;
                }
                case 46: {
                    if (field.type == 8) {
                        this.cleanResultMaxInInterval = iprot.readI32();
                        this.setCleanResultMaxInInterval(true);
                        success = true;
                        break;
                    }
                    break;
                }
                case 50: {
                    if (field.type == 8) {
                        this.enforceNumber = iprot.readI32();
                        this.setEnforceNumber(true);
                        success = true;
                        break;
                    }
                    break;
                }
                case 51: {
                    if (field.type == 8) {
                        this.autoEnforce = iprot.readI32();
                        this.setAutoEnforce(true);
                        success = true;
                        break;
                    }
                    break;
                }
                case 52: {
                    if (field.type == 10) {
                        this.firstEnforceOnTime = iprot.readI64();
                        this.setFirstEnforceOnTime(true);
                        success = true;
                        break;
                    }
                    break;
                }
                case 53: {
                    if (field.type == 10) {
                        this.enforceOnTime = iprot.readI64();
                        this.setEnforceOnTime(true);
                        success = true;
                        break;
                    }
                    break;
                }
                case 60: {
                    if (field.type == 15) {
                        final TList list = iprot.readListBegin();
                        // The Vector is sized from the header count, and the loop reads exactly
                        // that many strings. A count of 0 gives an empty but non-null list. Any
                        // previous list is replaced, not merged.
                        this.priorityList = new Vector(list.size);
                        for (int index = 0; index < list.size; ++index) {
                            final String elem = iprot.readString();
                            this.priorityList.addElement(elem);
                        }
                        iprot.readListEnd();
                        success = true;
                        break;
                    }
                    break;
                }
                case 61: {
                    if (field.type == 15) {
                        final TList list = iprot.readListBegin();
                        this.firewallNameList = new Vector(list.size);
                        for (int index = 0; index < list.size; ++index) {
                            final String elem = iprot.readString();
                            this.firewallNameList.addElement(elem);
                        }
                        iprot.readListEnd();
                        success = true;
                        break;
                    }
                    break;
                }
                case 70: {
                    if (field.type == 8) {
                        this.createCleanShortcutOnInstall = iprot.readI32();
                        this.setCreateCleanShortcutOnInstall(true);
                        success = true;
                        break;
                    }
                    break;
                }
                case 71: {
                    if (field.type == 10) {
                        this.cleanShortcutAutoCreateInterval = iprot.readI64();
                        this.setCleanShortcutAutoCreateInterval(true);
                        success = true;
                        break;
                    }
                    break;
                }
                case 72: {
                    if (field.type == 15) {
                        final TList list = iprot.readListBegin();
                        this.cleanShortcutIconUrls = new Vector(list.size);
                        for (int index = 0; index < list.size; ++index) {
                            final String elem = iprot.readString();
                            this.cleanShortcutIconUrls.addElement(elem);
                        }
                        iprot.readListEnd();
                        success = true;
                        break;
                    }
                    break;
                }
                case 73: {
                    if (field.type == 10) {
                        this.cleanShortcutIconUpdateInterval = iprot.readI64();
                        this.setCleanShortcutIconUpdateInterval(true);
                        success = true;
                        break;
                    }
                    break;
                }
                case 74: {
                    if (field.type == 11) {
                        this.cleanShortcutBackgroundUrl = iprot.readString();
                        success = true;
                        break;
                    }
                    break;
                }
                case 75: {
                    if (field.type == 8) {
                        this.cleanShortcutTopAnimationOn = iprot.readI32();
                        this.setCleanShortcutTopAnimationOn(true);
                        success = true;
                        break;
                    }
                    break;
                }
                case 80: {
                    if (field.type == 8) {
                        this.unlockAdOpen = iprot.readI32();
                        this.setUnlockAdOpen(true);
                        success = true;
                        break;
                    }
                    break;
                }
                case 81: {
                    if (field.type == 10) {
                        this.unlockAdFirstShowInterval = iprot.readI64();
                        this.setUnlockAdFirstShowInterval(true);
                        success = true;
                        break;
                    }
                    break;
                }
                case 82: {
                    if (field.type == 8) {
                        this.unlockAdShowCountLimit = iprot.readI32();
                        this.setUnlockAdShowCountLimit(true);
                        success = true;
                        break;
                    }
                    break;
                }
                case 83: {
                    if (field.type == 10) {
                        this.unlockAdShowInterval = iprot.readI64();
                        this.setUnlockAdShowInterval(true);
                        success = true;
                        break;
                    }
                    break;
                }
                case 90: {
                    if (field.type == 8) {
                        this.installAdOpen = iprot.readI32();
                        this.setInstallAdOpen(true);
                        success = true;
                        break;
                    }
                    break;
                }
                case 91: {
                    if (field.type == 8) {
                        this.installAdShowCountLimit = iprot.readI32();
                        this.setInstallAdShowCountLimit(true);
                        success = true;
                        break;
                    }
                    break;
                }
                case 92: {
                    if (field.type == 8) {
                        this.admobAdCacheTimeInterval = iprot.readI32();
                        this.setAdmobAdCacheTimeInterval(true);
                        success = true;
                        break;
                    }
                    break;
                }
                case 93: {
                    if (field.type == 8) {
                        this.autoCloseCleanerTime = iprot.readI32();
                        this.setAutoCloseCleanerTime(true);
                        success = true;
                        break;
                    }
                    break;
                }
                // Unknown ids, including those in the gaps between defined ids, land here and are
                // skipped below.
                default: {
                    break;
                }
            }
            if (!success) {
                // Skips by the declared type, so a nested struct, map or list under an unknown id
                // is consumed whole.
                TProtocolUtil.skip(iprot, field.type);
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
        // Runs only after the whole struct, including its end marker, has been consumed.
        this.validate();
    }

    /**
     * Overlays the settings found in jsonObj onto the current values: each key is tested with has,
     * and only present keys are converted and assigned. Primitives also raise their presence
     * slots. optInt, optLong and optBoolean return 0 or false when a value cannot be converted, so
     * a malformed value becomes 0 or false instead of failing. Any exception is rethrown as
     * TException, and settings assigned before it stay in place.
     */
    public void fromJson(final JSONObject jsonObj) throws TException {
        // Runs before any key is read, so it sees the previous state rather than the incoming one.
        this.validate();
        try {
            // Read first here, unlike its position in write and toJson. Each key is handled on its
            // own, so the order has no effect on the result.
            if (jsonObj.has(RemoteConfig.ADMOB_AD_CACHE_TIME_INTERVAL_FIELD.getName())) {
                this.admobAdCacheTimeInterval = jsonObj.optInt(RemoteConfig.ADMOB_AD_CACHE_TIME_INTERVAL_FIELD.getName());
                this.setAdmobAdCacheTimeInterval(true);
            }
            if (jsonObj.has(RemoteConfig.FUNCTION_OPEN_FIELD.getName())) {
                // optBoolean accepts a JSON boolean or a "true"/"false" string, and anything else
                // yields false.
                this.functionOpen = jsonObj.optBoolean(RemoteConfig.FUNCTION_OPEN_FIELD.getName());
                this.setFunctionOpen(true);
            }
            if (jsonObj.has(RemoteConfig.MEDIA_SOURCE_WORK_FIELD.getName())) {
                this.mediaSourceWork = jsonObj.optBoolean(RemoteConfig.MEDIA_SOURCE_WORK_FIELD.getName());
                this.setMediaSourceWork(true);
            }
            if (jsonObj.has(RemoteConfig.FORCE_OPEN_FIELD.getName())) {
                this.forceOpen = jsonObj.optBoolean(RemoteConfig.FORCE_OPEN_FIELD.getName());
                this.setForceOpen(true);
            }
            if (jsonObj.has(RemoteConfig.APP_ICON_SHOW_FIELD.getName())) {
                this.appIconShow = jsonObj.optBoolean(RemoteConfig.APP_ICON_SHOW_FIELD.getName());
                this.setAppIconShow(true);
            }
            if (jsonObj.has(RemoteConfig.BOOST_TITLE_VISIBLE_FIELD.getName())) {
                this.boostTitleVisible = jsonObj.optBoolean(RemoteConfig.BOOST_TITLE_VISIBLE_FIELD.getName());
                this.setBoostTitleVisible(true);
            }
            if (jsonObj.has(RemoteConfig.CLEAN_BACKGROUND_URL_FIELD.getName())) {
                // optString gives the string form of a non-string value, so a number 5 becomes the
                // text "5". No presence slot is raised.
                this.cleanBackgroundUrl = jsonObj.optString(RemoteConfig.CLEAN_BACKGROUND_URL_FIELD.getName());
            }
            if (jsonObj.has(RemoteConfig.CLEAN_TOP_ANIMATION_ON_FIELD.getName())) {
                this.cleanTopAnimationOn = jsonObj.optInt(RemoteConfig.CLEAN_TOP_ANIMATION_ON_FIELD.getName());
                this.setCleanTopAnimationOn(true);
            }
            if (jsonObj.has(RemoteConfig.AD_STYLE_FIELD.getName())) {
                // optInt converts numeric values and numeric strings, so "2" gives 2. A fractional
                // number is truncated toward zero.
                this.adStyle = jsonObj.optInt(RemoteConfig.AD_STYLE_FIELD.getName());
                this.setAdStyle(true);
            }
            if (jsonObj.has(RemoteConfig.PRELOAD_AD_ON_SCREEN_OFF_FIELD.getName())) {
                this.preloadAdOnScreenOff = jsonObj.optInt(RemoteConfig.PRELOAD_AD_ON_SCREEN_OFF_FIELD.getName());

                this.setPreloadAdOnScreenOff(true);
            }
            if (jsonObj.has(RemoteConfig.PRELOAD_AD_ON_SCREEN_ON_FIELD.getName())) {
                this.preloadAdOnScreenOn = jsonObj.optInt(RemoteConfig.PRELOAD_AD_ON_SCREEN_ON_FIELD.getName());

                this.setPreloadAdOnScreenOn(true);
            }
            if (jsonObj.has(RemoteConfig.PRELOAD_AD_ON_POLL_FIELD.getName())) {
                // optLong keeps 64-bit precision for integer values, so an i64 put by toJson as a
                // Long comes back unchanged.
                this.preloadAdOnPoll = jsonObj.optLong(RemoteConfig.PRELOAD_AD_ON_POLL_FIELD.getName());

                this.setPreloadAdOnPoll(true);
            }
            if (jsonObj.has(RemoteConfig.PRELOAD_AD_ON_POLL_INTERVAL_FIELD.getName())) {
                this.preloadAdOnPollInterval = jsonObj.optLong(RemoteConfig.PRELOAD_AD_ON_POLL_INTERVAL_FIELD.getName());

                this.setPreloadAdOnPollInterval(true);
            }
            if (jsonObj.has(RemoteConfig.FAKE_AD_COUNT_FIELD.getName())) {
                this.fakeAdCount = jsonObj.optInt(RemoteConfig.FAKE_AD_COUNT_FIELD.getName());

                this.setFakeAdCount(true);
            }
            if (jsonObj.has(RemoteConfig.FAKE_AD_CLICKABLE_FIELD.getName())) {
                this.fakeAdClickable = jsonObj.optInt(RemoteConfig.FAKE_AD_CLICKABLE_FIELD.getName());

                this.setFakeAdClickable(true);
            }
            if (jsonObj.has(RemoteConfig.BOOST_TIME_INTERVAL_FIELD.getName())) {
                this.boostTimeInterval = jsonObj.optLong(RemoteConfig.BOOST_TIME_INTERVAL_FIELD.getName());

                this.setBoostTimeInterval(true);
            }
            if (jsonObj.has(RemoteConfig.BOOST_DAILY_LIMIT_FIELD.getName())) {
                this.boostDailyLimit = jsonObj.optInt(RemoteConfig.BOOST_DAILY_LIMIT_FIELD.getName());

                this.setBoostDailyLimit(true);
            }
            if (jsonObj.has(RemoteConfig.DEFAULT_MEMORY_THRESHOLD_FIELD.getName())) {
                this.defaultMemoryThreshold = jsonObj.optInt(RemoteConfig.DEFAULT_MEMORY_THRESHOLD_FIELD.getName());

                this.setDefaultMemoryThreshold(true);
            }
            if (jsonObj.has(RemoteConfig.ALLOW_DISPLAY_WITHOUT_AD_CACHED_FIELD.getName())) {
                this.allowDisplayWithoutAdCached = jsonObj.optInt(RemoteConfig.ALLOW_DISPLAY_WITHOUT_AD_CACHED_FIELD.getName());

                this.setAllowDisplayWithoutAdCached(true);
            }
            if (jsonObj.has(RemoteConfig.BTN_CLOSE_STRATEGY_FIELD.getName())) {
                this.btnCloseStrategy = jsonObj.optInt(RemoteConfig.BTN_CLOSE_STRATEGY_FIELD.getName());

                this.setBtnCloseStrategy(true);
            }
            if (jsonObj.has(RemoteConfig.AREA_CLOSE_STRATEGY_FIELD.getName())) {
                this.areaCloseStrategy = jsonObj.optInt(RemoteConfig.AREA_CLOSE_STRATEGY_FIELD.getName());

                this.setAreaCloseStrategy(true);
            }
            if (jsonObj.has(RemoteConfig.DISMISS_STRATEGY_FIELD.getName())) {
                this.dismissStrategy = jsonObj.optInt(RemoteConfig.DISMISS_STRATEGY_FIELD.getName());

                this.setDismissStrategy(true);
            }
            if (jsonObj.has(RemoteConfig.DISPLAY_TIME_FIELD.getName())) {
                this.displayTime = jsonObj.optLong(RemoteConfig.DISPLAY_TIME_FIELD.getName());

                this.setDisplayTime(true);
            }
            if (jsonObj.has(RemoteConfig.CLEAN_RESULT_STRATEGY_INTERVAL_FIELD.getName())) {
                this.cleanResultStrategyInterval = jsonObj.optInt(RemoteConfig.CLEAN_RESULT_STRATEGY_INTERVAL_FIELD.getName());

                this.setCleanResultStrategyInterval(true);
            }
            if (jsonObj.has(RemoteConfig.CLEAN_RESULT_THRESHOLD_OUT_INTERVAL_FIELD.getName())) {
                this.cleanResultThresholdOutInterval = jsonObj.optInt(RemoteConfig.CLEAN_RESULT_THRESHOLD_OUT_INTERVAL_FIELD.getName());

                this.setCleanResultThresholdOutInterval(true);
            }
            if (jsonObj.has(RemoteConfig.CLEAN_RESULT_MIN_OUT_INTERVAL_FIELD.getName())) {
                this.cleanResultMinOutInterval = jsonObj.optInt(RemoteConfig.CLEAN_RESULT_MIN_OUT_INTERVAL_FIELD.getName());

                this.setCleanResultMinOutInterval(true);
            }
            if (jsonObj.has(RemoteConfig.CLEAN_RESULT_MAX_OUT_INTERVAL_FIELD.getName())) {
                this.cleanResultMaxOutInterval = jsonObj.optInt(RemoteConfig.CLEAN_RESULT_MAX_OUT_INTERVAL_FIELD.getName());

                this.setCleanResultMaxOutInterval(true);
            }
            if (jsonObj.has(RemoteConfig.CLEAN_RESULT_THRESHOLD_IN_INTERVAL_FIELD.getName())) {
                this.cleanResultThresholdInInterval = jsonObj.optInt(RemoteConfig.CLEAN_RESULT_THRESHOLD_IN_INTERVAL_FIELD.getName());

                this.setCleanResultThresholdInInterval(true);
            }
            if (jsonObj.has(RemoteConfig.CLEAN_RESULT_MIN_IN_INTERVAL_FIELD.getName())) {
                this.cleanResultMinInInterval = jsonObj.optInt(RemoteConfig.CLEAN_RESULT_MIN_IN_INTERVAL_FIELD.getName());

                this.setCleanResultMinInInterval(true);
            }
            if (jsonObj.has(RemoteConfig.CLEAN_RESULT_MAX_IN_INTERVAL_FIELD.getName())) {
                this.cleanResultMaxInInterval = jsonObj.optInt(RemoteConfig.CLEAN_RESULT_MAX_IN_INTERVAL_FIELD.getName());

                this.setCleanResultMaxInInterval(true);
            }
            if (jsonObj.has(RemoteConfig.ENFORCE_NUMBER_FIELD.getName())) {
                this.enforceNumber = jsonObj.optInt(RemoteConfig.ENFORCE_NUMBER_FIELD.getName());

                this.setEnforceNumber(true);
            }
            if (jsonObj.has(RemoteConfig.AUTO_ENFORCE_FIELD.getName())) {
                this.autoEnforce = jsonObj.optInt(RemoteConfig.AUTO_ENFORCE_FIELD.getName());

                this.setAutoEnforce(true);
            }
            if (jsonObj.has(RemoteConfig.FIRST_ENFORCE_ON_TIME_FIELD.getName())) {
                this.firstEnforceOnTime = jsonObj.optLong(RemoteConfig.FIRST_ENFORCE_ON_TIME_FIELD.getName());

                this.setFirstEnforceOnTime(true);
            }
            if (jsonObj.has(RemoteConfig.ENFORCE_ON_TIME_FIELD.getName())) {
                this.enforceOnTime = jsonObj.optLong(RemoteConfig.ENFORCE_ON_TIME_FIELD.getName());

                this.setEnforceOnTime(true);
            }
            if (jsonObj.has(RemoteConfig.PRIORITY_LIST_FIELD.getName())) {
                // optJSONArray returns null when the value is not an array, for example a plain
                // string. array.length() then throws NullPointerException, which the catch turns
                // into TException after the earlier keys have already been assigned.
                final JSONArray array = jsonObj.optJSONArray(RemoteConfig.PRIORITY_LIST_FIELD.getName());
                this.priorityList = new Vector(array.length());
                for (int index = 0; index < array.length(); ++index) {
                    // optString at an index returns each element's string form, so a numeric entry
                    // 3 becomes "3" and the resulting Vector holds only Strings.
                    final String elem = array.optString(index);
                    this.priorityList.addElement(elem);
                }
            }
            if (jsonObj.has(RemoteConfig.FIREWALL_NAME_LIST_FIELD.getName())) {
                final JSONArray array = jsonObj.optJSONArray(RemoteConfig.FIREWALL_NAME_LIST_FIELD.getName());
                this.firewallNameList = new Vector(array.length());
                for (int index = 0; index < array.length(); ++index) {
                    final String elem = array.optString(index);
                    this.firewallNameList.addElement(elem);
                }
            }
            if (jsonObj.has(RemoteConfig.CREATE_CLEAN_SHORTCUT_ON_INSTALL_FIELD.getName())) {
                this.createCleanShortcutOnInstall = jsonObj.optInt(RemoteConfig.CREATE_CLEAN_SHORTCUT_ON_INSTALL_FIELD.getName());
                this.setCreateCleanShortcutOnInstall(true);
            }
            if (jsonObj.has(RemoteConfig.CLEAN_SHORTCUT_AUTO_CREATE_INTERVAL_FIELD.getName())) {
                this.cleanShortcutAutoCreateInterval = jsonObj.optLong(RemoteConfig.CLEAN_SHORTCUT_AUTO_CREATE_INTERVAL_FIELD.getName());
                this.setCleanShortcutAutoCreateInterval(true);
            }
            if (jsonObj.has(RemoteConfig.CLEAN_SHORTCUT_ICON_URLS_FIELD.getName())) {
                // Replaces any existing list wholesale. An empty JSON array gives an empty,
                // non-null Vector.
                final JSONArray array = jsonObj.optJSONArray(RemoteConfig.CLEAN_SHORTCUT_ICON_URLS_FIELD.getName());
                this.cleanShortcutIconUrls = new Vector(array.length());
                for (int index = 0; index < array.length(); ++index) {
                    final String elem = array.optString(index);
                    this.cleanShortcutIconUrls.addElement(elem);
                }
            }
            if (jsonObj.has(RemoteConfig.CLEAN_SHORTCUT_ICON_UPDATE_INTERVAL_FIELD.getName())) {
                this.cleanShortcutIconUpdateInterval = jsonObj.optLong(RemoteConfig.CLEAN_SHORTCUT_ICON_UPDATE_INTERVAL_FIELD.getName());

                this.setCleanShortcutIconUpdateInterval(true);
            }
            if (jsonObj.has(RemoteConfig.CLEAN_SHORTCUT_BACKGROUND_URL_FIELD.getName())) {
                this.cleanShortcutBackgroundUrl = jsonObj.optString(RemoteConfig.CLEAN_SHORTCUT_BACKGROUND_URL_FIELD.getName());

            }
            if (jsonObj.has(RemoteConfig.CLEAN_SHORTCUT_TOP_ANIMATION_ON_FIELD.getName())) {
                this.cleanShortcutTopAnimationOn = jsonObj.optInt(RemoteConfig.CLEAN_SHORTCUT_TOP_ANIMATION_ON_FIELD.getName());

                this.setCleanShortcutTopAnimationOn(true);
            }

            if (jsonObj.has(RemoteConfig.UNLOCK_AD_OPEN_FIELD.getName())) {
                this.unlockAdOpen = jsonObj.optInt(RemoteConfig.UNLOCK_AD_OPEN_FIELD.getName());

                this.setUnlockAdOpen(true);
            }
            if (jsonObj.has(RemoteConfig.UNLOCK_AD_FIRST_SHOW_INTERVAL_FIELD.getName())) {
                this.unlockAdFirstShowInterval = jsonObj.optLong(RemoteConfig.UNLOCK_AD_FIRST_SHOW_INTERVAL_FIELD.getName());

                this.setUnlockAdFirstShowInterval(true);
            }
            if (jsonObj.has(RemoteConfig.UNLOCK_AD_SHOW_COUNT_LIMIT_FIELD.getName())) {
                this.unlockAdShowCountLimit = jsonObj.optInt(RemoteConfig.UNLOCK_AD_SHOW_COUNT_LIMIT_FIELD.getName());

                this.setUnlockAdShowCountLimit(true);
            }
            if (jsonObj.has(RemoteConfig.UNLOCK_AD_SHOW_INTERVAL_FIELD.getName())) {
                this.unlockAdShowInterval = jsonObj.optLong(RemoteConfig.UNLOCK_AD_SHOW_INTERVAL_FIELD.getName());

                this.setUnlockAdShowInterval(true);
            }

            if (jsonObj.has(RemoteConfig.INSTALL_AD_OPEN_FIELD.getName())) {
                this.installAdOpen = jsonObj.optInt(RemoteConfig.INSTALL_AD_OPEN_FIELD.getName());

                this.setInstallAdOpen(true);
            }

            if (jsonObj.has(RemoteConfig.INSTALL_AD_SHOW_COUNT_LIMIT_FIELD.getName())) {
                this.installAdShowCountLimit = jsonObj.optInt(RemoteConfig.INSTALL_AD_SHOW_COUNT_LIMIT_FIELD.getName());

                this.setInstallAdShowCountLimit(true);
            }

            if (jsonObj.has(RemoteConfig.AUTO_CLOSE_CLEANER_TIME_FIELD.getName())) {
                this.autoCloseCleanerTime = jsonObj.optInt(RemoteConfig.AUTO_CLOSE_CLEANER_TIME_FIELD.getName());

                this.setAutoCloseCleanerTime(true);
            }

        } catch (Exception e) {
            // Wraps every failure, including the null-array case above, in TException.
            throw new TException((Throwable) e);
        }
    }

    /**
     * Sets slot 41, the presence mark for field 92. The value itself is unchanged.
     */
    public void setAdmobAdCacheTimeInterval(final boolean value) {
        presenceFlags[41] = value;
    }

    /**
     * Defaults to 2, and field 31 or its JSON key replaces it.
     */
    public int getAreaCloseStrategy() {
        return this.areaCloseStrategy;
    }

    /**
     * Sets slot 15 only. read raises it after storing field 24.
     */
    public void setAllowDisplayWithoutAdCached(final boolean value) {
        this.presenceFlags[15] = value;
    }

    /**
     * Defaults to 72, and it is filled from field 93.
     */
    public int getAutoCloseCleanerTime() {
        return autoCloseCleanerTime;
    }

    /**
     * Sets slot 2, the presence mark for field 3. It does not change appIconShow.
     */
    public void setAppIconShow(final boolean value) {
        this.presenceFlags[2] = value;
    }

    /**
     * Defaults to 1, and field 51 replaces it.
     */
    public int getAutoEnforce() {
        return this.autoEnforce;
    }

    /**
     * Sets slot 17, which read raises after field 31.
     */
    public void setAreaCloseStrategy(final boolean value) {
        this.presenceFlags[17] = value;
    }

    /**
     * Delegates to sameAs for any RemoteConfig, including a subclass instance, so equality is by
     * value and ignores presenceFlags.
     */
    @Override
    public boolean equals(final Object other) {
        if (other == null) {
            return false;
        }
        if (other instanceof RemoteConfig) {
            return this.sameAs((RemoteConfig) other);
        }
        return false;
    }

    /**
     * Defaults to 15, and field 22 or its JSON key replaces it.
     */
    public int getBoostDailyLimit() {
        return this.boostDailyLimit;
    }

    /**
     * Sets slot 42 only. read and fromJson pass true after field 93.
     */
    public void setAutoCloseCleanerTime(final boolean value) {
        presenceFlags[42] = value;
    }

    /**
     * Defaults to 120000, and the i64 from field 20 replaces it.
     */
    public long getBoostTimeInterval() {
        return this.boostTimeInterval;
    }

    /**
     * Sets slot 28, the presence mark for field 51.
     */
    public void setAutoEnforce(final boolean value) {
        this.presenceFlags[28] = value;
    }

    /**
     * Defaults to 2, and field 30 replaces it.
     */
    public int getBtnCloseStrategy() {
        return this.btnCloseStrategy;
    }

    /**
     * Sets slot 13 only. read raises it after storing field 22.
     */
    public void setBoostDailyLimit(final boolean value) {
        this.presenceFlags[13] = value;
    }

    /**
     * Returning one constant for every instance meets the rule that equal objects have equal hash
     * codes, whatever sameAs decides. It also gives hash-based collections no way to spread
     * instances apart.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * May return null when neither read nor fromJson supplied field 5 and the value was never
     * assigned.
     */
    public String getCleanBackgroundUrl() {
        return this.cleanBackgroundUrl;
    }

    /**
     * Sets slot 12, the presence mark for the i64 field 20.
     */
    public void setBoostTimeInterval(final boolean value) {
        this.presenceFlags[12] = value;
    }

    /**
     * Defaults to 5, and field 46 replaces it with no check against the matching minimum.
     */
    public int getCleanResultMaxInInterval() {
        return this.cleanResultMaxInInterval;
    }

    /**
     * Sets slot 3 only. read raises it after the boolean from field 4.
     */
    public void setBoostTitleVisible(final boolean value) {
        this.presenceFlags[3] = value;
    }

    /**
     * Defaults to 15. Neither read nor fromJson checks it against the minimum, whose default is 8.
     */
    public int getCleanResultMaxOutInterval() {
        return this.cleanResultMaxOutInterval;
    }

    /**
     * Sets slot 16, which read raises after field 30.
     */
    public void setBtnCloseStrategy(final boolean value) {
        this.presenceFlags[16] = value;
    }

    /**
     * Defaults to 1, and field 45 replaces it.
     */
    public int getCleanResultMinInInterval() {
        return this.cleanResultMinInInterval;
    }

    /**
     * Sets slot 26, the presence mark for field 46.
     */
    public void setCleanResultMaxInInterval(final boolean value) {
        this.presenceFlags[26] = value;
    }

    /**
     * Defaults to 8, and field 42 or its JSON key replaces it.
     */
    public int getCleanResultMinOutInterval() {
        return this.cleanResultMinOutInterval;
    }

    /**
     * Sets slot 23 only. read raises it after field 43.
     */
    public void setCleanResultMaxOutInterval(final boolean value) {
        this.presenceFlags[23] = value;
    }

    /**
     * Defaults to 600000. It is an i32, so input larger than the int range cannot reach it through
     * read, which requires type 8.
     */
    public int getCleanResultStrategyInterval() {
        return this.cleanResultStrategyInterval;
    }

    /**
     * Sets slot 25, the presence mark for field 45.
     */
    public void setCleanResultMinInInterval(final boolean value) {
        this.presenceFlags[25] = value;
    }

    /**
     * Defaults to 5, and field 44 replaces it.
     */
    public int getCleanResultThresholdInInterval() {
        return this.cleanResultThresholdInInterval;
    }

    /**
     * Sets slot 22 only. read and fromJson raise it after field 42.
     */
    public void setCleanResultMinOutInterval(final boolean value) {
        this.presenceFlags[22] = value;
    }

    /**
     * Defaults to 10, and field 41 replaces it.
     */
    public int getCleanResultThresholdOutInterval() {
        return this.cleanResultThresholdOutInterval;
    }

    /**
     * Sets slot 20, the presence mark for field 40.
     */
    public void setCleanResultStrategyInterval(final boolean value) {
        this.presenceFlags[20] = value;
    }

    /**
     * May be null, since it is filled only from field 74 or its JSON key.
     */
    public String getCleanShortcutBackgroundUrl() {
        return this.cleanShortcutBackgroundUrl;
    }

    /**
     * Sets slot 24 only. read raises it after field 44.
     */
    public void setCleanResultThresholdInInterval(final boolean value) {
        this.presenceFlags[24] = value;
    }

    /**
     * Returns the live Vector or null. On a fresh instance it stays null until field 72 or its
     * JSON key arrives.
     */
    public Vector getCleanShortcutIconUrls() {
        return this.cleanShortcutIconUrls;
    }

    /**
     * Sets slot 21, the presence mark for field 41.
     */
    public void setCleanResultThresholdOutInterval(final boolean value) {
        this.presenceFlags[21] = value;
    }

    /**
     * Defaults to 1, and field 75 replaces it.
     */
    public int getCleanShortcutTopAnimationOn() {
        return this.cleanShortcutTopAnimationOn;
    }

    /**
     * Sets slot 32 only. read raises it after the i64 from field 71.
     */
    public void setCleanShortcutAutoCreateInterval(final boolean value) {
        this.presenceFlags[32] = value;
    }

    /**
     * Defaults to 1, and field 6 replaces it when it carries type 8.
     */
    public int getCleanTopAnimationOn() {
        return this.cleanTopAnimationOn;
    }

    /**
     * Sets slot 33, the presence mark for field 73.
     */
    public void setCleanShortcutIconUpdateInterval(final boolean value) {
        this.presenceFlags[33] = value;
    }

    /**
     * Defaults to 0, and field 70 replaces it.
     */
    public int getCreateCleanShortcutOnInstall() {
        return this.createCleanShortcutOnInstall;
    }

    /**
     * Sets slot 34 only. read and fromJson raise it after field 75.
     */
    public void setCleanShortcutTopAnimationOn(final boolean value) {
        this.presenceFlags[34] = value;
    }

    /**
     * Defaults to 70, and field 23 replaces it with any i32, unchecked.
     */
    public int getDefaultMemoryThreshold() {
        return this.defaultMemoryThreshold;
    }

    /**
     * Sets slot 4, the presence mark for field 6. It does not change cleanTopAnimationOn.
     */
    public void setCleanTopAnimationOn(final boolean value) {
        this.presenceFlags[4] = value;
    }

    /**
     * Defaults to 0, and field 32 replaces it.
     */
    public int getDismissStrategy() {
        return this.dismissStrategy;
    }

    /**
     * Sets slot 31 only. read raises it after field 70.
     */
    public void setCreateCleanShortcutOnInstall(final boolean value) {
        this.presenceFlags[31] = value;
    }

    /**
     * Defaults to 8000, and the i64 from field 33 replaces it.
     */
    public long getDisplayTime() {
        return this.displayTime;
    }

    /**
     * Sets slot 14, the presence mark for field 23.
     */
    public void setDefaultMemoryThreshold(final boolean value) {
        this.presenceFlags[14] = value;
    }

    /**
     * Defaults to 0 because the no-argument constructor never assigns it. Field 50 replaces it.
     */
    public int getEnforceNumber() {
        return this.enforceNumber;
    }

    /**
     * Sets slot 18 only. read raises it after field 32.
     */
    public void setDismissStrategy(final boolean value) {
        this.presenceFlags[18] = value;
    }

    /**
     * Defaults to 43200000, and the i64 from field 53 replaces it.
     */
    public long getEnforceOnTime() {
        return this.enforceOnTime;
    }

    /**
     * Sets slot 19, the presence mark for field 33. Like every setter here, it leaves the value
     * itself unchanged.
     */
    public void setDisplayTime(final boolean value) {
        this.presenceFlags[19] = value;
    }
}
