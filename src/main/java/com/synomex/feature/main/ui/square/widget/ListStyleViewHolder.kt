/*
 * Renders a titled vertical list of video cards, plus a shimmer skeleton to show in its place.
 * ListStyleViewHolder gives a LazyColumn a fixed height that holds every card, reports exposure of
 * the section and of the visible cards when isExpose becomes true, and calls lastLoadMore when the
 * last card composes. Each card is a VideoInfoItemView: a cover with a label overlay, then the
 * title and description, then a bottom row built from RowTextLikeAndPlay (view count) and
 * PlayVideoBtn. Tapping a card passes its binding and position to goVideoDetail.
 */
package com.synomex.feature.main.ui.square.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.obronix.grpc.model.video.VideoInfoBinding
import com.synomex.base.ext.AsyncImageFidWithPlaceholder
import com.synomex.base.ext.ImageLoadOptions
import com.synomex.base.ext.applyImageDefaults
import com.synomex.base.ext.noRippleClickable
import com.synomex.base.utils.NumberFormatter
import com.synomex.base.widget.compose.screenWidth
import app.log.LogHub
import com.synomex.ColorRes
import com.synomex.DrawableRes2
import com.synomex.AppDrawables
import com.synomex.StringRes2

/**
 * Skeleton placeholder: a full-width shimmer image, cropped to fill a height scaled from the
 * screen width, with 24dp of space above it.
 */
@Composable
fun ListStyleSkeletonViewHolder() {
    Box(
        modifier = Modifier
            .padding(top = 24.dp)
    ) {
        // Scales a 360 base height by screen width over 375, so a 375-wide screen gives exactly
        // 360.
        val itemHeight = screenWidth() / 375 * 360f
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(itemHeight.dp)
        ) {
            Image(
                painter = painterResource(DrawableRes2.shimmer_e),
                contentDescription = "",
                modifier = Modifier
                    .fillMaxSize()
                    .applyImageDefaults(),
                contentScale = ContentScale.Crop
            )
        }
    }
}

@Composable
fun ListStyleViewHolder(
    index: Int,
    isExpose: Boolean,
    title: String,
    list: List<VideoInfoBinding>,
    exposure: (Int) -> Unit = {},
    cidExposure: (VideoInfoBinding, Int) -> Unit = { _, _ -> },
    lastLoadMore: () -> Unit = {},
    goVideoDetail: (VideoInfoBinding, Int) -> Unit
) {
    // The exposure effect reads this state to find which rows are currently laid out.
    val listState = rememberLazyListState()

    // Keyed on isExpose, so this runs again only when the flag changes. It does nothing when the
    // flag becomes false, and it reads the visible rows once at that moment, not on every scroll.
    LaunchedEffect(isExpose) {
        if (isExpose) {
            exposure(index)
            for (info in listState.layoutInfo.visibleItemsInfo) {
                try {
                    // getOrNull skips layout indices that fall outside the list. The catch logs
                    // any exception from the callbacks and moves on to the next visible row.
                    if (list.getOrNull(info.index) != null) {
                        cidExposure(list[info.index], info.index)
                    }
                } catch (e: Exception) {
                    LogHub.d().i("ListStyleViewHolder 曝光错误 $e")
                }
            }
        }
    }

    // An empty list renders nothing, not even the title.
    if (list.isNotEmpty()) {
        val itemCount = list.size
        // Each row is 96dp plus a 12dp gap. For 3 items this gives 3*96 + 3*12 = 324dp, more than
        // the 312dp the content uses (the last row has no spacer), so every row fits without
        // scrolling inside the list.
        val listHeight = itemCount * 96 + itemCount * 12
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            titleStyleViewHolder(title)

            LazyColumn(
                modifier = Modifier
                    .height(listHeight.dp),
                state = listState
            ) {
                // The lambda's it is the item index, passed on as the card's position.
                items(
                    count = list.size,
                ) {
                    VideoInfoItemView(videoInfoBinding = list[it], it, goVideoDetail)
                    // Spacers go only between cards; the last index instead triggers lastLoadMore.
                    if (it < list.size - 1) {
                        Spacer(
                            modifier = Modifier
                                .height(12.dp)
                        )
                    } else {
                        // This is called from composition, so it fires every time the last card
                        // composes or recomposes, not just once.
                        lastLoadMore()
                    }
                }
            }
        }
    }
}

/**
 * A pill with a thin border, a play icon and the play label. It has no click handling of its own,
 * and its height comes from the caller's modifier.
 */
