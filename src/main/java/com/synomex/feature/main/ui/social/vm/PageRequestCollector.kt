/*
 * Sends each page request from PageTypeStore to a new PageRequestHandler, and cancels unfinished
 * handling when a newer request arrives.
 */
package com.synomex.feature.main.ui.social.vm

import kotlinx.coroutines.flow.collectLatest
import app.pagetype.PageTypeStore

internal class PageRequestCollector(private val viewModel: SocialSquareViewModel) {

    suspend fun collect() {
        PageTypeStore.pageRequestsFlow.collectLatest { type ->
            PageRequestHandler(viewModel).handle(type)
        }
    }
}
