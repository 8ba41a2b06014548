/*
 * Decides whether logging and statistics are enabled by testing bit masks held in atomic integers.
 * isLogEnabled needs the level's bit in logSwitch, and also in overrideSwitch when that is set. It
 * also needs the device's whole-hour timezone offset to be absent from timezoneOffsets.
 * applyConfig reads a Config, turns the DEBUG and INFO bits on or off and replaces the offset
 * list, so later log checks see the new state. isStatEnabled looks only at the lowest bit of
 * statSwitch.
 */
package com.cyroza.engine.config;

import android.text.TextUtils;

import com.cyroza.engine.core.Config;
import com.cyroza.engine.util.Logger;

import java.util.Collections;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;

/**
 * 调试开关控制实现。
 * <p>
 */
public final class SwitchConfig implements SwitchPolicy {

    /**
     * <p>日志开关</p>
     */
    public final AtomicInteger logSwitch;

    /**
     * <p>统计开关</p>
     */
    public final AtomicInteger statSwitch;

    /**
     * <p>覆盖开关</p>
     */
    public AtomicInteger overrideSwitch;

    /**
     * <p>时区偏移</p>
     */
    public List timezoneOffsets;

    /**
     * <p>构造函数</p>
     *
     * @param switchConfig     日志开关默认状态
     * @param statSwitchConfig 统计开关默认状态
     */
    public SwitchConfig(int switchConfig, int statSwitchConfig) {
        logSwitch = new AtomicInteger(switchConfig);
        statSwitch = new AtomicInteger(statSwitchConfig);
    }

    /**
     * 判断统计开关是否开启。
     *
     * @return {@code true} 已开启， 否则 {@code false}
     */
    @Override
    public boolean isStatEnabled() {
        // Only bit 0 counts, so a value of 2 reports disabled while 3 reports enabled.
        return (this.statSwitch.get() & 1) != 0;
    }

    /**
     * 判断日志是否启用。
     *
     * @param level 日志级别。
     * @return 是否启用。
     */
    @Override
    public boolean isLogEnabled(int level) {
        // A null override leaves the decision to logSwitch and the timezone list alone.
        if (overrideSwitch == null) {
            return testFlag(logSwitch, level) && !inTimezoneList();
        }
        return testFlag(overrideSwitch, level) && testFlag(logSwitch, level) && !inTimezoneList();
    }

    /**
     * 根据配置更新日志开关及时区列表。
     *
     * @param config 新开关配置。
     */
    @Override
    public void applyConfig(Config config) {
        int logSwitchValue = readLogSwitch(config);
        // A value of 1, which is also the default when the key is absent or not numeric, adds both
        // bits; any value other than 0 or 1 leaves logSwitch as it was.
        if (logSwitchValue == 1) {
            logSwitch.set(logSwitch.get() | Logger.DEBUG | Logger.INFO);
        } else if (logSwitchValue == 0) {
            clearFlag(logSwitch, Logger.DEBUG);
            clearFlag(logSwitch, Logger.INFO);
        }
        Object timezones = config.get("sdk.logswitch.timezone");
        if (timezones instanceof JSONArray) {
            JSONArray off = (JSONArray) timezones;
            int length = off.length();
            if (length > 0) {
                // Non-integer entries become -100, which no whole-hour offset can match; the field
                // gets a new list instead of editing the old one, so a reader still holding the
                // old list is unaffected.
                timezoneOffsets = new CopyOnWriteArrayList();
                for (int j = 0; j < length; j++) {
                    timezoneOffsets.add(off.optInt(j, -100));
                }
            } else {
                timezoneOffsets = Collections.emptyList();
            }
        } else {
            timezoneOffsets = Collections.emptyList();
        }
    }

    public static boolean testFlag(AtomicInteger sw, int flag) {
        return (sw.get() & flag) != 0;
    }

    public static boolean clearFlag(AtomicInteger sw, int flag) {
        int v = sw.get();
        if ((v & flag) != 0) {
            sw.set(v - flag);
            return true;
        }
        return false;
    }

    public static int readLogSwitch(Config config) {
        int logSw = 1;
        String level = (String) config.get("sdk.logswitch");
        if (!TextUtils.isEmpty(level)) {
            try {
                logSw = Integer.parseInt(level);
            } catch (NumberFormatException e) {
               logSw = 1;
            }
        }
        return logSw;
    }

    private boolean inTimezoneList() {
        if (timezoneOffsets == null || timezoneOffsets.isEmpty()) {
            return false;
        }
        // The raw offset ignores daylight saving and is truncated to whole hours, e.g. UTC+5:30
        // gives 19800000 / 3600000 = 5 and UTC-3:30 gives -3.
        int hourOffset = TimeZone.getDefault().getRawOffset() / 3600000;
        return timezoneOffsets.contains(hourOffset);
    }
}
