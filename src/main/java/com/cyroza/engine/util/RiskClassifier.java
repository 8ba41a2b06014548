package com.cyroza.engine.util;

import java.util.Locale;

/**
 * Risk class of a virus name by its category: 1 malicious, 2 risk, 0 unknown.
 */
public final class RiskClassifier {
    private static final String[] MALICIOUS = {"trojan", "virus", "worm", "backdoor", "spyware", "ransom", "exploit", "rootkit"};
    private static final String[] RISK = {"riskware", "risk", "hacktool", "tool", "monitor"};

    private RiskClassifier() {
    }

    public static int classify(String virusName) {
        if (virusName == null) {
            return 0;
        }
        String name = virusName.toLowerCase(Locale.US);
        int slash = name.indexOf('/');
        // The category is the text before the first '/', e.g. "Trojan/Android.X.a" gives "trojan".
        // With no slash, or a slash at position 0, the whole name is compared.
        String category = slash > 0 ? name.substring(0, slash) : name;
        // Only exact matches count, so "trojan-sms" is in neither list.
        for (String known : MALICIOUS) {
            if (category.equals(known)) {
                return 1;
            }
        }
        for (String known : RISK) {
            if (category.equals(known)) {
                return 2;
            }
        }
        return 0;
    }
}
