/*
 * Shows a titled section as a fixed two-column staggered grid of videos, with tag sub-modules
 * spliced in among them. ModuleSection merges videos and sub-modules through buildGridItems and
 * sizes the grid from the screen width and item count. It hands each cell to StaggeredGridItem,
 * which wraps the cell for exposure reporting and draws either a VideoCard or a TagContentWidget.
 * Video cells carry their index in the source list, and exposure, detail navigation and the
 * load-more check use that index rather than the grid position. All cells share one set of grid
 * indexes, which is replaced whenever the inputs change.
 */
package com.synomex.feature.main.ui.square.widget.viewholder

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obronix.grpc.model.video.SubModuleBinding
import com.obronix.grpc.model.video.VideoInfoBinding
import com.synomex.base.ext.CoilImages
import com.synomex.base.ext.ImageSize
import com.synomex.base.ext.myClickable
import com.synomex.base.widget.compose.getScreenWidthDp
import com.synomex.feature.main.R
import com.synomex.feature.main.ui.square.widget.TagContentWidget
import java.util.ArrayList

@Composable
fun ModuleSection(
    tabIndex: Int,
    isLoading: Boolean,
    title: String,
    subModules: ArrayList<SubModuleBinding>,
    list: List<VideoInfoBinding>,
    onTabSelected: (Int) -> Unit,
    cidExposure: (VideoInfoBinding, Int) -> Unit,
    onRetry: () -> Unit,
    goVideoDetail: (VideoInfoBinding, Int) -> Unit
) {
    // Rebuilt only when the list or sub-modules change, since remember compares its keys with
    // equals.
    val gridItems = remember(list, subModules) {
        buildGridItems(list, subModules)
    }

    // When buildGridItems yields nothing, nothing is drawn and the loading effect below is never
    // launched, so onTabSelected is not called for an empty section.
    if (gridItems.isEmpty()) return

    // This set is keyed on list and subModules, so it starts empty when either changes.
    val exposedIndexSet = remember(list, subModules) { mutableSetOf<Int>() }

    val itemCount = gridItems.size
    val screenWidthDp = getScreenWidthDp()
    // The estimated full height of the grid is used as its height cap. Each row is a card's width
    // scaled by 316/168, with 8 dp between rows and 12 dp extra. On a 375 dp screen the card is
    // (375 - 32 - 7) / 2 = 168 dp, so 5 items give 3 rows and 316 * 3 + 2 * 8 + 12 = 976 dp.
    val height = remember(itemCount, screenWidthDp) {
        val spacing = 8
        val cardWidth = (screenWidthDp - 16 * 2 - 7) / 2f
        // Rounds up, so an odd count such as 5 still gets a row for its last item.
        val rowCount = (itemCount + 1) / 2
        (cardWidth / 168f * 316f * rowCount + (rowCount - 1) * spacing + 12).dp
    }

    // Re-runs each time isLoading changes and reports this tab only when the new value is true; a
    // change back to false does nothing.
    LaunchedEffect(isLoading) {
        if (isLoading) {
            onTabSelected.invoke(tabIndex)
        }
    }

    Column {
        ModuleHeader(
            title = title
        )
        // onRetry goes in as the load-more callback, so composing the last video's card calls it.
        VideoStaggeredGrid(
            gridItems = gridItems,
            videoInfoList = list,
            maxHeight = height,
            exposedIndexSet = exposedIndexSet,
            cidExposure = cidExposure,
            lastLoadMore = onRetry,
            goVideoDetail = goVideoDetail
        )
    }
}

@Composable
private fun VideoStaggeredGrid(
    gridItems: List<ListItem>,
    videoInfoList: List<VideoInfoBinding>,
    maxHeight: Dp,
    exposedIndexSet: MutableSet<Int>,
    cidExposure: (VideoInfoBinding, Int) -> Unit,
    lastLoadMore: () -> Unit,
    goVideoDetail: (VideoInfoBinding, Int) -> Unit
) {
    // 从 CompositionLocal 获取 Context
    val context = LocalContext.current
    // Scrolling is off, so the capped height alone decides how much of the grid is laid out and
    // shown.
    LazyVerticalStaggeredGrid(
        columns = StaggeredGridCells.Fixed(2), // 固定 2 列
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(max = maxHeight)       // 限制最大高度
            .padding(horizontal = 16.dp),
        verticalItemSpacing = 8.dp,
        horizontalArrangement = Arrangement.spacedBy(7.dp),
        userScrollEnabled = false
    ) {
        // Cells are addressed by grid position, and that position, not a video's list index, is
        // what goes with the shared exposure set.
        items(gridItems.size) { index ->
            StaggeredGridItem(
                index,
                gridItems[index],
                videoInfoList,
                context,
                exposedIndexSet,
                cidExposure,
                lastLoadMore,
                goVideoDetail
            )
        }
    }
}

