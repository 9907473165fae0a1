package com.zalrimex.utils;

import java.util.ArrayList;
import java.util.List;

public final class StringUtil {
    private StringUtil() {
    }

    /** Cuts text into pieces of at most maxLength characters; null for null text. */
    public static String[] split(String text, int maxLength) {
        if (text == null) {
            return null;
        }
        // A non-positive maxLength cannot cut anything, so the whole text comes back as one piece,
        // the same as for text that already fits. Empty text gives [""].
        if (maxLength <= 0 || text.length() <= maxLength) {
            return new String[]{text};
        }
        List<String> parts = new ArrayList<>();
        for (int start = 0; start < text.length(); start += maxLength) {
            // Math.min clips the last piece: 10 characters at maxLength 4 give pieces of 4, 4 and
            // 2.
            parts.add(text.substring(start, Math.min(text.length(), start + maxLength)));
        }
        return parts.toArray(new String[0]);
    }

    /** Turns \\uXXXX escapes in text back into the characters they stand for. */
    public static String decode(String text) {
        if (text == null || !text.contains("\\u")) {
            return text;
        }
        StringBuilder sb = new StringBuilder(text.length());
        int i = 0;
        while (i < text.length()) {
            char c = text.charAt(i);
            if (c == '\\' && i + 5 < text.length() && text.charAt(i + 1) == 'u') {
                try {
                    sb.append((char) Integer.parseInt(text.substring(i + 2, i + 6), 16));
                    i += 6;
                    continue;
                } catch (NumberFormatException ignored) {
                }
            }
            sb.append(c);
            i++;
        }
        return sb.toString();
    }
}
