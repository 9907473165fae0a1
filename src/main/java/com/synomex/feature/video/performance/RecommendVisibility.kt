/*
 * Maps the current RoomPushState onto four recommendation flags, and each branch writes all four,
 * so no flag from an earlier state survives. At most one flag ends up true: LiveRoomState shows
 * the immediate one, HiddenRoomState and ShortPauseState show the normal one, ClosedRoomState
 * shows the long-pause one and NotifyPushState shows the notify one. IdleRoomState and
 * StoppedRoomState show none.
 */
package com.synomex.feature.video.performance

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref
import app.recommend.RoomPushState

internal fun updateRecommendVisibility(
    state: Ref.ObjectRef<MutableState<RoomPushState>>,
    normalRecommendShow: MutableState<Boolean>,
    immeRecommendShow: MutableState<Boolean>,
    longPauseRecommendShow: MutableState<Boolean>,
    notifyPushRecommendShow: MutableState<Boolean>
) {
    when (state.element.value) {
        RoomPushState.IdleRoomState -> {
            normalRecommendShow.value = false
            immeRecommendShow.value = false
            longPauseRecommendShow.value = false
            notifyPushRecommendShow.value = false
        }
        RoomPushState.LiveRoomState -> {
            normalRecommendShow.value = false
            immeRecommendShow.value = true
            longPauseRecommendShow.value = false
            notifyPushRecommendShow.value = false
        }
        // A ShortPauseState matches whatever its isStopCurrent value, so a stopping pause and a
        // non-stopping one both show the normal recommendation.
        RoomPushState.HiddenRoomState, is RoomPushState.ShortPauseState -> {
            normalRecommendShow.value = true
            immeRecommendShow.value = false
            longPauseRecommendShow.value = false
            notifyPushRecommendShow.value = false
        }
        RoomPushState.ClosedRoomState -> {
            normalRecommendShow.value = false
            immeRecommendShow.value = false
            longPauseRecommendShow.value = true
            notifyPushRecommendShow.value = false
        }
        RoomPushState.StoppedRoomState -> {
            normalRecommendShow.value = false
            immeRecommendShow.value = false
            longPauseRecommendShow.value = false
            notifyPushRecommendShow.value = false
        }
        is RoomPushState.NotifyPushState -> {
            normalRecommendShow.value = false
            immeRecommendShow.value = false
            longPauseRecommendShow.value = false
            notifyPushRecommendShow.value = true
        }
    }
}
