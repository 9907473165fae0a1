/*
 * Fills a LazyListScope with one entry per video, drawn by VideoItemContent, followed by an
 * optional footer as one extra item. Implementing (LazyListScope) -> Unit lets an instance serve
 * as lazy-list content.
 */
package com.synomex.feature.main.ui.square.widget.viewholder

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import com.obronix.grpc.model.video.VideoInfoBinding

class LazyColumnBuilder(
    private val items: List<VideoInfoBinding>,
    private val footer: (@Composable () -> Unit)?,
    private val spacing: Float,
    private val showRank: Boolean,
    private val itemClick: (VideoInfoBinding, Int) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(
            count = items.size,
            itemContent = VideoItemContent(spacing, items, showRank, itemClick)
        )
        // When present, the footer sits at index items.size, after the last video.
        footer?.let {
            scope.item { it() }
        }
    }
}