@Composable
fun PlayVideoBtn(
    modifier: Modifier = Modifier,
    imageSize: Dp = 12.dp,
    textSize: TextUnit = 12.sp,
    innerPadding: Dp = 8.dp
) {
    // The border is added to the caller's modifier, and the content row is centered inside it.
    Box(
        modifier = modifier
            .border(
                width = 1.dp,
                color = Color(0x33CAFB5C),
                shape = RoundedCornerShape(16.dp)
            ),
        contentAlignment = Alignment.Center,
    ) {
        Row(
            modifier = Modifier
                .padding(
                    start = innerPadding,
                    end = innerPadding,
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(id = AppDrawables.btn_play),
                contentDescription = "",
                modifier = Modifier
                    .size(imageSize)
            )
            Text(
                text = stringResource(id = StringRes2.square_play),
                modifier = Modifier
                    .padding(start = 4.dp),
                color = colorResource(id = ColorRes.normal_text_color),
                fontSize = textSize,
                fontWeight = FontWeight(600),
            )
        }
    }
}

/**
 * A play icon followed by the formatted play count. Sizes are plain Ints, converted to dp and sp
 * here.
 */
@Composable
fun RowTextLikeAndPlay(
    modifier: Modifier = Modifier,
    playCount: Int = 0,
    iconSize: Int = 14,
    paddingStart: Int = 4,
    fontSize: Int = 12
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(id = AppDrawables.icon_play),
            contentDescription = "",
            modifier = Modifier
                .size(iconSize.dp)
        )

        Text(
            text = NumberFormatter.format(playCount),
            modifier = Modifier
                .padding(start = paddingStart.dp),
            color = Color(0x80FFFFFF),
            fontSize = fontSize.sp,
            fontWeight = FontWeight(500),
        )
    }
}

/**
 * One 96dp card row. A tap anywhere on it, without a ripple, reports the binding and the position
 * it was given.
 */
@Composable
fun VideoInfoItemView(
    videoInfoBinding: VideoInfoBinding,
    position: Int,
    goVideoDetail: (VideoInfoBinding, Int) -> Unit = { _, _ -> }
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .height(96.dp)
            .background(Color.Transparent)
            .noRippleClickable {
                goVideoDetail(videoInfoBinding, position)
            },
        horizontalArrangement = Arrangement.Start,
    ) {
        // A 72dp width at a 3:4 ratio gives a 96dp height, which matches the row height and the
        // 72×96 load size requested below.
        Box(
            modifier = Modifier
                .width(72.dp)
                .aspectRatio(3f / 4f),
            contentAlignment = Alignment.TopStart
        ) {
            // The clip comes before the border, so the cover's corners are cut to the same 8dp
            // radius the border traces.
            AsyncImageFidWithPlaceholder(
                data = videoInfoBinding.coverUrl,
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(8.dp))
                    .border(
                        width = 0.5.dp,
                        color = Color(0x1AFFFFFF),
                        shape = RoundedCornerShape(8.dp)
                    ),
                contentScale = ContentScale.Crop,
                options = ImageLoadOptions(
                    width = 72.dp,
                    height = 96.dp
                ),
                placeholder = 32.dp
            )

            // This is declared after the cover, so it draws on top of it, pinned to the cover's
            // bottom edge at 20dp tall.
            Image(
                painter = painterResource(id = DrawableRes2.icon_square_lable2),
                contentDescription = "",
                contentScale = ContentScale.Fit,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(20.dp)
                    .align(alignment = Alignment.BottomCenter)
            )
        }

        // The text column starts 8dp after the cover and fills the rest of the row's width and its
        // 96dp height.
        Column(
            modifier = Modifier
                .padding(start = 8.dp, top = 4.dp)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // 作品名称
            Text(
                text = videoInfoBinding.title,
                color = Color(0xE5FFFFFF),
                fontSize = 14.sp,
                fontWeight = FontWeight(600),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )

            // 作品简介
            Text(
                text = videoInfoBinding.desc,
                modifier = Modifier.padding(top = 4.dp),
                color = Color(0x80FFFFFF),
                fontSize = 12.sp,
                fontWeight = FontWeight(400),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )

            // The weighted spacer takes all leftover height, which pushes the count-and-button row
            // to the bottom of the card.
            Spacer(
                modifier = Modifier
                    .weight(weight = 1f)
            )

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {

                // Weight 1 gives the count all remaining width, which pushes the button to the
                // end. viewCount fills the playCount parameter by position.
                RowTextLikeAndPlay(
                    modifier = Modifier
                        .weight(weight = 1f),
                    videoInfoBinding.viewCount
                )

                // A smaller version of the button. Taps here reach the card's own click handler.
                PlayVideoBtn(
                    modifier = Modifier
                        .height(25.dp),
                    imageSize = 10.dp,
                    textSize = 10.sp,
                    innerPadding = 12.dp
                )
            }

        }

    }
}
