/*
 * Collects cid values from AccountFlowManager.n, but only while the activity is at least RESUMED.
 * For each value it may pause briefly and then loads the recommended video page for any non-empty
 * cid. With collectLatest, a new cid cancels an in-progress wait, so only the newest cid reaches
 * the load.
 */
package com.synomex.feature.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.synomex.base.app.ActivityStack
import com.synomex.base.db.mkv.AccountFlowManager
import com.synomex.feature.video.VideoDetailActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import app.log.LogHub

internal suspend fun MainActivity.watchRecLiveRoute() {
    AccountFlowManager.n
        .flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED)
        .collectLatest { cid ->
            val topAct = ActivityStack.getTopActivity()
            LogHub.defaultLog().d("initUiEvent: topAct:${topAct is VideoDetailActivity}")
            // waits up to 11 x 100 ms when a video detail page was on top
            var i = 0
            // topAct is read once before this loop. If it was a VideoDetailActivity, the loop runs
            // all 11 iterations, because the loop never re-reads the activity stack.
            while (topAct is VideoDetailActivity && i <= 10) {
                delay(100L)
                i++
            }
            LogHub.defaultLog().d("initUiEvent: topAct:${ActivityStack.getTopActivity()}")
            // Null and empty cids are dropped after the wait, so no page load is attempted for
            // them.
            if (!cid.isNullOrEmpty()) {
                recLiveDialogViewModel.value.loadRecVideoPage(cid)
            }
        }
}
