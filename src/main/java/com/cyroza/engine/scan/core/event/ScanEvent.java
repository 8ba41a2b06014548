package com.cyroza.engine.scan.core.event;

import android.content.Context;

/**
 * Statistics of one combined scan: type, file count, duration, error code and message, end time.
 */
public class ScanEvent {
    public final String packageName;
    public final String type;
    public final int count;
    public final long duration;
    public final int code;
    public final String message;
    public final long time;

    /**
     * Values are stored as given; the units of duration and time are set by the caller.
     */
    public ScanEvent(Context context, String type, int count, long duration, int code, String message, long time) {
        // A null context leaves the package null instead of throwing.
        this.packageName = context == null ? null : context.getPackageName();
        this.type = type;
        this.count = count;
        this.duration = duration;
        this.code = code;
        this.message = message;
        this.time = time;
    }

    @Override
    public String toString() {
        return "ScanEvent{type=" + type + ", count=" + count + ", duration=" + duration + ", code=" + code
                + ", message=" + message + ", time=" + time + ", pkg=" + packageName + "}";
    }
}
