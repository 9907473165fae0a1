/*
 * Passes each page state value from AppFlags to a new AppFrontBackHandler, and cancels the
 * previous handling when a newer state arrives.
 */
package com.synomex.feature.main.ui.social.vm

import com.synomex.base.app.AppFlags
import kotlinx.coroutines.flow.collectLatest

/**
 * APP前后台切换的处理逻辑。
 */
internal class AppFrontBackCollector(private val viewModel: SocialSquareViewModel) {

    suspend fun collect() {
        AppFlags.pageState.collectLatest {
            AppFrontBackHandler(viewModel).handle(it)
        }
    }
}
