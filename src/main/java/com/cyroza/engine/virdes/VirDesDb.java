package com.cyroza.engine.virdes;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.cyroza.engine.virus.VirusQuery;

import org.json.JSONObject;

import java.util.Map;

/**
 * SQLite cache of fetched virus descriptions (avl_virdes.db): one JSON object keyed by language
 * per virus name. Each getInstance is paired with a close; the database closes with the last one.
 */
public final class VirDesDb extends SQLiteOpenHelper {
    private static VirDesDb instance;
    /**
     * Counts getInstance calls not yet matched by close. It is guarded by the VirDesDb.class lock,
     * which getInstance takes through static synchronized.
     */
    private int users;

    private VirDesDb(Context context) {
        super(context, "avl_virdes.db", null, 1);
    }

    public static synchronized VirDesDb getInstance(Context context) {
        if (instance == null) {
            // The application context keeps the singleton from holding on to the caller's context.
            instance = new VirDesDb(context.getApplicationContext());
        }
        instance.users++;
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // name is the primary key, so each virus name has at most one row.
        db.execSQL("CREATE TABLE virdes (name TEXT PRIMARY KEY, data TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** The stored JSON text of the virus's descriptions, or null. */
    public String query(VirusQuery query) {
        // This is the same class lock that getInstance and close use, so a query cannot overlap
        // the final close.
        synchronized (VirDesDb.class) {
            try (Cursor c = getReadableDatabase().query("virdes", new String[]{"data"}, "name=?",
                    new String[]{query.getName()}, null, null, null)) {
                // An unknown name gives null. try-with-resources closes the cursor on every path.
                return c.moveToFirst() ? c.getString(0) : null;
            }
        }
    }

    public void save(Map<String, String> descriptions, VirusQuery query) {
        ContentValues values = new ContentValues();
        values.put("name", query.getName());
        // The whole map is stored as one JSON object. A later save replaces the row; it does not
        // merge languages.
        values.put("data", new JSONObject(descriptions).toString());
        synchronized (VirDesDb.class) {
            getWritableDatabase().insertWithOnConflict("virdes", null, values, SQLiteDatabase.CONFLICT_REPLACE);
        }
    }

    @Override
    public void close() {
        synchronized (VirDesDb.class) {
            // Closing more often than opening leaves the count at 0, not negative. The next
            // getInstance then builds a new helper.
            if (--users <= 0) {
                users = 0;
                instance = null;
                super.close();
            }
        }
    }
}
