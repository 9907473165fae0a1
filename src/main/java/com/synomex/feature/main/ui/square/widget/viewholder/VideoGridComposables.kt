/*
 * Renders a three-column grid of video cards whose sizes are derived from the screen width.
 * ThreeGridList works out a fixed height for the whole grid from its row count, so the
 * non-scrolling grid shows every card. It relaunches ThreeGridStyleListEffect whenever isLoading
 * changes and calls onEnd when the last card is composed. Each VideoCard scales a 109-wide design
 * frame to the available width, overlays a play icon and an optional corner badge on the cover,
 * and forwards clicks, with the item and its index, to goVideoDetail.
 */
package com.synomex.feature.main.ui.square.widget.viewholder

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obronix.grpc.model.video.VideoInfoBinding
import com.synomex.base.ext.CoilImages
import com.synomex.base.ext.ImageSize
import com.synomex.base.ext.myClickable
import com.synomex.base.widget.compose.ComposeWidgets

object VideoGridComposables {
    @Composable
    fun VideoCard(
        videoInfoBinding: VideoInfoBinding,
        index: Int,
        goVideoDetail: (VideoInfoBinding, Int) -> Unit
    ) {
        // Removes 32 dp of side padding (16 on each side, matching the grid padding) and 16 dp for
        // the two 8 dp column gaps, then splits the rest by three. Example: a 360 dp screen gives
        // 312, so the card is 104 wide, the scale is about 0.954, the box is about 138 tall and
        // the cover is about 197.5.
        val contentWidth = ComposeWidgets.getScreenWidthDp() - 32 - 16
        val cardWidth = (contentWidth / 3)
        val scale = cardWidth / 109f
        val cardHeight = 145f * scale
        // Used only as the placeholder size for the image. The visible box uses cardHeight.
        val coverHeight = 207f * scale
        Column(
            modifier = Modifier
                .width(cardWidth.dp)
                .myClickable {
                    goVideoDetail(videoInfoBinding, index)
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(cardHeight.dp)
                    .border(
                        width = 0.76.dp,
                        color = colorResource(R.color.color_333350),
                        shape = RoundedCornerShape(8.dp),
                    ),
                contentAlignment = Alignment.Center,
            ) {
                CoilImages.ResizedImage(
                    data = videoInfoBinding.coverUrl,
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(RoundedCornerShape(8.dp)),
                    contentScale = ContentScale.Crop,
                    placeHolder = ImageSize(cardWidth, coverHeight),
                    radius = 60,
                )
                Image(
                    painter = painterResource(id = R.drawable.ic_video_play),
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(30.dp)
                        .align(Alignment.Center),
                    contentDescription = "",
                    contentScale = ContentScale.Fit,
                )
                // A badge is drawn only when cornerTypeValue is non-null.
                videoInfoBinding.cornerTypeValue?.let { cornerType ->
                    SquareCornerBadges.showCornerType(cornerType)
                }
            }
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                modifier = Modifier
                    .fillMaxWidth(),
                text = videoInfoBinding.title,
                color = Color(0xE5FFFFFF),
                fontSize = 14.sp,
                fontWeight = FontWeight(500),
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                lineHeight = 17.sp,
            )
            Spacer(modifier = Modifier.height(6.dp))
            SquareCornerBadges.showLabelPreview(videoInfoBinding.labelListList)
        }
    }

    @Composable
    fun ThreeGridList(
        spanCount: Int,
        isLoading: Boolean,
        title: String,
        list: List<VideoInfoBinding>,
        onTabSelected: (Int) -> Unit,
        onItemClick: (VideoInfoBinding, index: Int) -> Unit,
        onEnd: () -> Unit,
        goVideoDetail: (VideoInfoBinding, Int) -> Unit
    ) {
        val state =
            androidx.compose.foundation.lazy.grid.rememberLazyGridState()
        // Restarts each time isLoading changes and cancels the previous run. The other arguments
        // are the values captured when it launches.
        LaunchedEffect(isLoading) {
            ThreeGridStyleListEffect(
                isLoading,
                onTabSelected,
                spanCount, state, list, onItemClick
            )
        }
        // An empty list draws nothing, not even the title, though the effect above still launches.
        if (list.isNotEmpty()) {
            // Ceiling division: 7 items give 2 full rows plus 1 partial row, so 3 rows.
            var lineCount = list.size / 3
            if (list.size % 3 > 0) {
                lineCount += 1
            }
            val contentWidth = (ComposeWidgets.getScreenWidthDp() - 32)
            // Row height uses the 207/109 ratio, which is taller than the 145/109 card box. This
            // leaves space under each box for the title and labels.
            val itemHeight =
                (contentWidth - 16f) / 3 / 109f * 207f
            // Adds the 16 dp gaps between rows plus 20 dp extra. Example: a 360 dp screen with 3
            // rows gives about 197.5 × 3 + 32 + 20 ≈ 644.5 dp.
            val listHeight = itemHeight * lineCount + (lineCount - 1) * 16 + 20
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                SquareCornerBadges.showSectionTitle(
                    null,
                    title,
                )
                val listModifier =
                    Modifier
                        .fillMaxWidth()
                        .height(listHeight.dp)
                        .padding(start = 16.dp, end = 16.dp)
                // User scrolling is off and the height is fixed, so every row has to fit within
                // listHeight. If the estimate is too small, the bottom row is cut off.
                LazyVerticalGrid(
                    modifier = listModifier,
                    columns = androidx.compose.foundation.lazy.grid.GridCells.Fixed(
                        3
                    ),
                    state = state,
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    userScrollEnabled = false,
                ) {
                    items(list.size) { index ->
                        VideoCard(list[index], index, goVideoDetail)
                        // Runs whenever the last item composes, including recompositions, so onEnd
                        // can fire more than once.
                        if (index == list.lastIndex) {
                            onEnd()
                        }
                    }
                }
            }
        }
    }

}
