package app.launcher

import android.app.Activity
import android.content.Intent
import app.auth.AuthState
import app.navigation.ActivityLauncher

/**
 * Opens the face liveness check (LivenessAuthReadyActivity, which reads "action_num") and hands
 * its result to callback. That screen is not in the build yet, so it is opened by class name and
 * the callback waits here until the screen takes it.
 */
class ActivityLauncherImpl : ActivityLauncher {
    override fun launch(activity: Activity, requestCode: Int, callback: (AuthState) -> Unit) {
        pendingCallback = callback
        activity.startActivity(
            Intent().setClassName(activity, "com.obronix.liveness.core.LivenessAuthReadyActivity")
                .putExtra("action_num", requestCode)
        )
    }

    companion object {
        /** The last caller's callback, for LivenessAuthReadyActivity.onResultRef. */
        @JvmStatic
        var pendingCallback: ((AuthState) -> Unit)? = null
    }
}
