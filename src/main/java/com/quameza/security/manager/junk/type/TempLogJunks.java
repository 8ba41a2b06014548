/*
 * Groups temporary and log files of type TMP_LOG under a display name and an icon resource id.
 * Adding a path sets size to -1, so the next getSize() sums FileSizes.sizeOf over all paths again.
 * clear() deletes every path. The constructor sets the checked state from isCleanable(), which
 * returns true here, so new entries start checked. CREATOR rebuilds instances from a Parcel.
 */
package com.quameza.security.manager.junk.type;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import unnamed.FileDeleter;
import unnamed.FileSizes;
import unnamed.TempLogJunksCreator;

public class TempLogJunks extends BaseJunkInfo {

  public static final Parcelable.Creator<TempLogJunks> CREATOR = new TempLogJunksCreator();
  public String name;
  public List<String> paths = new ArrayList<>();
  public int iconRes;

  public TempLogJunks(Context context, String name, int iconRes) {
    junkType = JunkType.TMP_LOG;
    this.context = context;
    this.name = name;
    this.iconRes = iconRes;
    // A subclass that overrides isCleanable() has the override called here, before that subclass's
    // own fields are set.
    setChecked(isCleanable());
  }

  public TempLogJunks(Parcel parcel) {}

  /**
   * Passes straight on to the Parcel-only constructor. The creator argument only picks this
   * overload.
   */
  public TempLogJunks(Parcel parcel, TempLogJunksCreator creator) {
    this(parcel);
  }

  public void addPath(String path) {
    paths.add(path);
    size = -1;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public String getDetail() {
    return null;
  }

  @Override
  public long getSize() {
    if (size < 0) {
      long total = 0;
      for (String path : paths) {
        total += FileSizes.sizeOf(path);
      }
      // A total of zero is not stored, so size stays -1 and the sum is redone on every call until
      // files are found; 0 is returned meanwhile.
      if (total > 0) {
        size = total;
      }
    }
    return Math.max(size, 0);
  }

  @Override
  public void clear() {
    // Paths are not checked for emptiness here. Anything thrown by FileDeleter.delete reaches the
    // caller and leaves the remaining paths undeleted.
    for (String path : paths) {
      FileDeleter.delete(path);
    }
  }

  @Override
  public Drawable getIcon() {
    return context.getResources().getDrawable(iconRes);
  }

  public boolean isCleanable() {
    return true;
  }

}
