/*
 * Runs as a suspend block that builds a LiveFollowTagCollector1 from its own fields and hands each
 * selected tag to it. The scope parameter is unused.
 */
package com.synomex.feature.main.ui.social.follow

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableState
import com.synomex.feature.main.ui.social.vm.SocialSquareViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the view model's selected tag flow with [LiveFollowTagCollector1].
 */
class LiveFollowTagLauncher1(
    private val vm: SocialSquareViewModel,
    private val pageIndex: Int,
    private val state: LazyGridState,
    private val isScrolling: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val collector = LiveFollowTagCollector1(
            pageIndex = pageIndex,
            vm = vm,
            state = state,
            isScrolling = isScrolling
        )
        // collectLatest cancels a still-running collector call when a newer tag arrives. It does
        // not return until the flow completes or this coroutine is cancelled.
        vm.selectTagBeanFlow.collectLatest(collector)
    }
}
