/*
 * Cancel handler for a For You room item: it cancels the pending job held in jobState, dismisses
 * with false, then reports a CANCEL click for the room and live session.
 */
package com.synomex.feature.main.ui.foryou.widget

import app.tracking.ForYouItemAction
import androidx.compose.runtime.MutableState
import com.obronix.grpc.model.room.RoomProfileBinding
import com.obronix.stat.mtd.ForYouClickType
import kotlinx.coroutines.Job
import app.analytics.dsl.sendEvent

class CancelClickAction(
    val onDismiss: (Boolean) -> Unit,
    val roomProfile: RoomProfileBinding,
    val jobState: MutableState<Job?>
) : () -> Unit {
    override fun invoke() {
        // A null job means nothing is pending, so the cancel is skipped.
        jobState.value?.cancel()
        onDismiss(false)
        sendEvent(
            ForYouItemAction(
                roomProfile.roomId,
                roomProfile.liveSessionId,
                ForYouClickType.CANCEL,
                0
            )
        )
    }
}
