/*
 * Draws a tag's sub-module as a rounded card: a header row with the tag's name that calls
 * onTabSelected, then at most three series titles, each calling onItemSelected with its series and
 * its index in videoListList. Both callbacks only fire on taps; the widget keeps no state of its
 * own, so whatever the caller passes in is drawn as is on every recomposition.
 */
package com.synomex.feature.main.ui.square.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obronix.grpc.model.video.ModuleTypeBinding
import com.obronix.grpc.model.video.VideoInfoBinding
import com.synomex.base.ext.noRippleClickable

/**
 * A tag's sub-module inside the recommended list (StaggeredGridItem): the tag's name, which opens
 * the tag's page ([onTabSelected]: OpenTagDetailAction), and the first of its series, each of which
 * opens as a series does ([onItemSelected]). Written from that call; no version holds it.
 */
@Composable
fun TagContentWidget(
    modifier: Modifier,
    categoryName1: String,
    moduleTypeValue: ModuleTypeBinding?,
    videoListList: List<VideoInfoBinding>,
    onTabSelected: () -> Unit,
    onItemSelected: (VideoInfoBinding, Int) -> Unit,
) {
    // The background is applied before the padding, so the 12dp inset lies inside the coloured
    // card; spacedBy puts 8dp between the header and each title.
    Column(
        modifier = modifier
            .background(Color(0x0FFFFFFF), RoundedCornerShape(8.dp))
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The click covers the row's full width, so a tap on the name, the gap or the arrow all
        // open the tag.
        Row(
            modifier = Modifier.fillMaxWidth().noRippleClickable { onTabSelected() },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) takes the width left over after the arrow, which keeps the arrow pinned
            // to the right end.
            Text(
                text = categoryName1,
                modifier = Modifier.weight(1f),
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight(600),
            )
            Text(text = ">", color = Color(0x80FFFFFF), fontSize = 16.sp)
        }
        // Only the first three series are drawn, and index is their position in the list: five
        // series show items 0, 1 and 2, and an empty list leaves the header alone.
        videoListList.take(3).forEachIndexed { index, video ->
            Text(
                text = video.title,
                modifier = Modifier.fillMaxWidth().noRippleClickable { onItemSelected(video, index) },
                color = Color(0xE5FFFFFF),
                fontSize = 14.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}
