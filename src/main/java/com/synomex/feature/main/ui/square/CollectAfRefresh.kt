/*
 * Forces a refresh on each page refresh event; a newer event cancels an unfinished refresh.
 */
package com.synomex.feature.main.ui.square

import kotlinx.coroutines.flow.collectLatest
import app.pagetype.PageTypeStore

internal suspend fun SquareViewModel.collectAfRefresh() {
    PageTypeStore.pageRefreshEventsFlow.collectLatest { value ->
        handleAfRefresh(value)
    }
}
