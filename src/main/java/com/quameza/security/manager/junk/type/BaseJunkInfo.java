package com.quameza.security.manager.junk.type;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * One entry of the junk list: its kind, size in bytes and whether the user checked it for cleaning.
 * It parcels no state (a parceled entry is rebuilt empty).
 */
public abstract class BaseJunkInfo implements Parcelable {
    public JunkType junkType;
    public Context context;
    public long size;
    public boolean checked;

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isChecked() {
        return checked;
    }

    public abstract String getName();

    public abstract String getDetail();

    public abstract long getSize();

    public abstract void clear();

    public abstract Drawable getIcon();

    @Override
    public int describeContents() {
        // 0: the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
