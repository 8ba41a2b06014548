package com.cyroza.engine.scan.core;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.cyroza.engine.util.Logger;
import com.cyroza.engine.util.crypto.Hex;

import java.io.File;

/**
 * The local engine: looks a file's MD5, then its package, up in the signature database
 * filesDir/viruses.db (tables viruses(md5, name) and packages(package, name), version in
 * user_version). A name starting with "White" marks a known clean file: WHITE; another name:
 * BLACK; no entry: GREY. The database is opened at the first use, since the app copies it after
 * the engine starts.
 */
public class EngineInfo {
    public static final String ENGINE_VER = "1.0.0";
    public static final String DB_NAME = "viruses.db";

    public final File dbFile;
    private SQLiteDatabase db;
    private long openedStamp;

    public EngineInfo(Context context) {
        this.dbFile = new File(context.getFilesDir(), DB_NAME);
    }

    /** The database, opened again when the file was replaced; null when there is none. */
    private synchronized SQLiteDatabase database() {
        // Modification time plus size, so a replaced file reopens the database; 0 means no file.
        // Example: time 1000 and size 24 give 1024.
        long stamp = dbFile.isFile() ? dbFile.lastModified() + dbFile.length() : 0L;
        if (db != null && stamp == openedStamp) {
            return db;
        }
        // Closes the old handle before reopening so a replaced file isn't read through it.
        if (db != null) {
            db.close();
            db = null;
        }
        if (stamp != 0L) {
            try {
                db = SQLiteDatabase.openDatabase(dbFile.getPath(), null, SQLiteDatabase.OPEN_READONLY);
                openedStamp = stamp;
            } catch (RuntimeException e) {
                Logger.error("EngineInfo", "cannot open " + dbFile, e);
            }
        }
        return db;
    }

    public String getEngineVer() {
        return ENGINE_VER;
    }

    /** The signature database's version; "0" without a database. */
    public synchronized String getSiglibVer() {
        SQLiteDatabase database = database();
        return database == null ? "0" : String.valueOf(database.getVersion());
    }

    /** Names the engine and signature versions a verdict was made with. */
    public String getScanHash() {
        // Changes whenever the signature version changes, so verdicts of an older database can be
        // told apart.
        return Hex.hash(getEngineVer() + "/" + getSiglibVer());
    }

    private synchronized String lookup(String table, String column, String value) {
        SQLiteDatabase database = database();
        // No database or an empty value means no match, so the scan falls to the next lookup or to
        // GREY.
        if (database == null || TextUtils.isEmpty(value)) {
            return null;
        }
        // The value is bound as an argument; table and column names come only from callers in this
        // class.
        try (Cursor c = database.query(table, new String[]{"name"}, column + "=?",
                new String[]{value}, null, null, null)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    public ScanRecord scan(FileScanRequest request) {
        ScanRecord record = new ScanRecord(request);
        // A given MD5 comes first, then the request's hash; the file is read only when both are
        // empty.
        String md5 = !TextUtils.isEmpty(request.getMd5()) ? request.getMd5() : request.getHash();
        if (TextUtils.isEmpty(md5)) {
            md5 = FileScanRequest.computeHash(request.getPath());
        }
        if (TextUtils.isEmpty(md5)) {
            // Without a hash no lookup is made.
            record.setState(ScanState.HASH_EXCEPTION);
            return record;
        }
        // Lowercased so that upper- and lowercase input give the same lookup key.
        record.setMd5(md5.toLowerCase());
        String name = lookup("viruses", "md5", record.getMd5());
        if (name == null) {
            // The package is looked up only when the MD5 is unknown; a null package gives no
            // match.
            name = lookup("packages", "package", request.getPackageName());
        }
        if (name == null) {
            record.setState(ScanState.GREY);
        } else {
            // Case-sensitive prefix test: a name starting with White is clean, any other name is
            // BLACK.
            record.setState(name.startsWith("White") ? ScanState.WHITE : ScanState.BLACK);
            record.setVirusName(name);
        }
        return record;
    }
}
