/*
 * Tracks consecutive request failures and decides when the next request may go out. Both fields
 * are guarded by the instance lock. updateBackoff resets the count on 2xx, 401 or 404, and
 * otherwise moves blockedUntil forward. canRequest compares the wall clock with that deadline. The
 * constructor only creates the shared AdState and TimeSource on first use.
 */
package app.net.retry;

import app.clock.AdState;
import app.lifecycle.TimeSource;

import androidx.annotation.GuardedBy;

import java.util.concurrent.TimeUnit;

public final class RetryPolicy {
    public static final long DAY_MILLIS = TimeUnit.HOURS.toMillis(24);
    public static final long MAX_BACKOFF_MILLIS = TimeUnit.MINUTES.toMillis(30);

    /**
     * Zero means no outstanding failure, so canRequest skips the clock check entirely.
     */
    @GuardedBy("this")
    public int failureCount;
    @GuardedBy("this")
    public long blockedUntil;

    public final TimeSource timeSource;

    public RetryPolicy() {
        if (AdState.instance == null) {
            AdState.instance = new AdState();
        }
        AdState clock = AdState.instance;
        if (TimeSource.INSTANCE == null) {
            TimeSource.INSTANCE = new TimeSource(clock);
        }
        timeSource = TimeSource.INSTANCE;
    }

    public final synchronized boolean canRequest() {
        if (failureCount == 0) return true;
        long now = System.currentTimeMillis();
        return now > blockedUntil;
    }

    public final synchronized void updateBackoff(int responseCode) {
        if ((responseCode >= 200 && responseCode < 300) || responseCode == 401 || responseCode == 404) {
            synchronized (this) {
                failureCount = 0;
            }
            return;
        }

        failureCount++;
        long waitMillis;
        synchronized (this) {
            if (responseCode == 429 || (responseCode >= 500 && responseCode < 600)) {
                double base = Math.pow(2.0, failureCount);
                long jitter = (long) (Math.random() * 1000);
                // Example: a third failure with 503 gives base 2^3 = 8 plus jitter 0 to 999, so a
                // wait of 8 to 1007 ms. Codes other than 429 and 5xx wait a full day instead.
                waitMillis = (long) Math.min(base + jitter, MAX_BACKOFF_MILLIS);
            } else {
                waitMillis = DAY_MILLIS;
            }
        }
        long now = System.currentTimeMillis();
        blockedUntil = now + waitMillis;
    }
}
