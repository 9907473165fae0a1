package com.synomex.base.utils;

import java.util.regex.Pattern;

public final class StringUtils {
    public static final int DEFAULT_INT = 0;

    static {
        Pattern.compile("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*");
    }

    // A surrogate char is counted together with the char after it.
    public static int countCodePoints(String str) {
        int count = 0;
        int index = 0;
        while (index < str.length()) {
            count++;
            index += Character.isSurrogate(str.charAt(index)) ? 2 : 1;
        }
        return count;
    }

    /**
     * Keeps the first maxCodePoints code points: maxCodePoints=2 on "a😀b" gives "a😀". For
     * maxCodePoints of 0 or less, non-empty input gives "".
     */
    public static String truncateCodePoints(int maxCodePoints, String str) {
        int index = 0;
        int count = 0;
        while (index < str.length()) {
            count++;
            // Leaves the loop before stepping over char maxCodePoints+1, so a surrogate pair is never split.
            if (count > maxCodePoints) {
                return str.substring(0, index);
            }
            index += Character.isSurrogate(str.charAt(index)) ? 2 : 1;
        }
        return str;
    }

    /**
     * Null, blank, padded (" 5"), non-numeric ("12a") or out-of-int-range ("3000000000") input all
     * give 0.
     */
    public static int parseIntOrZero(String str) {
        if (str == null) {
            return 0;
        }
        try {
            return Integer.parseInt(str.toString());
        } catch (Exception unused) {
            return 0;
        }
    }

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence str) {
        return !isEmpty(str);
    }

    /** True for an http or https address; anything else is a file id. */
    public static boolean isUrl(String str) {
        return str != null && (str.startsWith("http://") || str.startsWith("https://"));
    }
}
