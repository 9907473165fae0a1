/*
 * Draws one quality option in a lazy list by taking the item at index i, wrapping clickFunction as
 * its click handler and passing both to QualityItemView.
 */
package com.synomex.feature.video.ui.dialog

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.synomex.video_sdk.exo.player.player.QualityItem
import id.LazyItemContent

class QualityPanelItemContent(
    private val items: List<QualityItem>,
    private val clickFunction: (QualityItem) -> Unit
) : LazyItemContent {
    @Composable
    override fun invoke(scope: LazyItemScope, i: Int) {
        val item = items[i]
        // Because the wrapper is remembered with clickFunction as its key, it is rebuilt only when
        // a different function arrives, and recompositions with the same function reuse one
        // handler instance.
        val onClick = remember(clickFunction) { QualityPanelClickLambda(clickFunction) }
        QualityItemView(item, onClick)
    }
}
