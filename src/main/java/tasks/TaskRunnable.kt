package tasks

import android.content.Context
import android.view.WindowManager
import com.synomex.base.utils.AppContext2
import com.synomex.base.utils.SnackBarHelper

// Written from its caller and neighbours: the tree holds no TaskRunnable. Like the other decompiled
// runnables, kind picks the action and the type target must have. SnackBarHelper is its only caller:
// kind 4 shows the snack bar (the counterpart of SnackBarAnimatorListener, which schedules the hide when
// the show animation ends), kind 5 hides it (the body of app.video.listeners.DispatchRunnable's kind 4,
// whose class calls SDK internals that can't be had here).
class TaskRunnable(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {
    override fun run() {
        val helper = target as SnackBarHelper
        when (kind) {
            4 -> {
                helper.state = SnackBarHelper.STATE_APPEARED
                if (helper.windowManager == null) {
                    helper.windowManager =
                        AppContext2.getAppContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
                }
                // A bar still sliding out is shown again where it is, not added a second time.
                if (helper.snackBarLayout.parent == null) {
                    (helper.windowManager as WindowManager).addView(helper.snackBarLayout, helper.layoutParams)
                }
                helper.snackBarLayout.animateSlide(helper.layoutParams.gravity, true, helper.animatorListener)
            }
            else -> {
                helper.state = SnackBarHelper.STATE_VISIBLE
                helper.snackBarLayout.animateSlide(helper.layoutParams.gravity, false, helper.animatorListener)
            }
        }
    }
}
