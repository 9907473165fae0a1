/*
 * Shows one video card through the shared grid item content with its description turned on,
 * followed by 8dp of space below.
 */
package com.synomex.feature.video.ui.dialog.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.obronix.grpc.model.video.VideoInfoBinding
import com.synomex.feature.main.ui.square.widget.viewholder.GridItemContent

@Composable
internal fun VideoInfoItem(
     index: Int,
    videoInfoBinding: VideoInfoBinding,
    goVideoDetail: (VideoInfoBinding, Int) -> Unit,
    isStopPlay: Boolean
) {
    Column(
        Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // After the named showDesc, the arguments are positional, so index and goVideoDetail
        // depend on GridItemContent's parameter order. The trailing null fills its last parameter.
        GridItemContent(videoInfoBinding, isStopPlay, showDesc = true,  index, goVideoDetail, null)
        Spacer(modifier = Modifier.height(8.dp))
    }
}
