package com.synomex.feature.main.ui.square.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obronix.grpc.model.video.VideoInfoBinding
import com.obronix.stat.bean.EntryVideoSource
import com.synomex.base.ext.noRippleClickable
import com.synomex.feature.video.VideoDetailActivity

/**
 * The continue-watch bar at the Square page's bottom: the series the main page handed over
 * (SquareViewModel.updateVideoInfo) and its count; pressing it opens the series (as the countdown
 * entry does, EntryVideoSource.CountDownGoDetailVideo) and then runs [onClick]. The tree's
 * countdown widget (CountDownEnterVideoWidgetKt) waits on its guide and follow events, which exist
 * nowhere, so the bar is written from VideoMainScreen's call.
 */
@Composable
fun ContinueWatchBar(index: Int, modifier: Modifier, video: VideoInfoBinding?, onClick: () -> Unit) {
    video ?: return
    val context = LocalContext.current
    Row(
        modifier = modifier
            .padding(horizontal = 24.dp)
            .fillMaxWidth()
            .height(46.dp)
            .background(Color(0xE6272235), RoundedCornerShape(8.dp))
            .noRippleClickable {
                VideoDetailActivity.start(context, video, entrySource = EntryVideoSource.CountDownGoDetailVideo)
                onClick()
            }
            .padding(horizontal = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = video.title,
            modifier = Modifier.weight(1f),
            color = Color.White,
            fontSize = 14.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        Spacer(Modifier.width(8.dp))
        Text(text = "$index", color = Color(0xFFB1FB5C), fontSize = 14.sp)
    }
}
