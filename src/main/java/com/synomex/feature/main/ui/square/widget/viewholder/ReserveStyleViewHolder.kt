/*
 * Renders a horizontally scrolling section of reservation cards, each showing an online-time line,
 * a cropped cover with label chips, and either a tappable reserve button or a dimmed reserved
 * state. ReserveStyleViewHolder owns one LazyListState that drives three things: the LazyRow
 * itself, its nested-scroll connection, and two exposure effects that read the visible items and
 * the first visible index. ReserveStyleItem lays out one card at a size derived from screen width.
 * It forwards cover taps and reserve taps to the caller's callbacks with the item and its position
 * in the list.
 */
package com.synomex.feature.main.ui.square.widget.viewholder

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.obronix.grpc.model.video.ModuleItemBinding
import com.synomex.base.ext.CoilImages
import com.synomex.base.ext.customClickable
import com.synomex.base.widget.compose.ComposeWidgets
import com.synomex.base.widget.compose.rememberNestedScrollConnection
import com.synomex.feature.main.ui.square.widget.viewholder.SquareCornerBadges

import kotlinx.coroutines.flow.distinctUntilChanged

@Composable
fun ReserveStyleItem(
    videoInfoBinding: ModuleItemBinding,
    isSelected: Boolean,
    index: Int,
    showDetail: (ModuleItemBinding, Int) -> Unit,
    reserve: (ModuleItemBinding, Int) -> Unit
) {
    // A missing reservationInfo, or one with a null or empty cid, makes this composable emit
    // nothing for the slot.
    videoInfoBinding.reservationInfo?.let { data ->
        if (data.cid.isNullOrEmpty()) {
            return@let
        }

        // Calculate card dimensions: 128:239 ratio
        val rawScreenWidth = ComposeWidgets.getScreenWidthDp()

        //屏幕宽度比例系数
        val screenWidth = rawScreenWidth / 375f

        // Example: a 375dp-wide screen gives a factor of 1, so the card is 128 by 239dp. On a
        // 414dp screen the factor is about 1.104, giving roughly 141.3 by 263.8dp.
        val baseWidth = 128f * screenWidth
        // baseWidth / 128 reduces to the same screen factor computed above, so every height below
        // scales with screen width.
        val aspectRatio = baseWidth / 128f // Scale factor
        val cardWidth = baseWidth.dp
        val cardHeight = (239f * aspectRatio).dp
        val coverHeight = (171f * aspectRatio).dp
        // The cover area takes 218 of the 239 units. The header row and the fixed 8dp spacer sit
        // in the remaining space, and the cover image fills the top 171 units of the area.
        val coverAreaHeight = (218f * aspectRatio).dp

        Column(
            modifier = Modifier
                .width(cardWidth)
                .height(cardHeight)
        ) {

            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A small grey dot is drawn in front of the online time.
                Box(
                    modifier = Modifier
                        .size(6.dp)
                        .background(Color(0xFFD9D9D9), shape = CircleShape)
                )
                Spacer(modifier = Modifier.width(4.dp))
                // A null onlineTime renders as empty text, so the header row keeps its place.
                Text(
                    text = data.onlineTime ?: "",
                    color = Color(0xB2FFFFFF),
                    fontSize = 12.sp,
                    maxLines = 1
                )
            }

            // In the cover area below, border comes before clip and the click comes after clip, so
            // the clickable region follows the rounded 8dp shape. Any tap there reports the item
            // and its index to showDetail.
            Spacer(modifier = Modifier.height(8.dp))

            // cover area with reserve button
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(coverAreaHeight)
                    .border(0.5.dp, Color(0x1AFFFFFF), RoundedCornerShape(8.dp))
                    .clip(RoundedCornerShape(8.dp))
                    .customClickable { showDetail(videoInfoBinding, index) }
            ) {
                // Cover image
                CoilImages.ResizedImage(
                    data.cover ?: "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(coverHeight),
                    scale = ContentScale.Crop
                )

                // Box children draw in declaration order. This 55dp bottom overlay covers the
                // lower edge of the cover, and the labels and button are drawn on top of it.
                Image(
                    painter = painterResource(id = R.drawable.ic_module_reserve_coner_bg1),
                    contentDescription = "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(55.dp)
                        .align(Alignment.BottomCenter),
                    contentScale = ContentScale.Crop
                )
                // Chips are drawn only for a non-null, non-empty label list. The 52dp bottom
                // padding lifts them above the button strip.
                data.labelListList?.let { labelList ->
                    if (labelList.isNotEmpty()) {
                        SquareCornerBadges.showLabelChipBox(
                            modifier = Modifier
                                .align(Alignment.BottomStart)
                                .padding(start = 4.dp, bottom = 52.dp),
                            labelList = labelList
                        )
                    }
                }
                // Only an explicit true shows the reserved state. Both null and false fall through
                // to the reserve button.
                if (data.isReserved == true) {
                    Box(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .padding(bottom = 8.dp)
                    ) {
                        // This background has no size modifier, so its intrinsic size sets the
                        // size of the enclosing Box. The Row below is centred on it.
                        Image(
                            painter = painterResource(R.drawable.ic_sq_reserve_btn_bg),
                            contentDescription = ""
                        )

                        Row(
                            modifier = Modifier.align(Alignment.Center),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Image(
                                painter = painterResource(R.drawable.ic_reserved_icon),
                                contentDescription = ""
                            )
                            Spacer(modifier = Modifier.width(4.dp))
                            // The reserved label is white at 30% alpha, which sets it apart from
                            // the dark label on the reserve button.
                            Text(
                                text = stringResource(R.string.drama_reserved),
                                color = Color(0xFFFFFFFF).copy(alpha = 0.3f),
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Normal,
                            )
                        }
                    }
                } else {
                    // The click is applied before the padding, so the 8dp side and bottom padding
                    // is part of the tap target. Only this branch attaches a click of its own on
                    // top of the card's detail click.
                    Box(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .customClickable { reserve(videoInfoBinding, index) }
                            .padding(start = 8.dp, end = 8.dp, bottom = 8.dp)
                    ) {
                        // FillBounds stretches the art to the full width minus the 16dp of
                        // horizontal padding, at a fixed height of 30dp.
                        Image(
                            painter = painterResource(R.drawable.ic_module_reserve_bottom_icon2),
                            contentDescription = "",
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(30.dp),
                            contentScale = ContentScale.FillBounds
                        )

                        Row(
                            modifier = Modifier.align(Alignment.Center),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Image(
                                painter = painterResource(R.drawable.ic_sq_reserve_icon),
                                contentDescription = ""
                            )
                            Spacer(modifier = Modifier.width(4.dp))
                            Text(
                                text = stringResource(R.string.synomex_reserve),
                                color = Color(0xFF27282F),
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Normal,
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Builds the section from an optional title and a LazyRow, with one card per list entry. The
 * caller's callbacks receive section-level exposure, per-item exposure, cover taps and reserve
 * taps. isExpose gates all exposure reporting.
 */
@Composable
fun ReserveStyleViewHolder(
    horizontal: Alignment.Horizontal = Alignment.Start,
    count: Int? = null,
    index: Int,
    isExpose: Boolean,
    showTitle: Boolean,
    title: String,
    titleSize: TextUnit = 20.sp,
    titleColor: Color = colorResource(R.color.white),
    modifier: Modifier = Modifier.padding(
        start = 16.dp,
        top = 24.dp,
        bottom = 16.dp
    ),
    recommendVideoList: List<ModuleItemBinding>,
    exposure: (Int, Int) -> Unit,
    cidExposure: (ModuleItemBinding, Int) -> Unit,
    onItemClick: (ModuleItemBinding, Int) -> Unit,
    onItemExpose: (ModuleItemBinding, Int) -> Unit
) {
    // Scroll state for LazyRow
    val state = rememberLazyListState()
    // Holds the per-position exposure flags that are shared with the collector. It survives
    // recomposition but is cleared each time the exposure effect below restarts.
    val exposedMap = remember { SnapshotStateMap<Int, Boolean>() }
    // Lets the long-running collection always call the latest cidExposure, without restarting the
    // effect when the caller passes a new lambda.
    val currentExposure = rememberUpdatedState(cidExposure)
    // Item exposure detection
    LaunchedEffect(isExpose, recommendVideoList) {
        // The effect restarts on every change of isExpose or the list, and a false value cancels
        // the running collection. Clearing the map first means items already on screen are
        // reported again each time the section becomes exposed or gets a new list.
        if (isExpose) {
            // The clear must happen before collection starts. Otherwise flags left from an earlier
            // exposure would stay in the map that the collector receives.
            exposedMap.clear()
            // The layout info is re-read whenever the visible items change. distinctUntilChanged
            // drops consecutive equal values, so recompositions that leave the visible set
            // unchanged do not reach the collector.
            snapshotFlow { state.layoutInfo.visibleItemsInfo }
                .distinctUntilChanged()
                .collect(ExposureCollector(exposedMap, recommendVideoList) { item, i -> currentExposure.value(item, i) })
        }
    }
    // Keyed only on isExpose, so the section-level report fires once each time the section turns
    // exposed. It sends the section index and whichever item is first visible at that moment.
    LaunchedEffect(isExpose) {
        if (isExpose) {
            exposure(index, state.firstVisibleItemIndex)
        }
    }
    // The horizontal alignment affects only the title, because the LazyRow fills the full width.
    Column(
        horizontalAlignment = horizontal
    ) {
        // The modifier parameter, with its default 16/24/16dp padding, is applied to the title
        // only. An empty title removes that spacing along with the title itself.
        if (title.isNotEmpty()) {
            SquareCornerBadges.showSectionTitle(
                modifier,
                title,
                titleSize,
                titleColor
            )
        }

        // The nested-scroll connection is built from the same state as the row. The 16dp content
        // padding lines the first card up with the title's default 16dp start padding, and cards
        // are 8dp apart.
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .nestedScroll(rememberNestedScrollConnection(state, Orientation.Horizontal)),
            state = state,
            contentPadding = PaddingValues(
                start = 16.dp,
                end = 16.dp
            ),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Items carry no key, so each card's identity and reported index follow its position
            // in the list.
            items(recommendVideoList.size) { itemIndex ->
                ReserveStyleItem(
                    videoInfoBinding = recommendVideoList[itemIndex],
                    isSelected = showTitle,
                    index = itemIndex,
                    showDetail = onItemClick,
                    reserve = onItemExpose
                )
            }
        }
    }
}
