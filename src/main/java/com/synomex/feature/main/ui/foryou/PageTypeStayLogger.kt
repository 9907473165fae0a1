/*
 * Restarts lastPageStayTime when any For You page type arrives more than maxStayDuration after it.
 */
package com.synomex.feature.main.ui.foryou

import app.log.LogHub
import com.synomex.base.common.bean.MainPageType

internal fun ForYouViewModel.logPageTypeStay(type: MainPageType) {
    val currentTime = System.currentTimeMillis()
    val stayTime = currentTime - lastPageStayTime
    if (type is MainPageType.ForYou) {
        if (stayTime > maxStayDuration) {
            // Reset before logging, so the log shows the new time; handleDoubleTapPageType also
            // measures from this value.
            lastPageStayTime = System.currentTimeMillis()
            LogHub.mainLog.i(
                "forYou refresh isRefresh = $stayTime lastRefreshTime = ${lastPageStayTime}",
            )
        }
    }
}
