/*
 * Runs one of six behaviours on two Any-typed captures, cast back according to kind. The
 * behaviours are: forwarding a seat mode or user binding to a callback, hiding a task notice and
 * showing a reward view with a view report, running a callback then setting a flag, showing an
 * exit confirmation dialog, or bumping a counter and timestamp. Callers must pass first and second
 * with the types that kind expects.
 */
package app.cylara.seat

import android.content.Context
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import app.tracking.ComposeEventHandler
import app.tracking.KeyLambda2
import com.obronix.av.room.model.SeatMode
import com.obronix.av.room.presentation.viewmodel.BaseChatRoomViewModel
import com.obronix.av.room.presentation.viewmodel.GrowthViewModel
import com.obronix.av.room.presentation.viewmodel.RoomViewModel
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.obronix.stat.mtd.StatMtdClickUtils
import com.obronix.stat.mtd.StatMtdEvents
import com.synomex.base.widget.dialog.simpleDialog.NormalDialog
import com.synomex.protobuf.PbAudioCommon

// kind selects which of the captured actions runs
class ModeSelectAction(
    private val kind: Int,
    private val first: Any,
    private val second: Any,
) : () -> Unit {

    override fun invoke() {
        // Any kind other than 0 to 4 takes the last branch. It adds 100 to first and stores the
        // current time in millis in second, so 250 becomes 350.
        when (kind) {

            // The state is read when invoked, not when constructed, so the latest selected mode is
            // forwarded.
            0 -> {
                (first as (SeatMode) -> Unit).invoke((second as MutableState<SeatMode>).value)
            }

            1 -> {
                (first as GrowthViewModel).apply {
                    // The notice is nulled before the reward view is shown.
                    diyTaskNotify.value = null
                    setReceiveRewardVisible(true)
                }
                val curRoomVM = second as RoomViewModel
                // The live type is kVideo when isInRoom returns true, otherwise kAudioOnly. Its
                // number is sent with the room id and uid.
                StatMtdClickUtils.reportView(
                    StatMtdEvents.ViewEvent(
                        BaseChatRoomViewModel.currentRoomId(),
                        curRoomVM.audioUserInfoFlow.state.value.uid,
                        (if (curRoomVM.isInRoom()) PbAudioCommon.LiveType.kVideo
                        else PbAudioCommon.LiveType.kAudioOnly).number
                    ),
                    0
                )
            }

            2 -> (first as (AudioUserInfoBinding) -> Unit).invoke(second as AudioUserInfoBinding)

            // The callback runs first, and the flag turns true only after it returns.
            3 -> (first as () -> Unit).invoke().also {
                (second as MutableState<Boolean>).value = true
            }

            // All three texts come from this context's resources. The second capture is handed to
            // ComposeEventHandler for the dialog.
            4 -> {
                val context = first as Context
                val title = context.getString(R.string.text_exit_room_desc_audio_room)
                val desc = context.getString(R.string.tip_exit_safty)
                val confirmText = context.getString(R.string.dialog_action_exit)
                NormalDialog.NormalDialogLauncher.show(
                    context,
                    NormalDialog.Builder(124, title, null, desc, 0, confirmText),
                    KeyLambda2(5),
                    ComposeEventHandler(second as () -> Unit, 7)
                )
            }

            else -> {
                (first as MutableLongState).longValue += 100
                (second as MutableLongState).longValue = System.currentTimeMillis()
            }
        }
    }
}
