/*
 * Shows SeatModeSelector with mode checked. A selection goes to a handler that writes modeState
 * and dialogVisible.
 */
package app.cylara.seat

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.obronix.av.room.model.SeatMode

@Composable
fun ModeSelectContent(
    mode: SeatMode,
    modeState: MutableState<SeatMode>,
    dialogVisible: MutableState<Boolean>,
) {
    // remember without keys keeps the first handler, which stays bound to the first state objects
    // passed.
    val onCheck = remember { ModeSelectHandler(modeState, dialogVisible) }
    SeatModeUi.SeatModeSelector(
        checked = mode,
        onCheck = onCheck,
    )
}
