package com.cyroza.engine.scan.core;

import com.cyroza.engine.util.crypto.Hex;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * One file to scan: its path, hashes, package and extra values (appName, md5, scanHash, engineVer,
 * siglibVer).
 */
public class FileScanRequest {
    public final String path;
    public String hash;
    public String fastHash;
    public String md5;
    public String packageName;
    public boolean defaultSource;
    public final Map<String, String> extras = new HashMap<>();

    public FileScanRequest(String path) {
        this.path = path;
    }

    public FileScanRequest(FileScanRequest other) {
        this.path = other.path;
        this.hash = other.hash;
        this.fastHash = other.fastHash;
        this.md5 = other.md5;
        this.packageName = other.packageName;
        this.defaultSource = other.defaultSource;
        // The extras are copied under their lock, so a concurrent putExtra on the source can't
        // change the map mid-copy.
        synchronized (other.extras) {
            this.extras.putAll(other.extras);
        }
    }

    /** The MD5 of the file's content, or null when it can't be read. */
    public static String computeHash(String path) {
        return Hex.fileMd5(path);
    }

    /** A cheap key of the file's current state (path, size, modification time), or null if absent. */
    public static String computeFastHash(String path) {
        // A null path or a missing or non-regular file gives null, which the cache treats as
        // having no key.
        if (path == null) {
            return null;
        }
        File file = new File(path);
        if (!file.isFile()) {
            return null;
        }
        // Changes with size or modification time, so an edited file misses its old cache entry.
        // Example: /data/a.apk of 2048 bytes with time 1000 hashes "/data/a.apk:2048:1000".
        return Hex.hash(file.getAbsolutePath() + ":" + file.length() + ":" + file.lastModified());
    }

    public String getPath() {
        return path;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public String getFastHash() {
        return fastHash;
    }

    public void setFastHash(String fastHash) {
        this.fastHash = fastHash;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    /**
     * Only the extras are guarded, by the map itself; the other fields have no lock.
     */
    public void putExtra(String key, String value) {
        synchronized (extras) {
            extras.put(key, value);
        }
    }

    public String getExtra(String key) {
        synchronized (extras) {
            return extras.get(key);
        }
    }

    public boolean isDefaultSource() {
        return defaultSource;
    }
}
