package callbacks

import android.app.Activity
import app.log.LogHub

/**
 * ShortVideoApp's action for each activity created (AppLifecycleHandler.createdAction); the
 * activity itself goes on ActivityStack there. kind is the index the app's start passes.
 */
internal class AppDialogContent(private val kind: Int) : (Activity) -> Unit {
    override fun invoke(activity: Activity) {
        LogHub.getMainLog().d("activity created: " + activity.localClassName)
    }
}
