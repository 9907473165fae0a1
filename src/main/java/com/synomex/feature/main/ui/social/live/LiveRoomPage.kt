/*
 * Shows one pager page of live rooms as a vertical grid that follows that page's tag list. On
 * first composition it starts loading the page and records a tag exposure. Each time scrolling
 * starts or stops, it hands the grid state, the current list and a remembered flag to
 * syncScrollState. The grid body comes from liveRoomTagGrid and is remembered on all its inputs.
 */
package com.synomex.feature.main.ui.social.live

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obronix.grpc.model.room.RoomDataItemBinding
import com.synomex.common.widget.banner.BannerItem
import com.synomex.feature.main.ui.social.vm.SocialSquareViewModel
import app.dalneza.tag.DalneZaTagBean

@Composable
internal fun PagerScope.LiveRoomPage(
    page: Int,
    context: Context,
    pageStates: SnapshotStateList<DalneZaTagBean>,
    viewModel: SocialSquareViewModel,
    pageIndex: Int,
    banners: List<BannerItem>,
    columns: Int,
    roomItems: List<RoomDataItemBinding>,
    isActive: Boolean,
    onRefresh:()->Unit,
) {
    // page must be a valid index into pageStates, or this lookup throws.
    val pageState = pageStates[page]
    // Collected with the lifecycle, so the list stops updating while the owner is below the
    // started state.
    val roomTagList by pageState.list.collectAsStateWithLifecycle()

    // 缓存预加载判断标记位
    val lazyGridState = rememberLazyGridState()
    // Survives recomposition, and syncScrollState receives the holder itself rather than its
    // value.
    val preHasCheck = remember { mutableStateOf(false) }

    val tab = pageState.tagItem

    LaunchedEffect(Unit) {
        // tabIndex takes pageIndex while pageIndex takes page.
        loadRoomPage(
            viewModel = viewModel,
            tabIndex = pageIndex,
            tabItem = tab,
            pageIndex = page,
            pageStates = pageStates,
            roomLazyGridState = lazyGridState
        )
    }

    val isScrolling = lazyGridState.isScrollInProgress
    // Keyed on isScrolling, so the effect restarts on every switch between scrolling and idle and
    // reads roomTagList as it stands then.
    LaunchedEffect(isScrolling) {
        syncScrollState(
            lazyGridState = lazyGridState,
            viewModel = viewModel,
            roomTagList = roomTagList,
            preHasCheck = preHasCheck
        )
    }

    // Keyed on Unit, so the exposure is tracked once each time the page enters composition.
    LaunchedEffect(Unit) {
        trackTagExposure(tab)
    }


    LazyVerticalGrid(
        state = lazyGridState,
        columns = if (roomTagList.isEmpty()) GridCells.Fixed(count = 1) else GridCells.Fixed(count = 2),
        modifier = Modifier.Companion
            .fillMaxSize(),
        contentPadding = PaddingValues(
            start = 16.dp, top = 8.dp,
            end = 16.dp, bottom = 16.dp
        ),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        content = remember(
            banners, roomTagList, columns, pageStates, isActive, roomItems, viewModel,
            pageIndex, tab, onRefresh, context,
        ) {
            // Because this content lambda is remembered, an input left out of the keys above would
            // keep stale values in the grid.
            liveRoomTagGrid(
                banners = banners,
                roomTagList = roomTagList,
                columns = columns,
                pageStates = pageStates,
                isActive = isActive,
                roomItems = roomItems,
                viewModel = viewModel,
                tab = tab,
                pageIndex = pageIndex,
                onRefresh = onRefresh,
                context = context,
            )
        }
    )
}