@Composable
fun StaggeredGridItem(
    index: Int,
    item: ListItem,
    list: List<VideoInfoBinding>,
    context: Context,
    exposedIndexSet: MutableSet<Int>,
    cidExposure: (VideoInfoBinding, Int) -> Unit,
    lastLoadMore: () -> Unit,
    goVideoDetail: (VideoInfoBinding, Int) -> Unit
) {
    // Remembered per cell so the same lambda instance reaches showExposableContent across
    // recompositions until the item, callback or index changes.
    val cidExposureAction = remember(item, cidExposure, index) {
        // A series reports its exposure; a tag module's report (ItemClickAction2's, on another
        // stats version's keys) is not sent.
        { (item as? ListItem.VideoView)?.let { cidExposure(it.data, it.originIndex) }; Unit }
    }
    showExposableContent(
        index,
        exposedIndexSet,
        cidExposureAction
    ) {
        GridItemContent(
            index,
            item,
            list,
            context,
            lastLoadMore,
            goVideoDetail
        )
    }

}

@Composable
private fun GridItemContent(
    index: Int,
    item: ListItem,
    videoInfoList: List<VideoInfoBinding>,
    context: Context,
    lastLoadMore: () -> Unit,
    goVideoDetail: (VideoInfoBinding, Int) -> Unit
) {
    when (item) {
        is ListItem.VideoView -> {
            // Gets originIndex rather than the grid position, so a detail opened from here refers
            // to the video's place in the source list.
            VideoCard(
                item.data,
                item.originIndex,
                goVideoDetail
            )
            // This runs once when the last video's card enters composition, and again only when
            // that item or the list changes.
            if (item.originIndex == videoInfoList.lastIndex) {
            // Because the effect sits inside the if, it leaves composition if the list grows and
            // this video is no longer last, and the new last video starts its own.
            LaunchedEffect(item, videoInfoList) {
                lastLoadMore.invoke()
            }
            }
        }
        is ListItem.TagSubModuleView -> {
            // A sub-module whose module is null renders nothing, yet still takes a cell and a grid
            // index. Taps inside the tag widget pass the widget's own position to goVideoDetail,
            // not an index from the section list.
            item.module?.let { module->
                TagContentWidget(
                    modifier = Modifier
                        .fillMaxWidth(),
                    categoryName1 = module.moduleName,
                    moduleTypeValue = module.moduleTypeValue,
                    videoListList = module.videoListList,
                    onTabSelected = remember(context, module, item) { OpenTagDetailAction(
                        context,
                        module,
                        item
                    ) },
                    onItemSelected = remember(index, module, item) { { video: VideoInfoBinding, position: Int -> goVideoDetail(video, position) } }
                )
            }
        }
    }
}

