/*
 * Passes each current page type from PageTypeStore to logPageTypeStay to time stays on For You.
 */
package com.synomex.feature.main.ui.foryou

import app.pagetype.PageTypeStore
import kotlinx.coroutines.flow.collectLatest

internal suspend fun ForYouViewModel.collectCurrentPageType() {
    PageTypeStore.currentPageType
        .collectLatest { currentType ->
            logPageTypeStay(currentType)
        }
}
