/*
 * Refreshes the square when a VideoSquare page-type event arrives and more than moduleCacheTimeout
 * has passed since lastRefreshTime.
 */
package com.synomex.feature.main.ui.square

import com.synomex.base.common.bean.MainPageType
import kotlinx.coroutines.flow.collectLatest
import app.log.LogHub
import app.pagetype.PageTypeStore

internal suspend fun SquareViewModel.refreshOnTabReselect() {
    PageTypeStore.pageTypeEventsFlow.collectLatest { type ->
        val currentTime = System.currentTimeMillis()
        when (type) {
            MainPageType.VideoSquare -> {
                // This collector only reads lastRefreshTime. For example, with a timeout of 60000
                // and a refresh 50000 ms earlier, the event is ignored.
                if (currentTime - lastRefreshTime > moduleCacheTimeout) {
                    LogHub.main().i("click back tab to refresh")
                    refreshDefault()
                }
            }
            else -> {}
        }
    }
}
