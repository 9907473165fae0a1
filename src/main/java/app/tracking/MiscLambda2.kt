/*
 * One function object whose type, fixed at construction, picks one of twelve branches. Most
 * branches only cast p1 to the type they expect and then either return a fixed event key string,
 * build an event key, or return Unit. The others hand the argument on to a game URL, a sound-level
 * callback, an animation spec or an in-app update check. Passing an argument of the wrong type for
 * the chosen branch throws ClassCastException.
 */
package app.tracking

import android.app.Activity
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.ui.text.TextLayoutResult
import app.analytics.dsl.EventKeyReceiver
import app.room.layout.H5GameUrl
import com.zalrimex.utils.AppContext
import com.obronix.av.zego.ZegoSoundLevelMonitorUtils
import com.obronix.grpc.model.room.GameInfoBinding
import com.obronix.im.im.restricted.RestrictedDialog
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.synomex.base.stat.DispatchFunction
import com.synomex.base.stat.EventParamsBuilder
import com.synomex.util.AppUpdateState

/**
 * Any type outside 0 to 10 falls to the else branch, which expects an Int.
 */
class MiscLambda2(val type: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (type) {
            0 -> {
                // The cast only checks the receiver type; the returned string is the event key.
                p1 as EventKeyReceiver
                "live_cohost_request_popup_show"
            }

            1 -> {
                p1 as EventKeyReceiver
                "live_managecard_click"
            }

            2 -> {
                p1 as EventKeyReceiver
                "push_click"
            }

            3 -> {
                val binding = p1 as GameInfoBinding
                // The URL is built from the binding's action and passed on together with a leading
                // 0; the branch then returns Unit.
                androidx.media3.exoplayer.analytics.C_2.b(0, H5GameUrl.buildH5GameUrl(binding.action))
                Unit
            }

            4 -> {
                // This is a cast and nothing else: a non-String argument throws, and any other
                // argument does nothing.
                p1 as String
                Unit
            }

            // Whatever the sound-level callback returns for the string-to-float map is returned
            // unchanged.
            5 -> ZegoSoundLevelMonitorUtils.noopTalkingStatusCallback(p1 as Map<String, Float>)
            6 -> {
                val specConfiguration = p1 as KeyframesSpec.KeyframesSpecConfig<Float>
                // The same 1000 is passed again to a(1000, 0.0F) two lines below.
                specConfiguration.a = 1000
                androidx.compose.foundation.text.c_2.b(1.0F, specConfiguration, 0, 1.0F, 720)
                specConfiguration.a(1000, 0.0F)
                Unit
            }

            7 -> {
                val activity = p1 as Activity
                // The restricted-dialog flag is cleared on every call, whether or not the update
                // check runs.
                RestrictedDialog.isShowing = false
                // The update check runs only while no update dialog has been shown. After one has
                // been shown, a call does nothing more than clear the flag.
                if (!AppUpdateState.isDialogShown) {
                    val appUpdateManager = AppUpdateManagerFactory.create(AppContext.get())
                    val appUpdateInfoTask = appUpdateManager.b()
                    // The listener captures both the activity and the manager, so the success
                    // callback can use them once the info task completes.
                    val listener = DispatchFunction(1, activity, appUpdateManager)
                    appUpdateInfoTask.addOnSuccessListener(androidx.media3.common.s_2(listener))
                }
                Unit
            }

            8 -> {
                p1 as String
                Unit
            }

            9 -> {
                val builder = p1 as EventParamsBuilder
                // Only the key is set here; no params are added.
                builder.key(ServiceEventKey(6))
                Unit
            }

            10 -> {
                p1 as TextLayoutResult
                Unit
            }


            else -> {
                // For any other type, a non-Int argument throws.
                p1 as Int
                Unit
            }

        }
    }


}
