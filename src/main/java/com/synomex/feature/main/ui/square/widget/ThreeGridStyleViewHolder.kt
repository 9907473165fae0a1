/*
 * Draws a video section as a title over a three-column grid of cover cards, plus a skeleton
 * placeholder for the same section. ThreeGridStyleListViewHolder works out a fixed grid height
 * from the screen width and row count, turns off the grid's own scrolling, and builds one
 * ThreeGridStyleItemView per video. A card tap passes the video and its list index to
 * goVideoDetail. When isExpose becomes true, the section index is reported, then each item the
 * grid currently shows. Composing the last cell triggers lastLoadMore.
 */
package com.synomex.feature.main.ui.square.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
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
import com.synomex.ColorRes
import com.synomex.DrawableRes2
import com.synomex.base.ext.AsyncImageFidWithPlaceholder
import com.synomex.base.ext.ImageLoadOptions
import com.synomex.base.ext.applyFillBounds
import com.synomex.base.ext.throttleClick
import com.synomex.base.widget.compose.screenWidth

@Composable
internal fun ThreeGridStyleItemView(
    videoInfoBinding: VideoInfoBinding,
    position: Int,
    goVideoDetail: (videoInfoBinding: VideoInfoBinding, position: Int) -> Unit
) {
    val itemHorizontalPadding = 16
    val lineSpacing = 16
    // Scales the 109-wide design cell to the real cell width. The 16 subtracted after the side
    // padding covers the two 8 dp column gaps. On a 375 dp screen the cell is (375 - 32 - 16) / 3
    // = 109 wide, so scale is 1.0.
    val scale = (screenWidth() - 2 * itemHorizontalPadding - 16) / 3 / 109f

    Column(
        modifier = Modifier
            .width(((screenWidth() - 2 * itemHorizontalPadding - 16) / 3).dp)
            .throttleClick {
                // position is the index in the section's list, and is also what cidExposure
                // reports for the same item.
                goVideoDetail.invoke(videoInfoBinding, position)
            },
    ) {
        // The cover box is 145 * scale tall, for example 145 dp at scale 1.0. The image request
        // below asks for a height of 185 * scale.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height((scale * 145).dp)
                .border(
                    0.76.dp, colorResource(ColorRes.borderColor), RoundedCornerShape(8.dp)
                )
        ) {
            AsyncImageFidWithPlaceholder(
                videoInfoBinding.coverUrl,
                modifier = Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(8.dp)),
                contentScale = ContentScale.Crop,
                options = ImageLoadOptions(
                    width = ((screenWidth() - 2 * itemHorizontalPadding - lineSpacing) / 3).dp,
                    height = (scale * 185).dp
                ),
                placeholderSize = 60.dp
            )
            // Box children stack in declaration order. This bottom strip is drawn over the cover,
            // and the labels declared after it are drawn over the strip.
            Image(
                painter = painterResource(DrawableRes2.iconBottomStart),
                contentDescription = "",
                modifier = Modifier
                    .fillMaxWidth()
                    .height(30.dp)
                    .align(Alignment.BottomCenter),
                contentScale = ContentScale.FillBounds
            )
            videoLabelView(
                modifier = Modifier
                    .padding(4.dp)
                    .align(Alignment.BottomStart),
                videoInfoBinding.labelListList
            )
            // The corner badge appears only when the video has a corner type.
            videoInfoBinding.cornerTypeValue?.let {
                cornerView(cornerTypeBinding = it)
            }
        }
        Spacer(
            modifier = Modifier.height(8.dp)
        )
        Text(
            text = videoInfoBinding.title,
            modifier = Modifier.fillMaxWidth(),
            color = Color(0xE6FFFFFF),
            fontSize = 12.sp,
            fontWeight = FontWeight(500),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
    }
}

@Composable
fun ThreeGridStyleListViewHolder(
    index: Int,
    isExpose: Boolean,
    title: String,
    list: List<VideoInfoBinding>,
    exposure: (Int) -> Unit = {},
    cidExposure: (VideoInfoBinding, Int) -> Unit = { _, _ -> },
    lastLoadMore: () -> Unit = {},
    goVideoDetail: (videoInfoBinding: VideoInfoBinding, position: Int) -> Unit
) {
    val state = rememberLazyGridState()

    // Keyed on isExpose, so the block reruns each time the flag changes, but it reports only while
    // the flag is true. Visible items are read from the grid layout as it stands at that moment.
    LaunchedEffect(isExpose) {
        if (isExpose) {
            exposure.invoke(index)
            val visibleItems = state.layoutInfo.visibleItemsInfo
            for (visibleItemInfo in visibleItems) {
                // Skips any visible index that is no longer inside list.
                if (list.size > visibleItemInfo.index) {
                    cidExposure.invoke(
                        list[visibleItemInfo.index], visibleItemInfo.index
                    )
                }
            }
        }
    }
    // With an empty list nothing is drawn, not even the title.
    if (list.isNotEmpty()) {
        val itemHorizontalPadding = 16
        val lineSpacing = 16
        val itemHeight = 18

        // Rows are the item count divided by 3, rounded up. For example, 7 items give 2 full rows
        // plus 1 partial row, so 3 rows.
        var rows = list.size / 3
        val remainder = list.size % 3
        if (remainder > 0) {
            rows += 1 // 有余数的话额外占一行
        }

        // Each row gets the 185 * scale height used for the image request, and 18 is added per gap
        // between rows. With 7 items on a 375 dp screen this is 185 * 3 + 2 * 18 = 591 dp.
        val gridHeight =
            ((screenWidth() - 2 * itemHorizontalPadding - lineSpacing) / 3 / 109f * 185 * rows + (rows - 1) * itemHeight).dp

        Column {
            titleStyleViewHolder(title = title)

            // The grid has a fixed height and user scrolling is disabled, so it never scrolls past
            // the rows that fit in the computed height.
            LazyVerticalGrid(
                columns = GridCells.Fixed(3),
                modifier = Modifier
                    .fillMaxWidth()
                    .height(gridHeight)
                    .padding(start = itemHorizontalPadding.dp, end = itemHorizontalPadding.dp),
                state = state,
                verticalArrangement = Arrangement.spacedBy(lineSpacing.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                userScrollEnabled = false,
            ) {
                items(list.size) { i ->
                    ThreeGridStyleItemView(
                        videoInfoBinding = list[i],
                        position = i,
                        goVideoDetail = goVideoDetail
                    )
                    // This call runs while the last cell is being composed, so it can fire again
                    // each time that cell recomposes.
                    if (i == list.size - 1) {
                        lastLoadMore.invoke()
                    }
                }
            }
        }
    }
}

@Composable
fun ThreeGridStyleSkeletonViewHolder() {
    // The skeleton keeps a 375:442 width-to-height ratio: 442 dp on a 375 dp screen, 884 dp on a
    // 750 dp screen.
    val itemHeight = screenWidth() / 375f * (442)
    Box(
        modifier = Modifier
            .padding(top = 24.dp)
            .fillMaxWidth()
            .height(itemHeight.dp)
    ) {
        Image(
            modifier = Modifier
                .fillMaxSize()
                .applyFillBounds(),
            painter = painterResource(DrawableRes2.placeholder),
            contentDescription = "",
            contentScale = ContentScale.Crop
        )
    }
}
