/*
 * Renders a titled two-column grid of video cards that does not scroll itself, plus a skeleton
 * image shown in its place while loading. The list composable caps the grid height so every row
 * fits, and reports exposure of the section and its visible items when isExpose turns true. It
 * also calls lastLoadMore when the final item is composed. Each card takes its width from the
 * screen width minus 32 dp of side padding and the 13 dp column gap, matching the height estimate
 * used for the grid.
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
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.rememberLazyStaggeredGridState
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
import androidx.compose.ui.unit.times
import androidx.compose.ui.unit.sp

import com.obronix.grpc.model.video.VideoInfoBinding
import com.synomex.ColorRes
import com.synomex.DrawableRes2
import com.synomex.base.ext.AsyncImageFidWithPlaceholder
import com.synomex.base.ext.ImageLoadOptions
import com.synomex.base.ext.fillModifier
import com.synomex.base.ext.noRippleClickable
import com.synomex.base.widget.compose.screenWidth

@Composable
internal fun StaggeredGridStyleListViewHolder(
    index: Int,
    isExpose: Boolean,
    title: String,
    list: List<VideoInfoBinding>,
    exposure: (index: Int) -> Unit = {},
    cidExposure: (item: VideoInfoBinding, position: Int) -> Unit = { _, _ -> },
    lastLoadMore: () -> Unit = {},
    goVideoDetail: (item: VideoInfoBinding, type: Int) -> Unit
    ){

    val state = rememberLazyStaggeredGridState()
    // Keyed on isExpose, so this reruns only when the flag changes. The visible items are read
    // from the grid state at that moment, and the size check skips any index past the current
    // list.
    LaunchedEffect(isExpose) {
        if (isExpose) {
            exposure(index)
            val visibleItemsInfo = state.layoutInfo.visibleItemsInfo
            for (info in visibleItemsInfo) {
                if (list.size > info.index) {
                    cidExposure(list[info.index], info.index)
                }
            }
        }

    }
    if (list.isNotEmpty()) {
        // 计算显示多少行
        var line = list.size / 2
        // The row count is size divided by 2, rounded up; 5 items gives 2 + 1 = 3 rows.
        if (list.size % 2 > 0) {
            line += 1
        }
        // 16的距离是行间距
        val height = (line - 1).dp * 16 + line * ((screenWidth() - 32 - 13) / 2f / 165f * 262f).dp

        Column (verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally){
            titleStyleViewHolder(title)
            // heightIn uses the estimate from above. Each row is card width times 262/165, which
            // leaves room below the 220/165 cover for the spacer and title. On a 375 dp screen the
            // card is (375 - 45) / 2 = 165 dp wide, so a row is 262 dp, and 3 rows give 2 × 16 + 3
            // × 262 = 818 dp.
            LazyVerticalStaggeredGrid(
                columns = StaggeredGridCells.Fixed(2),
                modifier = Modifier.fillMaxWidth().heightIn(max = height).padding(start = 16.dp, end = 16.dp),
                state = state,
                verticalItemSpacing = 16.dp,
                horizontalArrangement = Arrangement.spacedBy(13.dp),
                userScrollEnabled = false,
            ) {
                // lastLoadMore is called from inside the last item's composition, so it runs each
                // time that item composes, not once per list.
                items(list.size) { index ->
                    StaggeredGridStyleItemView(list[index], index, goVideoDetail)
                    // 加载更多
                    if (index == list.lastIndex) {
                        lastLoadMore()
                    }
                }
            }
        }
    }
}

@Composable
fun StaggeredGridStyleItemView(videoInfoBinding: VideoInfoBinding, position: Int, goVideoDetail: (item: VideoInfoBinding, type: Int) -> Unit) {
    // 165:220
    val imageWidth = (screenWidth() - 32 - 13) / 2
    // The cover keeps a 165:220 ratio; a 165 dp width gives a 220 dp height.
    val imageHeight = imageWidth / 165f * 220f
    // The item's position is what goVideoDetail receives as its type argument.
    Column(modifier = Modifier.width(imageWidth.dp).noRippleClickable {
        goVideoDetail(videoInfoBinding, position)
    }, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally){
        // The border and the cover clip share the 11.58 dp corner radius, so the outline follows
        // the cropped image.
        Box(modifier = Modifier.fillMaxWidth().height(imageHeight.dp).border(1.15f.dp, colorResource(ColorRes.coverBorder), RoundedCornerShape(11.58f.dp)), contentAlignment = Alignment.Center){
            AsyncImageFidWithPlaceholder(videoInfoBinding.coverUrl, modifier = Modifier.fillMaxSize().clip(RoundedCornerShape(11.58f.dp)), contentScale = ContentScale.Crop, options = ImageLoadOptions(imageWidth.dp, imageHeight.dp), placeholderSize = 60.dp)
            // The mask is drawn after the cover and pinned to its bottom 46 dp. The labels and
            // corner view come later, so they sit above both.
            Image(painter = painterResource(id = DrawableRes2.coverBottomMask), modifier = Modifier.fillMaxWidth().height(46.dp).align(Alignment.BottomStart), contentDescription = "", contentScale = ContentScale.Fit)
            videoLabelView(Modifier.padding(8.dp).align(Alignment.TopStart), videoInfoBinding.labelListList)
            // The corner badge is drawn only when cornerTypeValue is non-null.
            videoInfoBinding.cornerTypeValue?.let {
                cornerView(it)
            }
        }
        Spacer(modifier = Modifier.height(8.dp))
        // The title sits under the cover and is cut with an ellipsis after two lines.
        Text(videoInfoBinding.title, color = Color(0xE5FFFFFF), fontSize = 14.sp, fontWeight = FontWeight(500), overflow = TextOverflow.Ellipsis, maxLines = 2, modifier = Modifier.fillMaxWidth())
    }
}


@Composable
fun StaggeredGridStyleSkeletonViewHolder() {
    // The skeleton height scales 876/375 with the screen width; a 375 dp screen gives 876 dp, plus
    // the 24 dp top padding.
    val height = screenWidth() / 375f * 876f
    Box(modifier = Modifier.padding(top = 24.dp).fillMaxWidth().height(height.dp), contentAlignment = Alignment.Center){
        Image(painter = painterResource(id = DrawableRes2.staggeredGridSkeleton), modifier = Modifier.fillMaxSize().fillModifier(), contentDescription = "", contentScale = ContentScale.Crop)
    }
}
