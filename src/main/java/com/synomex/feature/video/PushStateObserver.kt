package com.synomex.feature.video

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.recommend.AcPushState
import app.recommend.RoomPushState

class PushStateObserver(
    private val activity: VideoDetailActivity,
    private val scope: CoroutineScope,
) : (RoomPushState) -> Unit {

    /**
     * Only NotifyPushState and IdleState lead to any action; every other state is ignored.
     */
    override fun invoke(it: RoomPushState) {
        when (it) {
            RoomPushState.LiveRoomState,
            RoomPushState.ClosedRoomState,
            RoomPushState.HiddenRoomState -> {
                // no-op
            }

            is RoomPushState.NotifyPushState -> activity.reportPageEvent("NotifyPushState")
            is RoomPushState.ShortPauseState,
            RoomPushState.StoppedRoomState -> {
                // no-op
            }

            RoomPushState.IdleRoomState -> {
                // The idle action runs in the injected scope, so it outlives this call and is
                // cancelled with that scope.
                scope.launch {
                    pushStateIdleAction(activity)
                }
            }
        }
    }
}

/**
 * Idle: the pause recommendation has nothing to show yet; its rooms are fetched (getGuideVideoRoomList
 * fills guideVideoRoomList) and the answer goes back to it as an action: ReadyState when rooms came,
 * ErrorState when none came or the call failed (the recommendation then leaves idle, hidden).
 */
private fun pushStateIdleAction(activity: VideoDetailActivity) {
    activity.mainViewModel.getGuideVideoRoomList { noRooms ->
        activity.mainViewModel.sendGuideVideoRoomAction(
            if (noRooms) AcPushState.ErrorState() else AcPushState.ReadyState
        )
    }
}
