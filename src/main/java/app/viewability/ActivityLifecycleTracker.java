/*
 * Derives whether the app is in the foreground from activity start and stop callbacks, and reports
 * each transition once. A start always means foreground. A stop asks the platform for this
 * process's importance and also consults hasFocusedView, so subclasses can keep the app counted as
 * foreground. Reports go to onForegroundChanged and then the optional Listener, but only while
 * trackingEnabled is set.
 */
package app.viewability;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.os.Bundle;

public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * Updated on every transition even when tracking is disabled, so re-enabling tracking does not
     * replay missed changes.
     */
    public boolean inForeground;
    public boolean trackingEnabled;
    public Listener listener;

    public void onForegroundChanged(boolean isInForeground) {
    }

    /**
     * Default says no view holds focus. Overrides can return true to keep a stop from counting as
     * backgrounding.
     */
    public boolean hasFocusedView() {
        return false;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // Several activities starting in a row produce only one notification, because the previous
        // value is checked first.
        boolean wasInForeground = inForeground;
        inForeground = true;
        if (!wasInForeground) {
            notifyForegroundChanged(true);
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        ActivityManager.RunningAppProcessInfo processInfo = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(processInfo);

        // If importance is not foreground and no view has focus, the app is treated as
        // backgrounded.
        boolean nowInForeground = processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                || hasFocusedView();

        if (inForeground == nowInForeground) {
            return;
        }

        inForeground = nowInForeground;
        notifyForegroundChanged(nowInForeground);
    }

    // Centralized notification
    private void notifyForegroundChanged(boolean inForeground) {
        if (!trackingEnabled) return;

        onForegroundChanged(inForeground);

        if (listener != null) {
            listener.onStateChanged(inForeground);
        }
    }

    public interface Listener {
        void onStateChanged(boolean isInForeground);
    }
}
