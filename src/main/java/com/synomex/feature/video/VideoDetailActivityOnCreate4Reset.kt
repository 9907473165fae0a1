/*
 * After a 300 ms wait, empties the page list in the UI state, then shows the together-watch guide.
 */
package com.synomex.feature.video

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

internal suspend fun VideoDetailActivity.`resetTogetherWatchState`() {
                delay(300)
                mainViewModel.mutableUiState.update {
                    it.copy(
                        pageList = ArrayList(),
                    )
                }
                togetherWatchViewModel.setGuideVisible(true)
}
