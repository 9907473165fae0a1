package callbacks

import android.app.Activity
import app.log.LogHub

/**
 * ShortVideoApp's action for an activity that is finishing, reported at its pause
 * (AppLifecycleHandler.finishingAction). kind is the index the app's start passes.
 */
internal class LocalInit(private val kind: Int) : (Activity) -> Unit {
    override fun invoke(activity: Activity) {
        LogHub.getMainLog().d("activity finishing: " + activity.localClassName)
    }
}
