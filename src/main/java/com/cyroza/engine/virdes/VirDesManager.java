/*
 * Looks up the description text for a virus name in the current language. It tries the family
 * file, then the database, then the common file, and queues a web refresh when the first two give
 * nothing. The constructor resolves the server URL and the language once, and LocalVirDesReader
 * calls back through the static getters for the URL and the language list. Refresh tasks store web
 * results in VirDesDb on the shared executor, so a later call for the same name can find them in
 * the database.
 */
package com.cyroza.engine.virdes;

import android.content.res.Configuration;
import android.text.TextUtils;

import com.cyroza.engine.core.Config;
import com.cyroza.engine.core.EngineDefaults;
import com.cyroza.engine.core.SdkModule;
import com.cyroza.engine.util.Logger;
import com.cyroza.engine.util.StringDecoder;
import com.cyroza.engine.virus.UrlResolver;
import com.cyroza.engine.virus.VirusQuery;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 病毒描述管理类
 */
public final class VirDesManager {
    public final ExecutorService executor = VirDesExecutor.getExecutor();
    public final SdkModule sdkModule;

    /**
     * Order matters: the system language is matched against these in turn, and the first hit wins.
     */
    public static String[] LANGUAGES = { "en", "zh", "in" };
    public String serverUrl;
    public String language;

    public VirDesManager(SdkModule sdkModule) {
        if (sdkModule == null) {
            throw new IllegalArgumentException("sdkModule is null");
        }
        this.sdkModule = sdkModule;

        initLanguageAndUrl();
    }

    private void initLanguageAndUrl() {
        Config config = sdkModule.getConfig();
        serverUrl = new UrlResolver(config).resolve();

        if (TextUtils.isEmpty(serverUrl)) {
            // Used only when the resolver gives an empty URL.
            serverUrl = StringDecoder.decode("68747470733a2f2f7669722e61766c7975abed0bfdfdb141932dd7");
        }
        language = (sdkModule == null ? EngineDefaults.getLanguage()
                : sdkModule.getEngine().getSettings().getLanguage());

        // With no language in the engine settings, the system locale's language is matched by
        // suffix against LANGUAGES, and anything unmatched becomes "en"; for example "zh" gives
        // "zh" and "fr" gives "en".
        if (TextUtils.isEmpty(language)) {
            Configuration configuration = sdkModule.getContext().getResources()
                    .getConfiguration();
            Locale locale = configuration.locale;
            String systemLanguage = locale.getLanguage();
            language = null;

            for (String candidate : LANGUAGES) {
                if (systemLanguage.endsWith(candidate)) {
                    this.language = candidate;
                    break;
                }
            }
            if (language == null) {
                language = "en";
            }
        }
    }

    /**
     * 根据病原名查找描述信息
     *
     * @param virusname 病毒名
     * @return 描述信息
     */
    public final String getVirDes(String virusname) {
        VirusQuery vq = VirusQuery.parse(virusname);
        if (vq == null) {
            Logger.debug("get vir des failed!!");
            return null;
        }

        SdkModule module = sdkModule;
        if (module == null) {
            return null;
        }

        LocalVirDesReader reader = new LocalVirDesReader(this, module);
        String tips = loadLocalVirDes(reader, vq);

        // The value "none" counts as no description. The refresh is queued whenever the local
        // lookup fails, even if the common file supplied text, and it does not change what this
        // call returns.
        if (TextUtils.isEmpty(tips) || "none".equals(tips)) {
            Map<String, String> commonVirDes = reader.getLocalCommonVirDes(vq
                    .getName());
            if (commonVirDes != null) {
                tips = commonVirDes.get(language);
            }

            if (sdkModule.getEngine().getSettings().isOnlineEnabled()) {
                executor.submit(new VirDesRefreshTask(this, vq));
            }
        }
        return tips;
    }

    /**
     * Returns the family file's entry whenever that map is non-empty, even when it lacks the
     * wanted language, in which case the result is null. Only an empty or missing file map falls
     * back to the database, which is closed on each return path.
     */
    private String loadLocalVirDes(LocalVirDesReader reader, VirusQuery vq) {
        if (language == null) {
            initLanguageAndUrl();
        }
        String lang = language;
        if (TextUtils.isEmpty(lang)) {
            lang = "en";
        }
        Map<String, String> des = reader.getLocalVirDes(vq);
        if (des != null && !des.isEmpty()) {
            return des.get(lang);
        } else {
            VirDesDb virDesDb = VirDesDb.getInstance(sdkModule.getContext());
            String datas = virDesDb.query(vq);

            if (TextUtils.isEmpty(datas)) {
                virDesDb.close();
                return null;
            }

            String tips = null;
            try {
                JSONObject jo = new JSONObject(datas);
                tips = jo.getString(lang);
            } catch (JSONException e) {
                Logger.error("VirDesLoader", "getLocalAndDbVirDes", e);
            }
            virDesDb.close();
            return tips;
        }
    }

    /**
     * Runs on the executor thread and saves only non-empty web results.
     */
    public static Map<String, String> cacheWebVirDes(VirDesManager vdm,
            SdkModule sdkModule, VirusQuery virusQuery) {
        Map<String, String> datas = new LocalVirDesReader(vdm, sdkModule)
                .getWebVirDes(virusQuery.getName());
        if (!datas.isEmpty()) {
            VirDesDb virDesDb = VirDesDb.getInstance(sdkModule.getContext());
            virDesDb.save(datas, virusQuery);
            virDesDb.close();
        }
        return datas;
    }

    public static SdkModule getSdkModule(VirDesManager vdm) {
        return vdm.sdkModule;
    }

    public static String getServerUrl(VirDesManager vdm) {
        return vdm.serverUrl;
    }

    public static String[] getLanguages() {
        return LANGUAGES;
    }

}
