package com.synomex.feature.video

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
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
 * Idle: the pause recommendation shows nothing; the rooms for its next round are fetched
 * (getGuideVideoRoomList fills guideVideoRoomList). Its together-watch answer has no slot here: the
 * page's together-watch entry always shows.
 */
private fun pushStateIdleAction(activity: VideoDetailActivity) {
    activity.mainViewModel.getGuideVideoRoomList { }
}
