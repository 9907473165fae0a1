/*
 * Dispatches a square UI event: a refresh request reloads data, a video event opens the detail
 * screen from the top activity, and the init event does nothing.
 */
package com.synomex.feature.main.ui.square

import com.obronix.stat.bean.EntryVideoSource
import com.synomex.base.app.ActivityStack
import com.synomex.feature.video.VideoDetailActivity
import app.log.LogHub
import square.ui.SquareUiEvent
import square.ui.UiEvent

internal suspend fun SquareViewModel.handleSquareUiEvent(wrapper: SquareUiEvent) {
    when (val event = wrapper.uiEvent) {
        is UiEvent.RefreshEvent -> {
            LogHub.eventLog().d("initEvent: 登录了？？" + event.refreshing)
            // Events with refreshing false are only logged.
            if (event.refreshing) {
                initData()
            }
        }
        is UiEvent.VideoEvent -> {
            // With no top activity the event is dropped, because the detail screen needs one to
            // start from.
            val activity = ActivityStack.getTopActivity() ?: return@handleSquareUiEvent
            VideoDetailActivity.start(
                activity,
                event.video,
                entrySource = EntryVideoSource.MainPage(SquareViewModel.launchCount, event.position.toString())
            )
        }
        UiEvent.InitEvent -> Unit
    }
}
