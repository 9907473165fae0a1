/*
 * Serves many call sites with one callback type: kind picks the branch, and each branch casts the
 * captured target, and from kind 5 on the argument p1, to its own type. Kinds 0 to 4 build
 * tracking pairs, and kinds 5, 6, 8 and 10 write UI state. Kind 7 forwards layout bounds to a
 * callback, kind 9 compares user ids, and any other kind handles a recommended-room response for
 * the video detail view model. A kind paired with the wrong target or argument type throws
 * ClassCastException.
 */
package app.tracking

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.b
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.IntSize
import app.codes.HomeEvent
import app.log.LogHub
import app.response.ResponseChecks
import com.obronix.grpc.model.room.RecPlotPageRoomRspBinding
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.lanvalix.cake.core.ApiResource
import com.synomex.feature.main.ui.email.EmailBoundViewModel
import com.synomex.feature.video.VideoDetailMainViewModel
import kotlinx.coroutines.flow.update

class MixedUiEventHandler(private val target: Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> Pair("room_id", (target as HistoryRecord).startTime.toString())
            1 -> Pair("sub_tab", (target as SubTab).value.toString())
            2 -> Pair("sub_tab_id", (target as HomeEvent).tabId)
            // The cast allows Int?, so a null target yields the text "null" instead of throwing.
            3 -> Pair("to_game_id", (target as Int?).toString())
            4 -> Pair("page_type", (target as ReportKind).kindCode.toString())
            5 -> {
                // Only the measured height is stored
                val value = (p1 as IntSize).height
                ((target) as MutableIntState).intValue = value
                Unit
            }
            // Mirrors focus changes into a boolean state: it becomes true when focus is gained and
            // false when focus is lost.
            6 -> {
                ((target) as MutableState<Boolean>).value = (p1 as FocusState).isFocused
                Unit
            }
            // Passes the rectangle obtained from the coordinates to the target callback and
            // returns whatever that callback returns.
            7 -> ((target) as (Rect) -> Unit).invoke((p1 as LayoutCoordinates).b())
            // p1 must be a non-null Float, because a null fails the cast.
            8 -> {
                ((target) as MutableFloatState).floatValue = (p1 as Float)
                Unit
            }
            // Returns true when both bindings carry the same uid, for example two entries for one
            // user.
            9 -> (p1 as AudioUserInfoBinding).uid == (target as AudioUserInfoBinding).uid
            10 -> {
                // copy() with no arguments makes a new TextFieldValue with the same text,
                // selection and composition.
                val newValue = (p1 as TextFieldValue).copy()
                ((target) as EmailBoundViewModel).uiState.update { it.copy(inputVerifyCode = newValue) }
                Unit
            }
            else -> {
                // The data of the Success must be the room response, or the cast throws.
                val result = (p1 as ApiResource.Success<*>).data as RecPlotPageRoomRspBinding
                // The room is read only when the response header passes the check; otherwise the
                // stored room is cleared and the header is logged.
                if (ResponseChecks.isRspHeadSuccess(result.rspHead)) {
                    val roomSession = result.room?.roomSession
                    // A missing room, session or id falls back to 0, which sends the flow to the
                    // failure path below.
                    val roomId = roomSession?.roomId ?: 0L
                    val targetViewModel = target as VideoDetailMainViewModel
                    // Example: roomId 12345 stores the response and sets the flag; roomId 0 clears
                    // the room but leaves hasRecPlotPageRoom unchanged.
                    if (roomId > 0) {
                        targetViewModel.recPlotPageRoom = result
                        targetViewModel.hasRecPlotPageRoom = true
                        LogHub.get().i("getRecVideoPageRoom:获取接口成功${result.room} ")
                    } else {
                        targetViewModel.recPlotPageRoom = null
                        LogHub.get().i("getRecVideoPageRoom:获取接口失败${result.rspHead} ")
                    }
                } else {
                    ((target) as VideoDetailMainViewModel).recPlotPageRoom = null
                    LogHub.get().i("getRecVideoPageRoom:获取接口失败${result.rspHead} ")
                }
                // Returns Unit whichever path ran.
                Unit
            }
        }
    }
}
