/*
 * Fills a lazy staggered grid by delegating each cell to StaggeredGridItemsLambda. That lambda
 * receives the header and item lists, the context, the visible ids, and the click, retry and tag
 * callbacks.
 */
package com.synomex.feature.main.ui.square.widget.viewholder

import android.content.Context

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope

import com.obronix.grpc.model.video.ModuleAoBinding
import com.obronix.grpc.model.video.VideoInfoBinding

class StaggeredGridContent(
    val headers: List<Any>,
    val items: List<Any>,
    val context: Context,
    val visibleIds: Set<Long>,
    val onItemClick: (VideoInfoBinding, Int) -> Unit,
    val onRetry: () -> Unit,
    val onTagClick: (ModuleAoBinding, ListItem) -> Unit
) : (LazyStaggeredGridScope) -> Unit {
    override fun invoke(scope: LazyStaggeredGridScope) {
        // The cell count comes from headers.size, not from items, so the headers list alone
        // decides how many grid cells exist.
        scope.items(
            headers.size,
            itemContent = StaggeredGridItemsLambda(
                headers,
                items,
                context,
                visibleIds,
                onItemClick,
                onRetry,
                onTagClick
            )
        )

    }

}
