/*
 * When the For You page is requested again, resets the For You state as a front-page refresh,
 * throttled by the view model's last request time and delay.
 */
package com.synomex.feature.main.ui.foryou

import com.synomex.base.common.bean.MainPageType
import kotlinx.coroutines.flow.collectLatest
import app.log.LogHub
import app.pagetype.PageTypeStore

internal class ForYouTabReclickRefresher(
    private val model: ForYouViewModel,
) {
    suspend fun invokeSuspend() {
        PageTypeStore.pageRequestsFlow.collectLatest { page ->
            if (page == MainPageType.ForYou()) {
                // Refresh on a repeated tab click, at most once per delay interval
                val currentTime = System.currentTimeMillis()
                // Strictly greater: with delayMillis 1000 and lastRequestTime 5000, requests at
                // 5800 or 6000 are ignored, while one at 6100 refreshes and moves lastRequestTime
                // to about 6100.
                if (currentTime - model.lastRequestTime > model.delayMillis) {
                    model.lastRequestTime = System.currentTimeMillis()
                    LogHub.main().i("forYou refresh same tab click refresh")
                    model.resetForYouState(false, isFrontPage = true)
                }
            }
        }
    }

}
