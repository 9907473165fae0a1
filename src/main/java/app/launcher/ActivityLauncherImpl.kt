package app.launcher

import android.app.Activity
import android.content.Intent
import app.auth.AuthState
import app.navigation.ActivityLauncher
import com.obronix.liveness.core.LivenessAuthReadyActivity
import java.lang.ref.SoftReference

/**
 * Opens the face liveness check (LivenessAuthReadyActivity, which reads "action_num") and hands
 * its result to callback through the screen's onResultRef.
 */
class ActivityLauncherImpl : ActivityLauncher {
    override fun launch(activity: Activity, requestCode: Int, callback: (AuthState) -> Unit) {
        pendingCallback = callback
        LivenessAuthReadyActivity.onResultRef = SoftReference(callback)
        activity.startActivity(
            Intent(activity, LivenessAuthReadyActivity::class.java).putExtra("action_num", requestCode)
        )
    }

    companion object {
        /** The last caller's callback, held strongly while the screen holds it softly. */
        @JvmStatic
        var pendingCallback: ((AuthState) -> Unit)? = null
    }
}
