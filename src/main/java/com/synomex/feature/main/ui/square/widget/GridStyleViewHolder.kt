/*
 * Renders a horizontally scrolling row of video cover cards for one feed module, plus a skeleton
 * placeholder shown in its place. All sizes are scaled from a 375-wide design to the current
 * screen width. GridStyleListViewHolder owns one scroll state and does three jobs with it: it
 * reports exposure for each visible card, reports module exposure when isExpose becomes true, and
 * asks for more data when the last card is composed. Each card is drawn by GridStyleItemView,
 * which passes taps to goVideoDetail along with the card's position. The recently-watched module
 * type gets a taller card, a centered continue-play icon and an episode line under the title.
 */
package com.synomex.feature.main.ui.square.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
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

import com.obronix.grpc.model.video.ModuleTypeBinding
import com.obronix.grpc.model.video.VideoInfoBinding
import com.synomex.ColorRes
import com.synomex.DrawableRes2
import com.synomex.base.ext.AsyncImageFidWithPlaceholder
import com.synomex.base.ext.ImageLoadOptions
import com.synomex.base.ext.clipToBounds
import com.synomex.base.ext.noRippleClickable
import com.synomex.base.widget.compose.observeVisibleItems
import com.synomex.base.widget.compose.screenWidth

@Composable
fun GridStyleItemView(
    videoInfoBinding: VideoInfoBinding,
    position: Int,
    goVideoDetail: (videoInfoBinding: VideoInfoBinding, position: Int) -> Unit,
    type: ModuleTypeBinding,
) {
    // Card size in the 375-wide design: 128 wide and 210 tall, with a 171-tall cover.
    val width = 128f
    val height = 210f
    val screen = screenWidth()
    // Scales the design to the screen. For example, with a 390 screen, itemWidth is 390 / 375 *
    // 128 = 133.12, scope is 1.04, the cover is 177.84 tall and the card minimum is 218.4, or 234
    // for recently watched.
    val itemWidth = screen / 375f * width
    val scope = itemWidth / width
    val itemImageHeight = 171f * scope
    // Recently-watched cards use 225 instead of 210, which leaves room for the extra episode row
    // below the title.
    val itemHeight = if (type == ModuleTypeBinding.MODULE_TYPE_RECENTLY_WATCHED) {
        225f * scope
    } else {
        height * scope
    }

    // Only a minimum height is set, so cards in a row start level, but a two-line title or the
    // episode row can still make a card taller.
    Column(
        modifier = Modifier
            .width(itemWidth.dp)
            .heightIn(min = itemHeight.dp)
            .noRippleClickable {
                // The position reported is the one supplied by the caller, which is the LazyRow
                // item index.
                goVideoDetail.invoke(videoInfoBinding, position)
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val borderColor = colorResource(id = ColorRes.cover_border)
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(itemImageHeight.dp)
                .border(0.5.dp, borderColor, RoundedCornerShape(8.dp)),
            contentAlignment = Alignment.TopStart
        ) {
            // The cover is clipped to the same 8dp rounded shape as the border, so its corners
            // stay inside the outline.
            AsyncImageFidWithPlaceholder(
                videoInfoBinding.coverUrl,
                modifier = Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(8.dp)),
                contentScale = ContentScale.Crop,
                options = ImageLoadOptions(itemWidth.dp, itemHeight.dp),
                placeholderSize = 60.dp
            )
            // Box stacks its children in declaration order, so this icon is drawn over the cover
            // image.
            if (type == ModuleTypeBinding.MODULE_TYPE_RECENTLY_WATCHED) {
                // 继续播放类型
                Image(
                    painter = painterResource(id = DrawableRes2.ic_continue_play),
                    contentDescription = "",
                    modifier = Modifier
                        .size(32.dp)
                        .align(Alignment.Center)
                )
            }
            // The bottom mask is drawn after the cover and before the labels, so it darkens the
            // cover behind the labels.
            Image(
                painter = painterResource(id = DrawableRes2.bg_cover_bottom_mask),
                contentDescription = "",
                modifier = Modifier
                    .fillMaxWidth()
                    .height(35.dp)
                    .align(Alignment.BottomCenter),
                contentScale = ContentScale.FillBounds
            )

            // Labels sit in the bottom-left corner, on top of the mask.
            videoLabelView(
                modifier = Modifier
                    .padding(4.dp)
                    .align(Alignment.BottomStart),
                labelListList = videoInfoBinding.labelListList
            )
            // 角标
            videoInfoBinding.cornerTypeValue?.let {
                // The corner badge is drawn only when cornerTypeValue is non-null, and it is drawn
                // last, so it is the topmost layer.
                cornerView(it)
            }
        }
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = videoInfoBinding.title,
            color = colorResource(id = ColorRes.video_title),
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
        if (type == ModuleTypeBinding.MODULE_TYPE_RECENTLY_WATCHED) {
            Spacer(modifier = Modifier.height(4.dp))
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The two texts read as one line. For example, vid 3 and totalEpisode 40 show
                // "EP.3 / EP40", with the first part in a fixed green.
                Text(
                    text = "EP.${videoInfoBinding.vid} / ",
                    color = Color(0xFFB1FB5C),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                Text(
                    text = "EP${videoInfoBinding.totalEpisode}",
                    color = colorResource(id = ColorRes.episode_total),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }

}

@Composable
fun GridStyleListViewHolder(
    index: Int,
    isExpose: Boolean,
    title: String,
    type: ModuleTypeBinding,
    list: List<VideoInfoBinding>,
    exposure: (moduleType: Int, index: Int) -> Unit = { _, _ -> },
    lastLoadMore: () -> Unit = {},
    cidExposure: (cid: VideoInfoBinding, index: Int) -> Unit = { _, _ -> },
    goVideoDetail: (VideoInfoBinding, index: Int) -> Unit
) {
    // This single remembered state is shared by the visibility observer, the exposure effect and
    // the LazyRow.
    val listState = rememberLazyListState()

    // Each time the visible items change, every visible card is reported. The size check skips
    // indices that the current list no longer holds.
    listState.observeVisibleItems { _ ->
        listState.layoutInfo.visibleItemsInfo.forEach { item ->
            if (list.size > item.index) {
                cidExposure.invoke(list[item.index], item.index)
            }
        }
    }

    // The effect is keyed on isExpose, so it runs on first composition and whenever the flag
    // changes, but it reports only when the flag is true. It sends the module index and the index
    // of the first visible card.
    LaunchedEffect(isExpose) {
        if (isExpose) {
            exposure.invoke(index, listState.firstVisibleItemIndex)
        }
    }

    // An empty list draws nothing, not even the title, but the observer and the exposure effect
    // above are still set up.
    if (list.isNotEmpty()) {
        screenWidth()
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            titleStyleViewHolder(title)

            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp),
                state = listState,
                contentPadding = PaddingValues(end = 16.dp),
                reverseLayout = false,
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // This lambda parameter shadows the outer index parameter, so inside it index is
                // the card position, not the module index.
                items(list.size) { index ->
                    GridStyleItemView(list[index], index, goVideoDetail, type)
                    // Load-more runs during composition of the last card. It can therefore fire
                    // again whenever that card is recomposed or scrolled back into view.
                    if (index == list.lastIndex) {
                        lastLoadMore.invoke()
                    }
                }
            }
        }
    }

}

@Composable
fun GridStyleSkeletonViewHolder() {
    val width = 375f
    val height = 259f
    // dataWidth works out to the screen width itself, so the height follows the design ratio. For
    // example, a 390 screen gives 390 / 375 * 259 = 269.36 dp.
    val dataWidth = width / width * screenWidth()
    val scope = dataWidth / width
    Box(
        modifier = Modifier
            .padding(top = 24.dp)
            .fillMaxWidth()
            .height((scope * height).dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Crop fills the whole box while keeping the image's aspect ratio, and the clip cuts off
        // any overflow.
        Image(
            painter = painterResource(id = DrawableRes2.bg_grid_skeleton),
            contentDescription = "",
            modifier = Modifier.fillMaxSize().clipToBounds(),
            contentScale = ContentScale.Crop
        )
    }
}
