/*
 * Handles a seat-mode pick: it logs the pick, stores it, then sets dialogVisible true, even for a
 * repeat pick.
 */
package app.cylara.seat

import androidx.compose.runtime.MutableState
import app.log.LogHub
import com.obronix.av.room.model.SeatMode

class ModeSelectHandler(
    private val modeState: MutableState<SeatMode>,
    private val dialogVisible: MutableState<Boolean>,
) : (SeatMode) -> Unit {

    override fun invoke(mode: SeatMode) {
        LogHub.networkLog().i("MicModeSelectDialog: selected $mode")
        modeState.value = mode
        dialogVisible.value = true
    }
}
