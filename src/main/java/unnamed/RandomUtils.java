package unnamed;

import java.util.Arrays;
import java.util.Random;

/**
 * Random figures for the screens' step animations: each steps array runs in ascending order from
 * its first bound to its second, with random values between.
 */
public final class RandomUtils {
    private static final int BOOST_STEPS = 20;
    private static final int CPU_STEPS = 20;
    private static final int CPU_RESULT_STEPS = 10;

    private static final Random random = new Random();

    private RandomUtils() {
    }

    /**
     * A random int from min to max, both included.
     */
    public static int randomBetween(int min, int max) {
        // An empty or reversed range gives min, so nextInt never gets a bound below 1.
        if (max <= min) {
            return min;
        }
        // Example: randomBetween(3, 5) draws nextInt(3), which is 0 to 2, giving 3 to 5.
        return min + random.nextInt(max - min + 1);
    }

    public static int[] boostSteps(int from, int to) {
        return steps(from, to, BOOST_STEPS);
    }

    public static int[] cpuSteps(int from, int to) {
        return steps(from, to, CPU_STEPS);
    }

    public static int[] cpuResultSteps(int from, int to) {
        return steps(from, to, CPU_RESULT_STEPS);
    }

    /**
     * count values, the first from, the last to, the others random between them, sorted.
     */
    private static int[] steps(int from, int to, int count) {
        // Needs count of at least 2; all three callers pass 10 or 20.
        int[] values = new int[count];
        values[0] = from;
        values[count - 1] = to;
        for (int i = 1; i < count - 1; i++) {
            values[i] = randomBetween(Math.min(from, to), Math.max(from, to));
        }
        // Sorts only the random middle, so the fixed first and last values stay in place. Example:
        // steps(10, 50, 5) gives 10, a, b, c, 50 with 10 <= a <= b <= c <= 50.
        Arrays.sort(values, 1, count - 1);
        return values;
    }
}
