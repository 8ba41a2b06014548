package unnamed;

import java.math.BigInteger;

/**
 * Arithmetic helpers of the media pieces: timestamp scaling, floor search in sorted tables, the
 * MPEG-2 CRC-32 and clamping.
 */
public final class MediaUtil {

    private MediaUtil() {
    }

    /**
     * Returns {@code timestamp * multiplier / divisor}, rounded down, without overflowing in the
     * product.
     */
    public static long scaleLargeTimestamp(long timestamp, long multiplier, long divisor) {
        // Example: 10^15 × 90,000 = 9×10^19 exceeds Long.MAX_VALUE (about 9.2×10^18) yet divides
        // back into range. BigInteger division truncates toward zero.
        return BigInteger.valueOf(timestamp).multiply(BigInteger.valueOf(multiplier))
                .divide(BigInteger.valueOf(divisor)).longValue();
    }

    /**
     * Returns the index of the last element below {@code value} in a sorted array; with
     * {@code inclusive}, the first element equal to it is taken instead when there is one. With
     * no such element the result is -1, or 0 when {@code stayInBounds}.
     */
    public static int binarySearchFloor(long[] array, long value, boolean inclusive,
            boolean stayInBounds) {
        int low = 0;
        int high = array.length - 1;
        int index = -1;
        // An empty array skips the loop and leaves -1.
        while (low <= high) {
            // Unsigned shift keeps low + high from going negative on overflow.
            int mid = (low + high) >>> 1;
            // Example: {10, 20, 20, 30} and 20 end here with 0; inclusive then moves to 1, the
            // first 20. For 5 the result is -1, or 0 with stayInBounds.
            if (array[mid] < value) {
                index = mid;
                low = mid + 1;
            } else {
                high = mid - 1;
            }
        }
        // index + 1 is the first element not below value, so testing it for equality finds the
        // first equal one.
        if (inclusive && index + 1 < array.length && array[index + 1] == value) {
            index++;
        }
        return stayInBounds ? Math.max(0, index) : index;
    }

    /**
     * MPEG-2 CRC-32 (polynomial 0x04C11DB7, most significant bit first, no final xor) of
     * {@code bytes[start..end)}, starting from {@code initialValue}.
     */
    public static int crc(byte[] bytes, int start, int end, int initialValue) {
        // MPEG-2 section CRCs start from 0xFFFFFFFF.
        int crc = initialValue;
        for (int i = start; i < end; i++) {
            // Each byte enters the top eight bits, most significant bit first.
            crc ^= (bytes[i] & 0xFF) << 24;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x80000000) != 0 ? (crc << 1) ^ 0x04C11DB7 : crc << 1;
            }
        }
        return crc;
    }

    public static float constrain(float value, float min, float max) {
        // When min exceeds max the result is min.
        return Math.max(min, Math.min(max, value));
    }
}
