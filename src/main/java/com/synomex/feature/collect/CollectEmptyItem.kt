/*
 * Shows the empty-collection placeholder as a lazy grid item, sizing it by whether the passed
 * video list is empty.
 */
package com.synomex.feature.collect

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.obronix.grpc.model.video.VideoInfoBinding
import com.synomex.base.widget.compose.getScreenHeightDp

class CollectEmptyItem(
    val videos: List<VideoInfoBinding>,
) : @Composable LazyGridItemScope.() -> Unit {

    @Composable
    override fun invoke(
        scope: LazyGridItemScope
    ) {
        // With no videos the placeholder fills the screen height less 44dp, so an 800dp screen
        // gives 756dp. Otherwise it uses a fixed 223dp.
        val height = if (videos.isEmpty()) getScreenHeightDp() - 44.dp else 223.dp
        EmptyView(
            tipText = stringResource(R.string.no_collect),
            modifier = Modifier
                .fillMaxWidth()
                .height(height)
        )
    }
}
