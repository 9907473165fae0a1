/*
 * Keeps a process-wide map from play URL to a long value, where lookups answer -1 for anything
 * absent and non-positive values are never stored.
 */
package com.synomex.video_sdk.base;

import java.util.HashMap;

public final class DurationCache {
    public static final HashMap<String, Long> durations = new HashMap<>();

    public static long getDuration(String playUrl) {
        // A null URL gets -1 without the map being consulted.
        if (playUrl == null) {
            return -1L;
        }
        Long value = durations.get(playUrl);
        return value == null ? -1L : value.longValue();
    }

    /**
     * Forgets the stored position, so the next play starts from the beginning.
     */
    public static void removeDuration(String tag) {
        durations.remove(tag);
    }

    public static void putDuration(long duration, String tag) {
        // Example: putDuration(0, "a") leaves the map untouched, so getDuration("a") still returns
        // -1.
        if (duration > 0) {
            durations.put(tag, Long.valueOf(duration));
        }
    }
}
