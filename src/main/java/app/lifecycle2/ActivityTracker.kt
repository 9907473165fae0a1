/*
 * Records the most recently created or resumed activity in lastActivity through ActivityHolder;
 * every other lifecycle event is ignored.
 */
package app.lifecycle2

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

class ActivityTracker : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        ActivityHolder.track(activity)
    }

    override fun onActivityPostCreated(activity: Activity, savedInstanceState: Bundle?) {
        ActivityHolder.track(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        ActivityHolder.track(activity)
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    object ActivityHolder {

        fun track(activity: Activity?) {
            if (activity != null) {
                // Replaces the reference only when a different activity arrives, so repeated
                // callbacks for the same activity keep the existing reference.
                if (lastActivity?.get() != activity) {
                    lastActivity = WeakReference(activity)
                }
            }
        }
    }

    companion object {

        /**
         * Not cleared on destroy; the weak reference lets a finished activity be collected, after
         * which get() returns null.
         */
        var lastActivity: WeakReference<Activity>? = null
    }
}
