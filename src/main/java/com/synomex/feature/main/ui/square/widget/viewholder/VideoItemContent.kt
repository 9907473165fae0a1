/*
 * Renders one video slot of a lazy list. Only index 0 gets a leading spacer of itemSpacing dp.
 * VideoRankItem then draws list[index] with the index as its rank, and a 16dp spacer follows every
 * row.
 */
package com.synomex.feature.main.ui.square.widget.viewholder

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.obronix.grpc.model.video.VideoInfoBinding

class VideoItemContent(
    private val itemSpacing: Float,
    private val list: List<VideoInfoBinding>,
    private val showRank : Boolean,
    private val onItemClick: (VideoInfoBinding, position: Int) -> Unit
) {
    @Composable operator fun invoke(scope: LazyItemScope, index: Int) {
        if (index == 0) {
            Spacer(modifier = Modifier.height(itemSpacing.dp))
        }
        // The index must be within list bounds. RankStyleViewHolder only passes indices below
        // list.size.
        val item = list[index]
        VideoRankItem(
            rank = index,
            videoInfoBinding = item,
            onItemClick = onItemClick,
            showRank = showRank
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
}
