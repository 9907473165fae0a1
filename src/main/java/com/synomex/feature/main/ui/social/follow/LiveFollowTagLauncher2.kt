/*
 * Runs as a suspend block that feeds every selected tag from the view model to a
 * LiveFollowTagCollector2 built from its own fields. The scope argument goes unused.
 */
package com.synomex.feature.main.ui.social.follow

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableState
import com.synomex.feature.main.ui.social.vm.SocialSquareViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the view model's selected tag flow with [LiveFollowTagCollector2].
 */
class LiveFollowTagLauncher2(
    private val vm: SocialSquareViewModel,
    private val pageIndex: Int,
    private val state: LazyGridState,
    private val isScrolling: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val collector = LiveFollowTagCollector2(
            pageIndex = pageIndex,
            vm = vm,
            state = state,
            isScrolling = isScrolling
        )
        // A newer tag cancels any still-running handler for the older one. This call suspends
        // until the flow completes or the caller is cancelled.
        vm.selectTagBeanFlow.collectLatest(collector)
    }
}
