/*
 * Converts text to int, long and double with a fallback value, clamps int and float values into a
 * range, and turns milliseconds into whole seconds; the one-argument parsers fall back to 0, and
 * parse failures are printed rather than thrown.
 */
package com.zalrimex.utils;

import android.text.TextUtils;

public class NumberUtil {
    /**
     * Returns low when val is below it and high when above it, e.g. constrain(5.5f, 0f, 3f) gives
     * 3f; NaN fails both tests and comes back unchanged.
     */
    public static float constrain(float val, float low, float high) {
        if (val < low) {
            val = low;
        } else if (val > high) {
            val = high;
        }
        return val;
    }

    public static int toInt(CharSequence value, int defaultValue) {
        int tmp = defaultValue;
        // Null or empty text returns defaultValue without parsing; text that parseInt rejects,
        // such as " 5", "1.5" or "3000000000", also returns it.
        if (!TextUtils.isEmpty(value)) {
            try {
                tmp = Integer.parseInt(value.toString());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return tmp;
    }

    public static int constrain(int val, int low, int high) {
        if (val < low) {
            val = low;
        } else if (val > high) {
            val = high;
        }
        return val;
    }

    public static long toLong(String value, long defaultValue) {
        long tmp = defaultValue;
        if (!TextUtils.isEmpty(value)) {
            try {
                tmp = Long.parseLong(value);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return tmp;
    }

    public static double toDouble(String value, double defaultValue) {
        double tmp = defaultValue;
        if (!TextUtils.isEmpty(value)) {
            try {
                tmp = Double.parseDouble(value);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return tmp;
    }

    public static long toDuration(long millisSeconds) {
        // Truncates toward zero: 1999 ms gives 1 and -1500 ms gives -1.
        return (long) (millisSeconds * 1.0 / 1000.0);
    }

    public static long toLong(String value) {
        return toLong(value, 0);
    }

    public static int toInt(CharSequence value) {
        return toInt(value, 0);
    }
}
