/*
 * Closes any Closeable and swallows every exception, for cleanup where a close failure must not
 * hide the real outcome.
 */
package com.zalrimex.utils;

import java.io.Closeable;

public final class IOUtil {
    private IOUtil() {
    }

    /** Closes quietly; null is allowed. */
    public static void safeClose(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception ignored) {
        }
    }
}
