package com.cyroza.engine.virus;

import com.cyroza.engine.core.Config;

/**
 * The virus-description server's URL from the engine config (null when unset).
 */
public final class UrlResolver {
    public final Config config;

    public UrlResolver(Config config) {
        this.config = config;
    }

    public String resolve() {
        Object url = config == null ? null : config.get(Config.VIRDES_URL);
        // Any config value is accepted and turned into text with toString.
        return url == null ? null : url.toString();
    }
}
