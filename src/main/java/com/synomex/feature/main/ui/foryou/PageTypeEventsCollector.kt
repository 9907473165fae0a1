/*
 * Forwards each PageTypeStore event to handleDoubleTapPageType, which resets For You once
 * autoRefreshInterval has passed.
 */
package com.synomex.feature.main.ui.foryou

import app.pagetype.PageTypeStore
import kotlinx.coroutines.flow.collectLatest

internal suspend fun ForYouViewModel.collectPageTypeEvents() {
    PageTypeStore.pageTypeEventsFlow
        .collectLatest { doubleTapType ->
            handleDoubleTapPageType(doubleTapType)
        }
}
