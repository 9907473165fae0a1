/*
 * Lazily created singleton that starts the refresh scheduler when the app comes to the foreground
 * and cancels it when the app goes to the background.
 */
package app.viewability;

import android.os.Handler;

import app.media2.AnimationUtils;
import app.media2.VolumeObserver;

import app.refresh.RefreshScheduler;

import io.grpc.t_2;

public final class PollingScheduler implements ActivityLifecycleTracker.Listener {

    public static PollingScheduler instance;

    public final t_2 clock;
    public SessionRegistry sessions;
    public VolumeObserver volumeObserver;
    public float level = 0;

    public PollingScheduler(AnimationUtils animationPoller, t_2 clock) {
        this.clock = clock;
    }

    /**
     * Builds the instance with fresh helpers on the first call and returns the same one
     * afterwards.
     */
    public static PollingScheduler getInstance() {
        if (instance == null) {
            t_2 clock = new t_2();
            AnimationUtils animationPoller = new AnimationUtils();
            instance = new PollingScheduler(animationPoller, clock);
        }
        return instance;
    }

    @Override
    public void onStateChanged(boolean isInForeground) {
        if (isInForeground) {
            RefreshScheduler.start();
        } else {
            // Removes the pending refreshTask and clears the shared handler. With no handler set,
            // there is nothing to cancel.
            Handler handler = RefreshScheduler.handler;
            if (handler != null) {
                handler.removeCallbacks(RefreshScheduler.refreshTask);
                RefreshScheduler.handler = null;
            }
        }
    }
}
