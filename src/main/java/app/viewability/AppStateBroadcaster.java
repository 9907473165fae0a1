/*
 * Ties the lifecycle tracker to the ad sessions. Each foreground change is pushed to every active
 * session's web view as a setState call. Window focus on any window session's view keeps the app
 * counted as foreground.
 */
package app.viewability;

import app.adsession.AdSessionEntry;

import android.view.View;

import com.iab.omid.library.mmadbridge.publisher.AdSessionStatePublisher;

import java.util.Collections;

public final class AppStateBroadcaster extends ActivityLifecycleTracker {

    public static final AppStateBroadcaster INSTANCE = new AppStateBroadcaster();

    @Override
    public void onForegroundChanged(boolean isInForeground) {
        for (AdSessionEntry adSession : Collections.unmodifiableCollection(SessionRegistry.INSTANCE.activeSessions)) {
            AdSessionStatePublisher publisher = adSession.publisher;
            // Sessions whose publisher.b yields null from get() are skipped.
            if (publisher.b.get() != null) {
                String state = isInForeground ? "foregrounded" : "backgrounded";
                JsBridge.INSTANCE.callBridgeMethod(publisher.i(), "setState", state, publisher.a);
            }
        }
    }

    @Override
    public boolean hasFocusedView() {
        for (AdSessionEntry adSession : Collections.unmodifiableCollection(SessionRegistry.INSTANCE.windowSessions)) {
            View view = adSession.viewReference.get();
            if (view != null && view.hasWindowFocus()) {
                return true;
            }
        }
        return false;
    }
}
