/*
 * Shares one java.util.Random. nextInt(Integer.MAX_VALUE) yields 0 to 2147483646 and never
 * MAX_VALUE itself.
 */
package com.zalrimex.utils;

import java.util.Random;

public final class RandomUtil {
    private static final Random random = new Random();

    private RandomUtil() {
    }

    /** A non-negative random int. */
    public static int getRandInt() {
        return random.nextInt(Integer.MAX_VALUE);
    }
}
