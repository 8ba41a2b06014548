package com.cyroza.engine.util.crypto;

/**
 * Additive checksum: the sum of the first len bytes, each taken unsigned.
 */
public final class ChecksumCalc {
    public int calculate(byte[] data, int len) {
        int sum = 0;
        // Stops at len or at the array end, whichever comes first. The int sum wraps on very large
        // inputs.
        for (int i = 0; i < len && i < data.length; i++) {
            sum += data[i] & 0xff;
        }
        return sum;
    }
}
