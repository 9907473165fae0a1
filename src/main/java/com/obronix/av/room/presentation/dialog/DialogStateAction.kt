/*
 * Bundles four zero-argument callbacks behind one kind switch, each casting its two captured
 * values to different types. Kind 0 reports whether an edited notice differs from the room
 * profile, kind 1 logs pending and playing animations, kind 2 delivers a GiftEvent to a handler,
 * and any other kind toggles a start time and replaces the task info state. Every branch except
 * kind 0 returns Unit.
 */
package com.obronix.av.room.presentation.dialog

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.obronix.grpc.model.pbuserrewardtask.SyncViewLiveTaskRspBinding
import com.obronix.grpc.model.room.RoomProfileBinding
import com.obronix.gift.widget.streamer.GiftEvent
import app.log.LogHub

class DialogStateAction(
    @JvmField val kind: Int,
    @JvmField val primary: Any,
    @JvmField val secondary: Any,
) : () -> Any {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val editedNotice = primary as MutableState<*>
                val current = secondary as RoomProfileBinding
                // True when the edited notice differs from the room's notice.
                return editedNotice.value != current.notice
            }
            1 -> {
                val pending = primary
                val playing = secondary as SnapshotStateList<*>
                LogHub.getMainLog()
                    .d("PrileTecAnimWidget: pending=" + pending + ", playing=" + playing)
                return Unit
            }
            2 -> {
                val onEvent = primary as (GiftEvent) -> Unit
                val event = secondary as GiftEvent
                onEvent(event)
                return Unit
            }
            else -> {
                val startTime = primary as MutableState<Long>
                // Toggles the start time: 0 or below becomes 30000, anything above 0 becomes 0, so
                // 0 goes to 30000 and back to 0 on the next call.
                val value = if (startTime.value <= 0L) 30000L else 0L
                startTime.value = value
                val taskInfo = secondary as MutableState<SyncViewLiveTaskRspBinding>
                // The replacement marks the pick-gift tab rather than the reward tab, with a
                // report interval of 3000.
                taskInfo.value = SyncViewLiveTaskRspBinding(
                    isRewardTab = false,
                    isPickGiftTab = true,
                    reportViewLiveIntervalTime = 3000L,
                )
                return Unit
            }
        }
    }
}
