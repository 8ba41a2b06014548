package com.cyroza.engine.scan.core.config;

import java.util.EnumSet;
import java.util.Set;

/**
 * Combined-scan settings: which result types of the first scan get a second scan, and the
 * parameters.
 */
public class ScanOption {
    public final Set<ScanResultType> types;
    public final CloudScanParams params;

    public ScanOption(Set<ScanResultType> types, CloudScanParams params) {
        // Copied, so later changes to the caller's set don't reach this option; null means no
        // types.
        this.types = types == null ? EnumSet.noneOf(ScanResultType.class) : EnumSet.copyOf(types);
        this.params = params;
    }

    /**
     * Plain membership: a set holding only ALL accepts ALL itself, not every type.
     */
    public boolean accepts(ScanResultType type) {
        return types.contains(type);
    }

    public CloudScanParams getParams() {
        return params;
    }
}
