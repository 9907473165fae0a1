/*
 * Renders ModeSelectContent inside ScaledContent and passes the mode and both states through
 * unchanged.
 */
package app.cylara.seat

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.obronix.av.room.model.SeatMode
import com.synomex.base.widget.compose.ScaledContent

@Composable
fun ModeDialogContent(
    mode: SeatMode,
    modeState: MutableState<SeatMode>,
    dialogVisible: MutableState<Boolean>,
) {
    ScaledContent {
        ModeSelectContent(
            mode = mode,
            modeState = modeState,
            dialogVisible = dialogVisible,
        )
    }
}
