/*
 * Loads per-language virus descriptions as maps from language code to text, either from JSON files
 * under a base directory or from a web server. Each source is one JSON object whose keys are the
 * codes from VirDesManager.getLanguages(); a code missing from the object is left out of the map.
 * Family files use a category/family.json layout, and fallback files sit in a common folder. The
 * web file is the server URL plus the encoded name. Both local lookups share the static readFile
 * and fileExists helpers.
 */
package com.cyroza.engine.virdes;

import android.text.TextUtils;

import com.cyroza.engine.core.SdkModule;
import com.cyroza.engine.net.http.HttpFetcher;
import com.cyroza.engine.util.Logger;
import com.cyroza.engine.util.RiskClassifier;
import com.cyroza.engine.virus.VirusQuery;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * load virus des from the local storage or the web
 *
 *
 */
public final class LocalVirDesReader {
    public final VirDesManager manager;
    public String basePath;

    public LocalVirDesReader(VirDesManager manager, SdkModule sdkModule) {
        this.manager = manager;
        this.basePath = "";
        if (TextUtils.isEmpty(basePath)) {
            // basePath was just set to empty, so it always comes from the module's "kw" path; if
            // that is empty too, every local lookup returns null.
            basePath = sdkModule.getPath("kw");
        }
    }

    /**
     * get the virus description from local storage
     *
     * @param vq the query
     * @return key is language, value is the description
     */
    public final Map<String, String> getLocalVirDes(VirusQuery vq) {
        if (TextUtils.isEmpty(basePath)) {
            return null;
        }
        String tt = vq.getCategory();
        String vir = vq.getFamily();
        // Both category and family are needed to build the path, so a query missing either one
        // gets null rather than an empty map.
        if (TextUtils.isEmpty(tt) || TextUtils.isEmpty(vir)) {
            return null;
        }
        tt = tt.toLowerCase(Locale.US);
        vir = vir.toLowerCase(Locale.US);
        // For a base path /b, category "Trojan" and family "FakeSms", the path is
        // /b/trojan/fakesms.json when the separator is /.
        StringBuilder builder = new StringBuilder();
        builder.append(basePath);
        builder.append(File.separator);
        builder.append(tt);
        builder.append(File.separator);
        builder.append(vir);
        builder.append(".json");
        String datas = readFile(builder.toString());
        if (TextUtils.isEmpty(datas)) {
            return null;
        }
        Map<String, String> des = new HashMap<String, String>();
        JSONObject jo;
        try {
            jo = new JSONObject(datas);
            for (String language : VirDesManager.getLanguages()) {
                // Each language is read on its own, so one missing key drops only that entry.
                try {
                    des.put(language, jo.getString(language));
                } catch (JSONException e) {
                    Logger.error("VirDesLoader", "getLocalVirDes", e);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // If the whole text is not valid JSON, the map comes back empty, not null; VirDesManager
        // treats an empty map like a missing one.
        return des;
    }

    /**
     * get the common virus description from the local storage directly
     *
     * @param name
     *            the virus name
     * @return key:language, value:description
     */
    public final Map<String, String> getLocalCommonVirDes(String name) {
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(basePath)) {
            return null;
        }

        name = name.toLowerCase(Locale.US);
        String suffix = "adware";
        // A name starting with "adware" uses common/adware.json only if that file exists;
        // otherwise it falls through to the payware test and then to RiskClassifier. For example,
        // "adware.foo" with no adware file and classify returning 1 reads common/malicious.json.
        if (name.startsWith("adware".toLowerCase(Locale.US))
                && fileExists(commonFilePath("adware"))) {
            suffix = "adware";
        } else if (name.startsWith("payware".toLowerCase(Locale.US))
                && fileExists(commonFilePath("payware"))) {
            suffix = "payware";
        } else {
            switch (RiskClassifier.classify(name)) {
            case 1:
                suffix = "malicious";
                break;
            case 2:
                suffix = "risk";
                break;
            // Any other class leaves an empty prefix, so the file read is common/.json.
            default:
                suffix = "";
                break;
            }
        }
        String datas = readFile(commonFilePath(suffix));
        if (TextUtils.isEmpty(datas)) {
            return null;
        }
        Map<String, String> des = new HashMap<String, String>();
        JSONObject jo;
        try {
            jo = new JSONObject(datas);
            for (String language : VirDesManager.getLanguages()) {
                try {
                    des.put(language, jo.getString(language));
                } catch (JSONException e) {
                    Logger.error("VirDesLoader", "getLocalCommonVirDes", e);
                }
            }
        } catch (JSONException e) {
            Logger.error("VirDesLoader", "getLocalCommonVirDes", e);
        }
        return des;
    }

    /**
     * The URL is the server URL, then the lower-cased, UTF-8 URL-encoded name, then ".json";
     * "Adware X" becomes "adware+x.json". The map is never null: a failed fetch, a null body or
     * bad JSON all leave it empty, and cacheWebVirDes uses that to skip saving.
     */
    public final Map<String, String> getWebVirDes(String virusName) {
        Map<String, String> datas = new HashMap<String, String>();
        try {
            String encodeVirName = URLEncoder.encode(
                    virusName.toLowerCase(Locale.US), "utf-8");
            StringBuffer url = new StringBuffer(VirDesManager.getServerUrl(
                    manager));
            url.append(encodeVirName);
            url.append(".json");
            String result = HttpFetcher.fetch(url.toString());
            if (result != null) {
                JSONObject jo = new JSONObject(result);
                for (String language : VirDesManager.getLanguages()) {
                    try {
                        datas.put(language, jo.getString(language));
                    } catch (JSONException e) {
                        Logger.error("getWebVirDes", e);
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return datas;
    }

    /**
     * Gives basePath/common/<prefix>.json, so "risk" gives common/risk.json.
     */
    private String commonFilePath(String fileNamePrefix) {
        StringBuilder sb = new StringBuilder();
        sb.append(basePath);
        sb.append(File.separator);
        sb.append("common");
        sb.append(File.separator);
        sb.append(fileNamePrefix);
        sb.append(".json");
        return sb.toString();
    }

    public static boolean fileExists(String path) {
        File file = new File(path);
        return file.exists();
    }

    /**
     * Returns null only when the file does not exist. Otherwise it returns the lines joined by
     * '\n' with no trailing newline, so "a\nb\n" reads back as "a\nb". On a read error it returns
     * whatever was gathered so far.
     */
    public static String readFile(String filePath) {
        File file = new File(filePath);
        if (!file.exists()) {
            return null;
        }
        StringBuffer sb = new StringBuffer();
        FileReader fis = null;
        BufferedReader reader = null;
        try {
            fis = new FileReader(file);
            reader = new BufferedReader(fis);
            boolean first = true;
            String line = null;
            while ((line = reader.readLine()) != null) {
                if (first) {
                    first = false;
                } else {
                    sb.append('\n');
                }

                sb.append(line);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (fis != null) {
                    fis.close();
                }
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }
}
