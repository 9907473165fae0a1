/*
 * Shows a list of videos as a vertical lazy list of rank rows and reports which rows come into
 * view. RankStyleViewHolder watches the visible items of the list state through a snapshot flow
 * and passes them to ExposureCollector. The collector shares exposedMap with this composable and
 * calls the exposure callback for indices that have newly appeared. Each row is built by
 * VideoItemContent, which calls VideoRankItem with the row index as both the rank and the click
 * position. An optional footer goes after the last video through HeaderItemContent.
 */
package com.synomex.feature.main.ui.square.widget.viewholder

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.obronix.grpc.model.video.VideoInfoBinding
import com.synomex.base.ext.ImageSize
import com.synomex.base.ext.CoilImages
import com.synomex.base.ext.clickableWith
import com.synomex.base.widget.compose.ComposeWidgets
import com.synomex.feature.main.R
import com.synomex.feature.video.ui.dialog.widget.LabelRow
import kotlinx.coroutines.flow.distinctUntilChanged

@Composable
fun RankStyleViewHolder(
    list: List<VideoInfoBinding>,
    showRank: Boolean,
    itemSpacing: Float,
    isEnabled: Boolean,
    footer: (@Composable () -> Unit)? = null,
    state: LazyListState,
    cidExposure: (VideoInfoBinding, Int) -> Unit = { _, _ -> },
    goVideoDetail: (VideoInfoBinding, position: Int) -> Unit
){
    // Holds the indices already reported during their current stretch of visibility, and survives
    // recomposition. ExposureCollector adds indices as they appear and drops them once they leave
    // the visible set.
    val exposedMap = remember { SnapshotStateMap<Int, Boolean>() }

    // Keeps the newest cidExposure in a state object that the running effect reads on every call,
    // so passing a new lambda on recomposition does not cancel and restart collection.
    val currentExposure = rememberUpdatedState(cidExposure)

    // Restarts when state, isEnabled or list changes. The collector always calls the latest
    // callback.
    LaunchedEffect(state, isEnabled, list) {
        // Clearing at each restart means rows that are still on screen are reported again. For
        // example, swapping in a new list while indices 0 to 3 are visible reports those four
        // indices for the new items.
        exposedMap.clear()
        // Re-reads the layout info whenever Compose updates it, and distinctUntilChanged drops any
        // emission equal to the one before it, so the collector only runs when the visible item
        // list changes.
        snapshotFlow { state.layoutInfo.visibleItemsInfo }
            .distinctUntilChanged()
            .collect(ExposureCollector(exposedMap,list) { binding, index -> currentExposure.value(binding, index) })
    }
    // With an empty list nothing is composed, and that includes the footer.
    if (list.isNotEmpty()) {
        LazyColumn(
            state = state
        ) {
            // Each slot passes its index as the rank, so badges and click positions follow list
            // order starting from 0.
            items(list.size) { index ->
                VideoItemContent(itemSpacing, list, showRank, goVideoDetail)(this, index)
            }
            if (footer != null) {
                // The footer sits at index list.size, so ExposureCollector's bound check skips it.
                // With 10 videos the footer has index 10, which fails index < 10.
                item { HeaderItemContent(footer)(this) }
            }
        }
    }
}

@Composable
fun VideoRankItem(
    videoInfoBinding: VideoInfoBinding,
    rank: Int,
    showRank: Boolean,
    onItemClick: (VideoInfoBinding, position: Int) -> Unit
){
    // Fixed 120dp tall row. A click reports the video together with its rank, which is the list
    // index.
    Row(
        verticalAlignment = Alignment.Top,
        modifier = Modifier
            .fillMaxWidth()
            .height(120.dp)
            .background(Color.Transparent)
            .clickableWith { onItemClick(videoInfoBinding, rank) }
            ,
    ) {
        // A width of 90dp at a 3:4 ratio gives 90 × 4 / 3 = 120dp of height, which matches the row
        // height and the ImageSize(90f, 120f) passed to the cover image.
        Box(
            modifier = Modifier
                .width(90.dp)
                .aspectRatio(3f / 4f)
        ) {
        // The cover is clipped to 8dp rounded corners, and the thin border is drawn on the same
        // shape so that it follows the clipped edge.
        CoilImages.ResizedImage(
            model = videoInfoBinding.coverUrl,
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .border(
                    width = 0.5.dp,
                    color = Color(0x1AFFFFFF),
                    shape = RoundedCornerShape(8.dp)
                ),
            scale = ContentScale.Crop,
            imageSize = ImageSize(90f, 120f),
            size = 32.dp
        )
            if (showRank) {
                // 角标
                val imageId = when (rank) {
                    0 -> R.drawable.common_acd_ic_no1
                    1 -> R.drawable.common_acd_ic_no2
                    2 -> R.drawable.common_acd_ic_no3
                    else -> R.drawable.common_acd_ic_no
                }
                Box(
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .padding(start = 5.dp)
                ) {
                    Image(
                        painter = painterResource(id = imageId),
                        contentDescription = "",
                        modifier = Modifier.width(28.dp).height(28.dp)
                    )
                    // Shows rank + 1, so index 0 reads "1", centred near the top of the 28dp
                    // badge.
                    Text(
                        text = "${rank+1}",
                        color = Color.White,
                        fontWeight = FontWeight(700),
                        fontSize = 14.sp,
                        modifier = Modifier
                            .align(Alignment.TopCenter)
                            .padding(top = 2.dp)
                    )
                }
            }
        }
        // fillMaxHeight lets the column take the full 120dp of the row, which the weighted spacer
        // below needs in order to push the description to the bottom.
        Column(
            modifier = Modifier.padding(start = 8.dp,top = 8.dp).fillMaxHeight()
        ) {
            Text(
                text = videoInfoBinding.title,
                fontWeight = FontWeight(600),
                fontSize = 14.sp,
                color = Color(0xE5FFFFFF),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )

            // 标签
            val tags = videoInfoBinding.labelListList
            // The spacer and the label row appear only when the video has labels, so the
            // description moves up when there are none.
            if (tags.isNotEmpty()) {
                Spacer(modifier = Modifier.height(8.dp))
                val screenWidthDp = ComposeWidgets.getScreenWidthDp()
                val tagContainerWidth = screenWidthDp - 90
                // Subtracts 90 for the cover and then 2 × 16 + 8 + 16 = 56 more. On a 360dp screen
                // this gives 360 − 90 = 270 and then 270 − 56 = 214dp for the labels.
                val tagRowAvailableWidth = tagContainerWidth - 2 * 16 - 8 - 16
                LabelRow(
                    labels = tags,
                    maxWidth = tagRowAvailableWidth.dp
                )
            }
            // Takes up whatever height the title and labels leave, so the description sits at the
            // bottom of the row.
            Spacer(modifier = Modifier.weight(1f))
            // 描述
            Text(
                text = videoInfoBinding.desc,
                fontWeight = FontWeight(400),
                fontSize = 12.sp,
                color = Color(0x80FFFFFF),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                modifier = Modifier.padding(bottom = 8.dp)
            )
        }
    }
}
