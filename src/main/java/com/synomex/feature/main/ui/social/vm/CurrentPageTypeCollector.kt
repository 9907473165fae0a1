/*
 * Forwards each current page type from PageTypeStore to a new CurrentPageTypeHandler. With
 * collectLatest, an in-progress handle is dropped when the type changes again.
 */
package com.synomex.feature.main.ui.social.vm

import kotlinx.coroutines.flow.collectLatest
import app.pagetype.PageTypeStore

/**
 * 当前页面类型变化的处理逻辑。
 */
internal class CurrentPageTypeCollector(private val viewModel: SocialSquareViewModel) {

    suspend fun collect() {
        PageTypeStore.currentPageType.collectLatest { type ->
            CurrentPageTypeHandler(viewModel).handle(type)
        }
    }
}
