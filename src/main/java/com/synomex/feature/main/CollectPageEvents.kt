/*
 * Handles collect page UI events from the view model. Loaded ids are pushed into the ForYou view
 * model's collect state, and a play event records the video before opening its detail page.
 */
package com.synomex.feature.main

import com.obronix.stat.bean.EntryVideoSource
import com.synomex.feature.collect.CollectViewModel
import com.synomex.feature.video.VideoDetailActivity
import kotlinx.coroutines.flow.collectLatest

/**
 * 收藏页事件处理
 */
internal suspend fun MainActivity.collectPageEvents() {
    // collectLatest cancels handling of an event that is still running when a newer one arrives.
    collectViewModel.value.uiEvent.collectLatest { event ->
        when (event) {
            is CollectViewModel.CollectEvent.Idle    -> {
                // do nothing.
            }

            is CollectViewModel.CollectEvent.IdsLoaded -> {
                // Each id is applied with the same isCollect flag, so an empty list changes
                // nothing.
                event.ids.forEach {
                    forYouViewModel.value.changeItemCollectState(event.isCollect, -1L, changeData = true, cid = it)
                }
            }

            is CollectViewModel.CollectEvent.PlayVideoEvent -> {
                // Recorded in the view model before the detail activity is started.
                collectViewModel.value.onVideoPlayed(event.video)
                // The click (its 1-based position) is reported by the view model before it sends the event.
                VideoDetailActivity.start(
                    this,
                    event.video,
                    entrySource = EntryVideoSource.CollectPage,
                )
            }
        }
    }
}
