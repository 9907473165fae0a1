/*
 * Fills a LazyListScope with one entry per video, drawn by ReserveItemsContent.
 * ReserveItemsContent receives both the click callback and the exposure callback. No footer is
 * added.
 */
package com.synomex.feature.main.ui.square.widget.viewholder

import androidx.compose.foundation.lazy.LazyListScope
import com.obronix.grpc.model.video.VideoInfoBinding

class LazyRowBuilder(
    private val items: List<VideoInfoBinding>,
    private val showTitle: Boolean,
    private val onItemClick: (VideoInfoBinding, Int) -> Unit,
    private val onItemExpose: (VideoInfoBinding, Int) -> Unit
) : (LazyListScope) -> Unit {
    /**
     * An empty list gives a count of 0, so nothing is added.
     */
    override fun invoke(scope: LazyListScope) {
        scope.items(
            count = items.size,
            itemContent = ReserveItemsContent(items, showTitle, onItemClick, onItemExpose)
        )
    }
}
