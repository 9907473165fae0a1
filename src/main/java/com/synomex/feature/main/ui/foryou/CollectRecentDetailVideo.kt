/*
 * Suspends for as long as the recent-video flow is collected, passing each emitted value to
 * handleRecentDetailVideo.
 */
package com.synomex.feature.main.ui.foryou

import com.synomex.base.db.mkv.AccountFlowManager
import kotlinx.coroutines.flow.collectLatest

/** 收集 recentVideoFlow 的回写数据 */
suspend fun ForYouViewModel.collectRecentDetailVideo() {
    AccountFlowManager.recentVideoFlow.collectLatest {
        handleRecentDetailVideo(it)
    }
}
