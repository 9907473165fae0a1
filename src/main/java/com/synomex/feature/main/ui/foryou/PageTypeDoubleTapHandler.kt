package com.synomex.feature.main.ui.foryou

import app.log.LogHub
import com.synomex.base.common.bean.MainPageType

internal fun ForYouViewModel.handleDoubleTapPageType(type: MainPageType) {
    val currentTime = System.currentTimeMillis()
    // Only reacts to a page type equal to a default-constructed ForYou page
    if (type == MainPageType.ForYou()) {
        if (currentTime - lastPageStayTime > autoRefreshInterval) {
            LogHub.mainLog.i("forYou refresh doubleTabClickEvent refresh")
            resetForYouState(needRefresh = true)
        }
    }
}
