package com.synomex.feature.main.ui.foryou

import log.AppLogger
import com.synomex.base.common.bean.MainPageType

internal fun ForYouViewModel.handleDoubleTapPageType(type: MainPageType) {
    val currentTime = System.currentTimeMillis()
    // Only reacts to a page type equal to a default-constructed ForYou page
    if (type == MainPageType.ForYou()) {
        if (currentTime - lastPageStayTime > autoRefreshInterval) {
            AppLogger.mainLog.i("forYou refresh doubleTabClickEvent refresh")
            resetForYouState(isRefresh = false, forceRefresh = true)
        }
    }
}
