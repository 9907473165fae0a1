package com.synomex.feature.main

import com.obronix.stat.bean.EntryVideoSource
import com.obronix.stat.mtd.StatMtdClickUtils
import com.synomex.feature.collect.CollectViewModel
import com.synomex.feature.video.VideoDetailActivity
import kotlinx.coroutines.flow.collectLatest

/**
 * 收藏页事件处理
 */
internal suspend fun MainActivity.collectPageEvents() {
    // collectLatest cancels unfinished handling of an event when a newer event arrives.
    collectViewModel.value.sharedFlow.collectLatest { event ->
        when (event) {
            is CollectViewModel.CollectEvent.Idle    -> {
                // do nothing.
            }

            is CollectViewModel.CollectEvent.IdsLoaded -> {
                event.ids.forEach {
                    // Each loaded id is updated by cid, with -1L passed and collection set to
                    // true.
                    forYouViewModel.value.changeItemCollectState(event.isCollect, -1L, collection = true, cid = it)
                }
            }

            is CollectViewModel.CollectEvent.PlayVideoEvent -> {
                collectViewModel.value.onVideoPlayed(event.video)
                // The reported position is 1-based, so index 0 is sent as "1".
                StatMtdClickUtils.report(StatMtdClickUtils.ClickType.CollectPlay, event.video.cid, (event.index + 1).toString())
                VideoDetailActivity.open(
                    this,
                    event.video,
                    entryVideoSource = EntryVideoSource.CollectPage,
                )
            }
        }
    }
}
