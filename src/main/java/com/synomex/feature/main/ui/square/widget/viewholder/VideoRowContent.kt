/*
 * Adds one lazy list item per video to a LazyListScope. It hands each item's content to
 * GridItemContent with the same list, title flag, click callback, module and end callback.
 */
package com.synomex.feature.main.ui.square.widget.viewholder

import androidx.compose.foundation.lazy.LazyListScope
import com.obronix.grpc.model.video.ModuleTypeBinding
import com.obronix.grpc.model.video.VideoInfoBinding

class VideoRowContent(
    private val items: List<VideoInfoBinding>,
    private val showTitle: Boolean,
    private val goVideoDetail: (VideoInfoBinding, Int) -> Unit,
    private val  module: ModuleTypeBinding,
    private val onEnd: () -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(listScope: LazyListScope) {
        // The count is items.size, so GridItemContent receives indices from 0 to items.size - 1,
        // and an empty list adds no items.
        listScope.items(
            count = items.size,
            itemContent = GridItemContent(
                items,
                showTitle,
                goVideoDetail,
                module,
                onEnd,
            )
        )
    }
}
