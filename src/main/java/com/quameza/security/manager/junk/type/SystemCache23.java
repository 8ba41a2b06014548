/*
 * Gathers loose file paths into a single system cache entry that has no package or app name. Its
 * size is the sum of FileSizes.sizeOf over every path. The sum is computed on the first getSize()
 * call and kept after that. clear() deletes each non-empty path. The name and icon come from fixed
 * resources.
 */
package com.quameza.security.manager.junk.type;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.ant.security.cleaner.junk.R;

import java.util.Iterator;

import unnamed.FileDeleter;
import unnamed.FileSizes;
import unnamed.Logger;

public class SystemCache23 extends AppCache {

  public SystemCache23(final Context ctx) {
    super(ctx, null, null, 0, false);
    size = 0;
  }

  public void addPath(String path) {
    paths.add(path);
    // Zero marks the sum as stale. For example, paths sized 3 and 5 give a stored 8, and adding a
    // third path resets it so the next getSize() sums all three.
    size = 0;
  }

  @Override
  public String getName() {
    return context.getString(R.string.system_cache);
  }

  @Override
  public long getSize() {
    // A size of zero or less means not yet computed; the sum of all paths is cached until a path
    // is added.
    if (size <= 0) {
      // If every path sizes to 0, the stored value stays 0 and the loop runs again on each call.
      size = 0;
      Iterator<String> itr = paths.iterator();
      while (itr.hasNext()) {
        size += FileSizes.sizeOf(itr.next());
      }
    }
    return size;
  }

  @Override
  public void clear() {
    // The try wraps the whole loop, so one exception skips every path after it. The exception is
    // only printed.
    try {
      Iterator<String> itr = paths.iterator();
      while (itr.hasNext()) {
        String path = itr.next();
        // TextUtils.isEmpty is also true for null, so null entries are skipped as well.
        if (!TextUtils.isEmpty(path)) {
          FileDeleter.delete(path);
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public Drawable getIcon() {
    return context.getResources().getDrawable(R.mipmap.ic_junk_ad_files);
  }

  @Override
  public boolean isSystem() {
    return true;
  }

  public void log() {
    Logger.log("SystemCache23", "System cache 32: " + getSize());
    Iterator<String> itr = paths.iterator();
    while (itr.hasNext()) {
      Logger.log("SystemCache23", "path: " + itr.next());
    }
  }

}
