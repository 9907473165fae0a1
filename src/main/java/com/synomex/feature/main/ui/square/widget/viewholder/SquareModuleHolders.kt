package com.synomex.feature.main.ui.square.widget.viewholder

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.runtime.Composable
import com.obronix.grpc.model.video.ModuleItemBinding
import com.obronix.grpc.model.video.ModuleTypeBinding
import com.obronix.grpc.model.video.VideoInfoBinding
import com.synomex.feature.main.ui.square.SquareViewModel
import com.synomex.feature.main.ui.square.widget.BannerStyleViewHolder
import com.synomex.feature.main.ui.square.widget.GridStyleListViewHolder
import com.synomex.feature.main.ui.square.widget.StaggeredGridStyleListViewHolder
import com.synomex.feature.main.ui.square.widget.ThreeGridStyleListViewHolder

/*
 * The module styles of VideoMainScreen's ModuleView (SquareScreen.kt) under the names it calls
 * them by; each is the view holder of the tree that draws that style, with the screen's show, stay
 * and click reports handed to the holder's exposure, item exposure and item click:
 * card (3) the banner carousel, palace grid (1) the grid rail, list three (4) the three-column
 * grid, list two (5) the two-column staggered grid, reserve (8) the reservation rail.
 */

@Composable
fun CardStyleViewHolder(
    index: Int,
    isVisible: Boolean,
    moduleName: String,
    videoList: List<VideoInfoBinding>,
    showCallback: (VideoInfoBinding, Int) -> Unit,
    stayCallback: (VideoInfoBinding, Int) -> Unit,
    clickCallback: (VideoInfoBinding, Int) -> Unit,
) {
    BannerStyleViewHolder(index, isVisible, moduleName, videoList.toMutableList(), showCallback, stayCallback, clickCallback)
}

@Composable
fun GridStyleViewHolder(
    position: Int,
    isVisible: Boolean,
    moduleName: String,
    moduleType: ModuleTypeBinding?,
    videoList: List<VideoInfoBinding>,
    showCallback: (VideoInfoBinding, Int) -> Unit,
    refreshCallback: () -> Unit,
    stayCallback: (VideoInfoBinding, Int) -> Unit,
    clickCallback: (VideoInfoBinding, Int) -> Unit,
) {
    GridStyleListViewHolder(
        position, isVisible, moduleName, moduleType ?: ModuleTypeBinding.MODULE_TYPE_COMMON, videoList,
        exposure = { _, first -> videoList.getOrNull(first)?.let { showCallback(it, first) } },
        lastLoadMore = refreshCallback,
        cidExposure = stayCallback,
        goVideoDetail = clickCallback,
    )
}

@Composable
fun ListThreeStyleViewHolder(
    index: Int,
    isVisible: Boolean,
    moduleName: String,
    videoList: List<VideoInfoBinding>,
    showCallback: (VideoInfoBinding) -> Unit,
    stayCallback: (VideoInfoBinding, Int) -> Unit,
    refreshCallback: () -> Unit,
    clickCallback: (VideoInfoBinding, Int) -> Unit,
) {
    ThreeGridStyleListViewHolder(
        index, isVisible, moduleName, videoList,
        exposure = { first -> videoList.getOrNull(first)?.let(showCallback) },
        cidExposure = stayCallback,
        lastLoadMore = refreshCallback,
        goVideoDetail = clickCallback,
    )
}

@Composable
fun ListTwoStyleViewHolder(
    index: Int,
    isVisible: Boolean,
    moduleName: String,
    moduleTypeList: ArrayList<ModuleItemBinding>,
    videoList: List<VideoInfoBinding>,
    showCallback: (VideoInfoBinding) -> Unit,
    stayCallback: (VideoInfoBinding, Int) -> Unit,
    refreshCallback: () -> Unit,
    clickCallback: (VideoInfoBinding, Int) -> Unit,
) {
    StaggeredGridStyleListViewHolder(
        index, isVisible, moduleName, videoList,
        exposure = { first -> videoList.getOrNull(first)?.let(showCallback) },
        cidExposure = stayCallback,
        lastLoadMore = refreshCallback,
        goVideoDetail = clickCallback,
    )
}

@Composable
fun ReserveStyleViewHolder(
    tabId: Int?,
    position: Int,
    isVisible: Boolean,
    isHome: Boolean,
    moduleName: String,
    moduleItemList: List<ModuleItemBinding>,
    clickCallback: (ModuleItemBinding, Int) -> Unit,
    bottomCallback: (ModuleItemBinding, Int) -> Unit,
    refreshCallback: (ModuleItemBinding, Boolean) -> Unit,
    errorCallback: (ModuleItemBinding, Int) -> Unit,
) {
    ReserveStyleViewHolder(
        index = position,
        isExpose = isVisible,
        showTitle = isHome,
        title = moduleName,
        recommendVideoList = moduleItemList,
        exposure = { _, first -> moduleItemList.getOrNull(first)?.let { clickCallback(it, first) } },
        cidExposure = bottomCallback,
        onItemClick = errorCallback,
        onItemExpose = { item, _ -> refreshCallback(item, item.reservationInfo?.isReserved == true) },
    )
}

/** The recommended module's series followed by the appended ones it does not hold yet. */
fun mergeVideoList(videos: List<VideoInfoBinding>, append: List<VideoInfoBinding>): List<VideoInfoBinding> {
    val cids = videos.mapTo(HashSet()) { it.cid }
    return videos + append.filter { cids.add(it.cid) }
}

/**
 * The poster wall (7): its items' series in the card carousel. The wall's own holder,
 * PosterVideoStyleViewHolder, plays each poster inline through another version of the player
 * interface (setVolume, videoPrepareAndPlay, PlayerInstanceKeeper) and stays out with it, so the
 * posters show without inline playback.
 */
@Composable
fun PosterStyleViewHolder(
    tabId: Int?,
    gridState: LazyStaggeredGridState,
    viewModel: SquareViewModel,
    index: Int,
    pageVisible: Boolean,
    isVisible: Boolean,
    moduleName: String,
    moduleItemList: List<ModuleItemBinding>,
    showCallback: (ModuleItemBinding, Int) -> Unit,
    stayCallback: (ModuleItemBinding, Int) -> Unit,
    clickCallback: (ModuleItemBinding, Int) -> Unit,
) {
    val items = moduleItemList.filter { it.videoInfo != null }
    BannerStyleViewHolder(
        index, pageVisible && isVisible, moduleName, items.mapTo(ArrayList()) { it.videoInfo!! },
        { _, position -> items.getOrNull(position)?.let { showCallback(it, position) } },
        { _, position -> items.getOrNull(position)?.let { stayCallback(it, position) } },
        { _, position -> items.getOrNull(position)?.let { clickCallback(it, position) } },
    )
}
