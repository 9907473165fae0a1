/*
 * Sends log messages to two places: the Android log, only while the static enabled flag is set,
 * and every registered listener, whatever the flag. All state is static and shared by all callers.
 * Each method logs with an empty tag and forwards the message text to each listener's log call.
 */
package app.log2;

import app.hostcache.HostCacheBucket;

import android.util.Log;

import java.util.HashSet;
import java.util.Iterator;

public final class Logger2 {
    /**
     * Gates only the Android log output; listeners still receive messages when this is false.
     */
    public static boolean enabled = false;

    /**
     * Holds the receivers of every message. Because this is a set, adding the same listener twice
     * still delivers each message once, and delivery order is unspecified.
     */
    public static final HashSet<HostCacheBucket> listeners = new HashSet<>();
    public static void debug(String str) {
        if (enabled) {
            Log.d("", str);
        }
        HashSet<HostCacheBucket> hashSet = listeners;
        if (hashSet.size() > 0) {
            Iterator<HostCacheBucket> iterator = hashSet.iterator();
            while (iterator.hasNext()) {
                // Concatenating with an empty string turns a null message into the text null
                // rather than failing.
                iterator.next().log("" + str);
            }
        }
    }
    public static void exception(String str, Throwable th) {
        if (enabled) {
            Log.e("", str, th);
        }
        HashSet<HostCacheBucket> hashSet = listeners;
        if (hashSet.size() > 0) {
            Iterator<HostCacheBucket> iterator = hashSet.iterator();
            while (iterator.hasNext()) {
                iterator.next().log("" + str);
            }
            // Listeners get the message first and then the stack trace as a second log call, while
            // the Android log receives the message and throwable together.
            stackTrace(th);
        }
    }
    public static void stackTrace(Throwable th) {
        HashSet<HostCacheBucket> hashSet = listeners;
        if (hashSet.size() > 0) {
            Iterator<HostCacheBucket> iterator = hashSet.iterator();
            while (iterator.hasNext()) {
                // The whole trace is rendered again as one multi-line string for each listener.
                iterator.next().log(Log.getStackTraceString(th));
            }
        }
    }
    public static void error(String str) {
        if (enabled) {
            Log.e("", str);
        }
        HashSet<HostCacheBucket> hashSet = listeners;
        if (hashSet.size() > 0) {
            Iterator<HostCacheBucket> iterator = hashSet.iterator();
            while (iterator.hasNext()) {
                iterator.next().log("" + str);
            }
        }
    }
    public static void errorWithThrowable(String str, Throwable th) {
        if (enabled) {
            Log.e("", str, th);
        }
        HashSet<HostCacheBucket> hashSet = listeners;
        if (hashSet.size() > 0) {
            Iterator<HostCacheBucket> iterator = hashSet.iterator();
            while (iterator.hasNext()) {
                iterator.next().log("" + str);
            }
            stackTrace(th);
        }
    }
    public static void info(String str) {
        if (enabled) {
            Log.i("", str);
        }
        HashSet<HostCacheBucket> hashSet = listeners;
        if (hashSet.size() > 0) {
            Iterator<HostCacheBucket> iterator = hashSet.iterator();
            while (iterator.hasNext()) {
                iterator.next().log("" + str);
            }
        }
    }
    public static void warning(String str) {
        if (enabled) {
            Log.w("", str);
        }
        HashSet<HostCacheBucket> hashSet = listeners;
        if (hashSet.size() > 0) {
            Iterator<HostCacheBucket> iterator = hashSet.iterator();
            while (iterator.hasNext()) {
                iterator.next().log("" + str);
            }
        }
    }
}
