/*
 * Refreshes the square when the app returns to the foreground more than tabCacheTimeout after the
 * previous page-state change.
 */
package com.synomex.feature.main.ui.square

import com.synomex.base.app.AppFlags
import kotlinx.coroutines.flow.collectLatest
import app.log.LogHub
internal suspend fun SquareViewModel.refreshOnAppFront() {
    // 监听APP的生命周期变化，切回前台且超过缓存时间后刷新数据（1 表示切回前台）
    AppFlags.pageState.collectLatest { state ->
        if (state == 1 && lastRecommendTime > 0) {
            val currentTime = System.currentTimeMillis()
            if ((currentTime - lastRecommendTime) > tabCacheTimeout) {
                LogHub.main().i("appFrontBackFlow APP_ON_FRONT refresh")
                refreshDefault()
            }
        }
        // This is stamped on every state, including going to the background, so the gap is
        // measured from the last transition. The check for a value above 0 skips the first event.
        lastRecommendTime = System.currentTimeMillis()
    }
}
