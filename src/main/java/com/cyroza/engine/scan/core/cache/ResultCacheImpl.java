package com.cyroza.engine.scan.core.cache;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.cyroza.engine.scan.core.FileScanRequest;
import com.cyroza.engine.scan.core.ScanRecord;
import com.cyroza.engine.scan.core.ScanState;

import java.util.HashMap;

/**
 * The result cache in SQLite (avl_results.db), one named cache per scan kind. Entries written
 * under other engine or signature versions count as missing; writes go to the database at once.
 */
public class ResultCacheImpl implements ResultCache {
    private static final String TABLE = "results";
    /**
     * Shared by every instance, so all named caches use one database.
     */
    private static Helper helper;

    public final String name;
    public volatile String engineVer;
    public volatile String sigLibVer;
    private final SQLiteDatabase db;

    public ResultCacheImpl(Context context, String name) {
        this.name = name;
        // Opened in the constructor, so building a cache may create or open the file on the
        // calling thread.
        this.db = helper(context).getWritableDatabase();
    }

    private static synchronized Helper helper(Context context) {
        // Rebuilt only for a different application context; keeping the application context holds
        // no shorter-lived one.
        if (helper == null || helper.context != context.getApplicationContext()) {
            helper = new Helper(context.getApplicationContext());
        }
        return helper;
    }

    public void setEngineVer(String ver) {
        engineVer = ver;
    }

    public void setSigLibVer(String ver) {
        sigLibVer = ver;
    }

    private static String fastHash(FileScanRequest request) {
        // Computed once and stored on the request, so later calls reuse it even if the file has
        // changed since.
        if (TextUtils.isEmpty(request.getFastHash())) {
            request.setFastHash(FileScanRequest.computeFastHash(request.getPath()));
        }
        return request.getFastHash();
    }

    private boolean current(Cursor c) {
        // A null version here accepts any stored value, null included.
        return (engineVer == null || engineVer.equals(c.getString(c.getColumnIndexOrThrow("engine_ver"))))
                && (sigLibVer == null || sigLibVer.equals(c.getString(c.getColumnIndexOrThrow("siglib_ver"))));
    }

    private static void fill(ScanRecord record, Cursor c) {
        record.setFastHash(c.getString(c.getColumnIndexOrThrow("fast_hash")));
        record.setMd5(c.getString(c.getColumnIndexOrThrow("md5")));
        // valueOf throws for an unknown state name, so a row with a renamed state fails the whole
        // read.
        record.setState(ScanState.valueOf(c.getString(c.getColumnIndexOrThrow("state"))));
        record.setVirusName(c.getString(c.getColumnIndexOrThrow("virus")));
        record.setScanTime(c.getLong(c.getColumnIndexOrThrow("modify_time")));
        // The request's own package and app name win over the stored ones.
        if (TextUtils.isEmpty(record.getPackageName())) {
            record.setPackageName(c.getString(c.getColumnIndexOrThrow("package")));
        }
        if (TextUtils.isEmpty(record.getExtra("appName"))) {
            record.putExtra("appName", c.getString(c.getColumnIndexOrThrow("app_name")));
        }
    }

    @Override
    public ScanRecord getRecord(FileScanRequest request) {
        String key = fastHash(request);
        if (key == null) {
            return null;
        }
        try (Cursor c = db.query(TABLE, null, "cache=? AND fast_hash=?", new String[]{name, key}, null, null, null)) {
            // A row of another version counts as a miss but stays until cleanup.
            if (!c.moveToFirst() || !current(c)) {
                return null;
            }
            // Built from the request, so its path and extras are kept next to the stored fields.
            ScanRecord record = new ScanRecord(request);
            fill(record, c);
            return record;
        }
    }

    @Override
    public void putRecord(ScanRecord record) {
        String key = fastHash(record);
        // Without a key or a state nothing is written.
        if (key == null || record.getState() == null) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("cache", name);
        values.put("fast_hash", key);
        values.put("path", record.getPath());
        // getString prefers the md5 field and falls back to the md5 extra.
        values.put("md5", record.getString("md5"));
        values.put("state", record.getState().name());
        values.put("virus", record.getVirusName());
        values.put("engine_ver", engineVer);
        values.put("siglib_ver", sigLibVer);
        // Keeps the verdict's own time; 0 or less takes the write time.
        values.put("modify_time", record.scanTime > 0 ? record.scanTime : System.currentTimeMillis());
        values.put("package", record.getPackageName());
        values.put("app_name", record.getExtra("appName"));
        // Replace on (cache, fast_hash) keeps one row per file state in each cache.
        db.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    @Override
    public HashMap<String, ScanRecord> loadAll() {
        HashMap<String, ScanRecord> all = new HashMap<>();
        try (Cursor c = db.query(TABLE, null, "cache=?", new String[]{name}, null, null, null)) {
            while (c.moveToNext()) {
                if (current(c)) {
                    // The record starts from the stored path, since no request is at hand.
                    ScanRecord record = new ScanRecord(new FileScanRequest(c.getString(c.getColumnIndexOrThrow("path"))));
                    fill(record, c);
                    // Keyed by the stored fast hash; rows of other versions are left out.
                    all.put(record.getFastHash(), record);
                }
            }
        }
        return all;
    }

    /** Writes go to the database at once, so nothing is left to write. */
    @Override
    public void flush() {
    }

    /** Drops this cache's entries of other engine or signature versions. */
    @Override
    public void cleanup() {
        // Without both versions there is no current pair to compare with, so nothing is deleted.
        if (engineVer != null && sigLibVer != null) {
            // IS NULL is tested apart because <> on a NULL column matches nothing, which would
            // keep rows without a version.
            db.delete(TABLE, "cache=? AND (engine_ver IS NULL OR engine_ver<>? OR siglib_ver IS NULL OR siglib_ver<>?)",
                    new String[]{name, engineVer, sigLibVer});
        }
    }

    private static final class Helper extends SQLiteOpenHelper {
        final Context context;

        Helper(Context context) {
            super(context, "avl_results.db", null, 1);
            this.context = context;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // The primary key (cache, fast_hash) is what the replace in putRecord acts on.
            db.execSQL("CREATE TABLE " + TABLE + " (cache TEXT, fast_hash TEXT, path TEXT, md5 TEXT, state TEXT,"
                    + " virus TEXT, engine_ver TEXT, siglib_ver TEXT, modify_time INTEGER, package TEXT,"
                    + " app_name TEXT, PRIMARY KEY (cache, fast_hash))");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