@Composable
fun VideoCard(
    videoInfoBinding: VideoInfoBinding,
    originIndex: Int,
    goVideoDetail: (VideoInfoBinding, Int) -> Unit
) {
    // The width matches the grid: screen width minus 16 dp padding on each side minus one 7 dp
    // gap, split over two columns; on a 375 dp screen that is 168 dp.
    val screenWidthDp = getScreenWidthDp()
    // 固定宽度，确保所有卡片一致
    val cardWidth = ((screenWidthDp - (16 * 2) - (7 * (2 - 1))) / 2).dp
    // The cover keeps a 168:224 ratio, so a 168 dp card gets a 224 dp cover. ModuleSection's 316
    // per 168 of width then leaves 92 dp per row for the spacers, title and label below it.
    val cardHeight = (cardWidth.value / 168f * 224f).dp
    val actionGoDetail = remember(goVideoDetail, videoInfoBinding, originIndex) {
        VideoInfoSelectAction(goVideoDetail, videoInfoBinding, originIndex)
    }
    // The clip comes before the background, so the translucent fill is cut to the 8 dp rounded
    // corners even though its own shape is a rectangle. The click covers the whole card.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(color = Color(0x0FFFFFFF),
                shape = RectangleShape
            )
            .myClickable { actionGoDetail.invoke() }
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(cardHeight)
                .border(
                    width = 1.15.dp,
                    color = colorResource(R.color.color_C8FDFF),
                    shape = RoundedCornerShape(8.dp)
                )
        ) {
            // The cover fills the bordered box and is cropped to keep its ratio, and it is
            // requested at the card's computed size.
            CoilImages.ResizedImage(
                model = videoInfoBinding.coverUrl,
                modifier = Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(8.dp)),
                scale = ContentScale.Crop,
                imageSize = ImageSize(
                    cardWidth, cardHeight
                ),
                size = 60.dp
            )
            // Drawn after the cover, so this 46 dp strip sits over the bottom edge of the image.
            Image(
                painter = painterResource(id = R.drawable.home_recommend_img_top),
                contentDescription = "",
                modifier = Modifier
                    .fillMaxWidth()
                    .height(46.dp)
                    .align(Alignment.BottomCenter)
                    .clip(RoundedCornerShape(8.dp)),
                contentScale = ContentScale.FillBounds
            )

            // Drawn last, so the corner badge sits above both the cover and the bottom strip; it
            // is skipped when the value is null.
            videoInfoBinding.cornerTypeValue?.let { showCornerType(it) }
        }

        Spacer(Modifier.height(8.dp))
        Text(
            text = videoInfoBinding.title,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            color = Color(0xE5FFFFFF),
            fontWeight = FontWeight(400),
            fontSize = 14.sp,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp)
        )
        Spacer(Modifier.height(8.dp))
        LabelRow(
            modifier = Modifier
                .padding(horizontal = 8.dp),
            labelStrList = videoInfoBinding.labelListList
        )
        // 底部补一点空白，避免贴底太紧
        Spacer(Modifier.height(8.dp))
    }
}

@Composable
fun LabelRow(
    modifier: Modifier,
    labelStrList: List<String>
) {
    // Only the first label is ever shown. An empty list renders nothing, not even the padded box.
    if (labelStrList.isEmpty()) return
    Box(
        modifier = modifier
    ) {
        LabelChip(
            labelStr = labelStrList[0]
        )
    }
}

@Composable
fun LabelChip(labelStr: String) {
    val maxLength = 15
    val ellipsis = "..."
    // Cuts the label to 15 characters and appends three dots, so a 20-character label shows as 18
    // characters, while one of exactly 15 is kept whole. The Text's own ellipsis still applies if
    // the result is wider than the space.
    val displayText = if (labelStr.length > maxLength) {
        labelStr.substring(0, maxLength) + ellipsis
    } else {
        labelStr
    }
    Box(
        modifier = Modifier
            .background(
                color = Color(0x1AFFFFFF),
                shape = RoundedCornerShape(4.dp)
            )
            .padding(horizontal = 4.dp, vertical = 4.dp)
    ) {
        Text(
            text = displayText,
            color = Color(0x80FFFFFF),
            fontSize = 12.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}

/** -------------------- SubModule 插入策略 -------------------- **/

fun buildGridItems(
    list: List<VideoInfoBinding>,
    subModules: List<SubModuleBinding>
): ArrayList<ListItem> {
    // Videos go in first in list order, each tagged with its list index, which later code uses for
    // reporting, detail navigation and the last-item check.
    val gridItems = ArrayList<ListItem>()
    list.forEachIndexed { idx, videoListItem ->
        gridItems.add(ListItem.VideoView(videoListItem, idx))
    }

    // 按 index 插入子模块（index=1 -> 插在第 0 个位置）
    val modules = subModules.filterNotNull().sortedBy { it.index }
    // Sorting keeps input order for equal indexes, but modules with equal indexes insert at the
    // same position, so the later module lands before the earlier one. Two modules both at index 2
    // over videos V0 and V1 give [V0, Mb, Ma, V1].
    for (sub in modules) {
        // Positions are clamped into 0..gridItems.size, so an index of 0 or below goes first and one
        // past the end is appended. Because each insert lengthens gridItems, a later index counts
        // positions in the grown list. With 4 videos and modules at index 1 and 3 the result is
        // [M, V0, M, V1, V2, V3].
        val pos = (sub.index -1).coerceIn(0, gridItems.size)
        gridItems.add(pos, ListItem.TagSubModuleView(sub.module, sub.tagId))
    }

    return gridItems
}
