package com.google.android.normal.aio.service;

import android.content.Context;

import java.io.File;

import unnamed.StringUtils;

/**
 * Files of the charger module: the charging screen's background image named by the config's key.
 */
public final class Charger {

    private Charger() {
    }

    /** The background file for the key, or null when the key is empty or the file is not there. */
    public static File getBackgroundFile(Context context, String key) {
        if (StringUtils.isEmpty(key)) {
            return null;
        }
        File file = new File(context.getFilesDir(), "charger_background_" + Integer.toHexString(key.hashCode()));
        return file.isFile() ? file : null;
    }
}
