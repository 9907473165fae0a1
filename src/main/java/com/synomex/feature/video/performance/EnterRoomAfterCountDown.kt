/*
 * Reports a recommendation click only in the notify push state, passing how far the countdown has
 * run, then invokes the finish callback in every state.
 */
package com.synomex.feature.video.performance

import android.content.Context
import androidx.compose.runtime.MutableState
import app.recommend.RecItem
import app.recommend.RoomPushState

/**
 * 通知推送状态下按已过的倒计时秒数处理推荐点击，随后回调进房完成
 */
suspend fun enterRoomAfterCountDown(
    state: RoomPushState,
    context: Context,
    item: RecItem,
    counDown: Int,
    notifyCountDown: MutableState<Int>,
    openGameCallBack: () -> Unit,
    sysEnterRoomFinishFunction: () -> Unit
) {
    if (state is RoomPushState.NotifyPushState) {
        // Elapsed count: starting from 5 with 2 remaining gives 3.
        val former = counDown - notifyCountDown.value
        onRecommendClick(context, item, state, former.toLong())
    }
    sysEnterRoomFinishFunction()
}
