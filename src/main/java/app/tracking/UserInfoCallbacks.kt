/*
 * Bundles eight callbacks selected by type, each casting the captured target, and for some types
 * the argument, to what that branch expects. Types 0, 1, 2 and the default build is_vj,
 * button_type and if_test event pairs. Type 4 returns a new reset-edit effect for the view model.
 * The rest act by side effect: storing a fetched result, running a dialog click or pushing a
 * countdown tick, and then return Unit.
 */
package app.tracking

import app.lifecycle.LogFormatter
import app.log.LogHub
import app.codes.ViewRecord
import app.codes.ViewRecordS
import app.timer.TimerEvent
import com.obronix.grpc.model.video.VideoTypeBinding
import com.lanvalix.cake.core.ApiResource
import com.synomex.feature.profile.edit.EditUserInfoViewModel
import com.synomex.feature.profile.fill.ResetEditStateEffect
import com.synomex.feature.video.ui.guide.VideoPageGuideDialog
import com.synomex.feature.video.ui.main.VideoMainViewModel
import kotlin.jvm.internal.Ref

class UserInfoCallbacks(
    val target: Any?,
    val type: Int
) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (type) {
            0 -> {
                val record = target as ViewRecord
                "is_vj" to if (record.isActive)  "1" else  "0"
            }
            1 ->  {
                val record = target as ViewRecordS
                "is_vj" to if (record.isActive)  "1" else  "0"
            }
            2 ->  {
                val sourceCode = target as EventSourceCode
                "button_type" to sourceCode.value.toString()
            }
            3 -> {
                // The fetched data is logged first and then written into the captured reference,
                // so whoever holds that reference can read it after this returns.
                val success = p1 as ApiResource.Success<*>
                LogHub.apiLog().i(LogFormatter.format(success.data, "fetchUserInfo result "))
                (target as Ref.ObjectRef<Any?>).element = success.data
                Unit
            }
            4 -> ResetEditStateEffect(target as EditUserInfoViewModel)
            5 -> {
                val dialog = target as VideoPageGuideDialog
                dialog.onClick(dialog.view)
                Unit
            }
            6 -> {
                val intValue = p1 as Int
                val instance = LogHub.videoLog()
                val holder = target as VideoMainViewModel.CountDownHolder
                instance.d("\u96be\u9053\u8bf4?~!!!:" + intValue + " timerEvent " + holder.timerEvent)
                // Each received Int replaces the holder's timerEvent value with a Tick carrying
                // that count; the log line above runs before the assignment.
                val event = TimerEvent.Tick(intValue)
                holder.timerEvent.value = event
                Unit
            }
            else ->  {
                "if_test" to (target as VideoTypeBinding).value.toString()
            }
        }
    }
}
