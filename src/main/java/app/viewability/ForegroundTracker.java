/*
 * Listens for foreground changes. On each background-to-foreground transition it stamps the time
 * and, while active, hands every window session's publisher a copy of that stamp. Other
 * transitions only update the stored flag.
 */
package app.viewability;

import app.adsession.AdSessionEntry;
import app.time.Clock2;

import java.util.Collections;
import java.util.Date;

public final class ForegroundTracker implements ActivityLifecycleTracker.Listener {

    public static final ForegroundTracker INSTANCE;

    public ActivityLifecycleTracker lifecycleObserver;
    public Clock2 clock;
    public boolean active;
    public boolean foreground;
    public Date lastChangeDate;

    static {
        ActivityLifecycleTracker tracker = new ActivityLifecycleTracker();
        ForegroundTracker foregroundTracker = new ForegroundTracker();
        foregroundTracker.clock = new Clock2();
        foregroundTracker.lifecycleObserver = tracker;
        INSTANCE = foregroundTracker;
    }

    @Override
    public void onStateChanged(final boolean isForeground) {
        if (!this.foreground && isForeground) {
            Date currentDate = new Date();
            // The stamp only moves forward. If the clock reads the same or an earlier time than
            // the last stamp, nothing is sent.
            if (lastChangeDate == null || currentDate.after(lastChangeDate)) {
                lastChangeDate = currentDate;

                if (active) {
                    for (AdSessionEntry adSession : Collections.unmodifiableCollection(SessionRegistry.INSTANCE.windowSessions)) {
                        // Each session receives its own clone, so changes to it cannot alter
                        // lastChangeDate.
                        adSession.publisher.e(lastChangeDate != null ? (Date) lastChangeDate.clone() : null);
                    }
                }
            }
        }

        this.foreground = isForeground;
    }
}
