/*
 * Renders a two-page screen of collected videos and watch history. Page 0 is a three-column grid
 * and page 1 a single-column list, each with an empty state, pull-to-refresh, an edit mode with
 * per-item checkmarks, and a bottom delete bar that leads to a confirmation dialog. All data comes
 * from CollectViewModel.uiStateFlow(), which CollectScreen and CollectListView each collect
 * separately; the composables only read that state and report user actions back as view-model
 * calls. editPageState, a PayWallType, drives the mode: Normal allows swiping, tabs and the edit
 * or search icon, while CollectEdit or HistoryEdit lock the pager, show a plain title with Done
 * and carry the selectList read by item views and DeleteWidget. The isActivity flag switches to a
 * header with a back button and is also required before the delete bar is drawn.
 */
package com.synomex.feature.collect

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.pullToRefresh
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.obronix.av.room.presentation.screen.DialogBackground
import com.obronix.grpc.model.video.VideoInfoBinding
import com.obronix.stat.mtd.StatMtdCollectionUtils
import com.synomex.AppColorRes
import com.synomex.AppDrawableRes
import com.synomex.AppStringRes
import com.synomex.advertise.ColorRes
import com.synomex.advertise.DrawableRes
import com.synomex.advertise.StringRes
import com.synomex.base.ext.ImageLoadOptions
import com.synomex.base.ext.UrlImage
import com.synomex.base.ext.click
import com.synomex.base.ext.debounce
import com.synomex.base.widget.compose.BaseComposeDialog
import com.synomex.base.widget.compose.LifecycleEffect
import com.synomex.base.widget.compose.PrimaryButton
import com.synomex.base.widget.compose.SecondaryButton
import com.synomex.base.widget.compose.screenHeight
import app.log.LogHub
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.x0_2
import kotlinx.coroutines.launch

import libx.uikit.tablayout.TabLayout

/**
 * Pager body of the screen. CollectScreen's header shares pagerState with it: the header reads
 * pagerState.currentPage to pick its title and icon, and tab clicks scroll this same state, so
 * header and pager stay in step. Collects the UI state itself rather than receiving it from
 * CollectScreen.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CollectListView(vm: CollectViewModel, pagerState: PagerState) {
    val uiValue = vm.uiStateFlow().collectAsStateWithLifecycle().value
    val collectList = uiValue.collectList
    val historyList = uiValue.historyList
    // The refresh state is local to this composable and is not part of the view-model state, so it
    // resets if this composable leaves composition.
    val refreshScope = rememberCoroutineScope()
    var refreshing by remember { mutableStateOf(false) }
    val pullState = rememberPullToRefreshState()
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // The pullToRefresh modifier sits on the pager itself, so a pull works on either page.
        // Swiping between pages is enabled only while editPageState is Normal, so the user cannot
        // swipe away from the page whose items are being selected in edit mode.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .pullToRefresh(
                    isRefreshing = refreshing,
                    state = pullState,
                    onRefresh = {
                        LogHub.logger.d("CollectListView: 有没有的啊")
                        refreshScope.launch {
                            // Both lists are reloaded on every pull, whichever page is showing.
                            // The refreshing flag is raised only after these two calls return, and
                            // it is then held true for a fixed 200 ms before being cleared.
                            vm.collectList()
                            vm.historyList()
                            refreshing = true
                            delay(200)
                            refreshing = false // 完成时再关闭
                        }
                    }
                )
                .fillMaxWidth()
                .fillMaxHeight(),
            userScrollEnabled = uiValue.editPageState is PayWallType.Normal,
            verticalAlignment = Alignment.Top
        ) { page ->
            when (page) {
                // Page 0 shows collected videos. An empty collectList replaces the grid with
                // EmptyView, which also means no delete bar can appear on this page while the list
                // is empty.
                0 -> {
                    if (collectList.isNotEmpty()) {
                        Box(modifier = Modifier.fillMaxSize()) {
                            // Three fixed columns fill row by row; for example, 7 collected items
                            // give rows of 3, 3 and 1.
                            LazyVerticalGrid(
                                columns = GridCells.Fixed(3), // Set 3 columns
                                modifier = Modifier
                                    .fillMaxSize()
                                    .padding(start = 16.dp, end = 16.dp),
                                contentPadding = PaddingValues(
                                    top = 8.dp,
                                    bottom = 16.dp
                                ),
                                verticalArrangement = Arrangement.spacedBy(16.dp), // Row spacing
                                horizontalArrangement = Arrangement.spacedBy(8.dp) // Column spacing
                            ) {
                                // Item emission is delegated to collectGridItems, which receives
                                // the whole UI state and the view model rather than only the list.
                                collectGridItems(collectList, uiValue, vm)
                            }
                            // The delete bar overlays the bottom 56dp of the grid only when the
                            // page is in CollectEdit and the screen runs in activity mode; in the
                            // embedded layout no delete bar is drawn here, even while editing.
                            if ((uiValue.editPageState is PayWallType.CollectEdit) && uiValue.isActivity) {
                                DeleteWidget(
                                    modifier = Modifier
                                        .align(Alignment.BottomStart)
                                        .fillMaxWidth()
                                        .height(56.dp),
                                    selectList = (uiValue.editPageState as PayWallType.CollectEdit).selectList,
                                ) {
                                    // DeleteWidget invokes this only when the selection is
                                    // non-empty.
                                    collectDeleteAction(vm)
                                }
                            }
                        }
                    } else {
                        // Shown instead of the grid whenever collectList is empty; the message is
                        // specific to the collect page.
                        EmptyView(stringResource(id = StringRes.collectEmpty))
                    }
                }

                // Page 1 mirrors page 0 for history, using a single-column LazyColumn. Its end
                // padding is 24dp against 16dp at the start.
                1 -> {
                    if (historyList.isNotEmpty()) {
                        Box(modifier = Modifier.fillMaxSize()) {
                            LazyColumn(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .padding(start = 16.dp, end = 24.dp),
                                contentPadding = PaddingValues(
                                    top = 8.dp,
                                    bottom = 8.dp
                                ),
                                verticalArrangement = Arrangement.spacedBy(16.dp)
                            ) {
                                // As on page 0, item emission is delegated with the full UI state
                                // and view model.
                                historyListItems(historyList, uiValue, vm)
                            }
                            // Same gating as the collect page, but keyed on HistoryEdit, so each
                            // page's bar only reacts to its own edit state.
                            if ((uiValue.editPageState is PayWallType.HistoryEdit) && uiValue.isActivity) {
                                DeleteWidget(
                                    modifier = Modifier
                                        .align(Alignment.BottomStart)
                                        .fillMaxWidth()
                                        .height(56.dp),
                                    selectList = (uiValue.editPageState as PayWallType.HistoryEdit).selectList,
                                ) {
                                    deleteHistoryAction(vm)
                                }
                            }
                        }
                    } else {
                        // Shown whenever historyList is empty, using the history-specific message.
                        EmptyView(stringResource(id = StringRes.historyEmpty))
                    }
                }

                else -> {}
            }

        }
        // Drawn after the pager inside the same Box, so it paints above the page content at the
        // top centre. It reads the same pullState and refreshing flag as the pager's modifier,
        // which keeps the gesture and the spinner consistent.
        PullToRefreshDefaults.Indicator(
            state = pullState,
            isRefreshing = refreshing,
            modifier = Modifier.align(Alignment.TopCenter)
        )

    }

}

/**
 * Entry composable. The view model defaults to the Hilt-provided instance. onBack is wired only to
 * the back icon of the activity-mode header, so in embedded mode it is never called.
 */
@Composable
fun CollectScreen(vm: CollectViewModel = hiltViewModel(), onBack: () -> Unit = {
}) {
    val uiState = vm.uiStateFlow().collectAsStateWithLifecycle().value

    // Tab order must match the pager's page indices: index 0 is the collect title and index 1 the
    // history title. TabLayout passes the clicked index straight to scrollToPage.
    val tabs = arrayListOf(
        stringResource(id = StringRes.collectTitle),
        stringResource(id = StringRes.historyTitle)
    )
    // The page count is fixed at 2, matching the two tabs and the pager's branches for pages 0 and
    // 1.
    val pagerState = rememberPagerState { 2 }
    // This is the only visibility call in this file, and it always passes true.
    LifecycleEffect {
        vm.setScreenVisible(true)
    }
    Box(
        Modifier.fillMaxSize()
    ) {
        // Drawn first in the Box, so the Column below paints over it. It gives the top 132dp of
        // the screen a vertical gradient background.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(132.dp)
                .background(
                    Brush.verticalGradient(
                        listOf(
                            Color(0x1A48FF44),
                            Color(0x0048FF44)
                        )
                    )
                )
        )

        // In activity mode, the navigation-bar inset is added as well as the status-bar inset,
        // which keeps the bottom delete bar, shown only in that mode, above the system navigation
        // bar.
        Column(
            modifier = if (!uiState.isActivity) {
                Modifier.statusBarsPadding()
            } else {
                Modifier
                    .navigationBarsPadding()
                    .statusBarsPadding()
            }
        ) {
            // Emptiness is judged for the page currently showing, not for both lists. For example,
            // with 5 collected items and no history, on the history page isEmpty is true and the
            // header offers search instead of edit.
            val isEmpty: Boolean =
                if (pagerState.currentPage == CollectActivity.collectPage) {
                    uiState.collectList.isEmpty()
                } else {
                    uiState.historyList.isEmpty()
                }
            // The embedded header and the activity header take the same tabs, emptiness and edit
            // state. Only the activity header gets a back button and the onBack callback.
            if (!uiState.isActivity) {
                ScreenTitleNavigate(
                    tabs = tabs,
                    empty = isEmpty,
                    pagerState = pagerState,
                    editPageState = uiState.editPageState,
                    editFunction = {
                        vm.selectTab(pagerState.currentPage)
                    },
                )
            } else {
                ActivityTitleNavigate(
                    tabs = tabs,
                    empty = isEmpty,
                    pagerState = pagerState,
                    editPageState = uiState.editPageState,
                    finishFunction = { onBack() },
                    editFunction = {
                        vm.selectTab(pagerState.currentPage)
                    },
                )
            }

            // Receives the same pagerState so the header above and the pager below always refer to
            // the same page.
            CollectListView(vm, pagerState)
        }

        // Confirming the dialog runs vm.confirmDeleteSelected() and then vm.setEditMode(false), in
        // that order. Cancel or an outside dismiss runs only setEditMode(false).
        if (uiState.showDeleteDialog) {
            // The dialog is composed only while showDeleteDialog is true in the view-model state.
            // No code in this file sets that flag, so it is raised by view-model calls such as the
            // delete actions.
            CollectDeleteDialog(
                clearHistoryFunction = {
                    vm.confirmDeleteSelected()
                },
                dismissFunction = {
                    vm.setEditMode(false)
                }
            )
        }

    }
}

/**
 * Header used when the screen is embedded rather than in activity mode. It shows either the tab
 * strip or a bold page title, followed by one trailing control. Its scope is needed because
 * PagerState.scrollToPage is a suspend function and cannot be called directly from a click.
 */
@Composable
private fun ScreenTitleNavigate(
    tabs: List<String>,
    empty: Boolean = false,
    pagerState: PagerState,
    editPageState: PayWallType,
    editFunction: () -> Unit = {},
) {
    val scope = rememberCoroutineScope()
    Row(
        modifier = Modifier
            .padding(end = 16.dp)
            .height(44.dp),

        verticalAlignment = Alignment.CenterVertically
    ) {

        // In Normal mode, the tab strip takes all remaining width through weight(1f). In either
        // edit mode, a fixed title for the current page takes its place, so tabs cannot be
        // switched while editing.
        if (editPageState == PayWallType.Normal) {
            // With the two tabs CollectScreen passes, endPadding here is always 4.dp; 0.dp would
            // apply only to a single tab.
            TabLayout(
                Modifier
                    .weight(1f)
                    .padding(start = 4.dp),
                Alignment.TopStart,
                tabs,
                24.dp,
                12.dp,
                colorResource(id = ColorRes.tabIndicator),
                selectIndex = pagerState.currentPage,
                selectedColor = Color.White,
                indicatorHeight = 6.dp,
                unselectedColor = Color.White,
                textPadding = 8.dp,
                endPadding = if (tabs.size == 1) 0.dp else 4.dp,
                onClick = { tabIndex ->
                    scope.launch {
                        // Jumps to the tapped page without animation.
                        pagerState.scrollToPage(tabIndex)
                    }
                },
                itemContent = { title, _, _ ->
                    Text(text = title, color = Color.White)
                },
            )
        } else {
            // Any page other than CollectActivity.collectPage shows the history title.
            if (pagerState.currentPage == CollectActivity.collectPage) {
                Text(
                    text = stringResource(id = StringRes.collectTitle),
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 16.dp),
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
            } else {
                Text(
                    text = stringResource(id = StringRes.historyTitle),
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 16.dp),
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
            }

        }
        // The trailing control depends on mode. In Normal mode it is a search icon when the
        // current page is empty and an edit icon otherwise, so edit mode cannot be entered on a
        // page with nothing to select. In either edit mode it is the Done text.
        if (editPageState is PayWallType.Normal) {
            if (empty) {
                Image(
                    painter = painterResource(id = DrawableRes.icSearch),
                    contentDescription = "icon",
                    modifier = Modifier
                        .size(24.dp)
                        .click {
                            // Search is reached through withHome here, whereas the activity header
                            // goes through Route.main instead.
                            withHome {
                                it.selectTabSearch()
                            }
                        },
                )
            } else {
                Image(
                    painter = painterResource(id = DrawableRes.icEdit),
                    contentDescription = "icon",
                    modifier = Modifier
                        .size(24.dp)
                        .click { editFunction() }
                )
            }
        } else {
            // Done and the edit icon call the same editFunction. CollectScreen wires both to
            // vm.selectTab(pagerState.currentPage), so one view-model call serves to enter edit
            // mode and to leave it.
            Text(
                text = stringResource(id = StringRes.done),
                modifier = Modifier.click { editFunction() },
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
        }


    }
}

/**
 * Header used in activity mode. It differs from ScreenTitleNavigate in three ways: it has a
 * leading back icon, it spreads its children with SpaceBetween, and its search icon navigates
 * through Route.main rather than withHome.
 */
@Composable
private fun ActivityTitleNavigate(
    tabs: List<String>,
    empty: Boolean = false,
    pagerState: PagerState,
    editPageState: PayWallType,
    finishFunction: () -> Unit = {},
    editFunction: () -> Unit = {},
) {
    val scope = rememberCoroutineScope()
    Row(
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp)
            .height(44.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // finishFunction is CollectScreen's onBack. debounce is applied after the click modifier
        // in the chain.
        Image(
            painter = painterResource(id = DrawableRes.icBack),
            contentDescription = "icon",
            modifier = Modifier
                .size(24.dp)
                .click { finishFunction() }
                .debounce()
        )

        // The tab strip gets no weight here, so with SpaceBetween it sits between the back icon
        // and the trailing control instead of stretching.
        if (editPageState == PayWallType.Normal) {
            TabLayout(
                Modifier,
                Alignment.TopStart,
                tabs,
                24.dp,
                12.dp,
                colorResource(id = ColorRes.tabIndicator),
                selectIndex = pagerState.currentPage,
                selectedColor = Color.White,
                indicatorHeight = 6.dp,
                unselectedColor = Color.White,
                textPadding = 8.dp,
                endPadding = if (tabs.size == 1) 0.dp else 4.dp,
                onClick = { tabIndex ->
                    scope.launch {
                        pagerState.scrollToPage(tabIndex)
                    }
                },
                itemContent = { title, _, _ ->
                    Text(text = title, color = Color.White)
                },
            )
        } else {
            // In edit mode, the title takes weight(1f), which pushes the Done text to the row's
            // end.
            if (pagerState.currentPage == CollectActivity.collectPage) {
                Text(
                    text = stringResource(id = StringRes.collectTitle),
                    modifier = Modifier.weight(1f),
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
            } else {
                Text(
                    text = stringResource(id = StringRes.historyTitle),
                    modifier = Modifier.weight(1f),
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
            }

        }
        if (editPageState is PayWallType.Normal) {
            if (empty) {
                Image(
                    painter = painterResource(id = DrawableRes.icSearch),
                    contentDescription = "icon",
                    modifier = Modifier
                        .size(24.dp)
                        .click {
                            // Search navigation in activity mode goes through the
                            // Route.MainTabId.search tab id.
                            Route.main(Route.MainTabId.search)
                        }
                )
            } else {
                Image(
                    painter = painterResource(id = DrawableRes.icEdit),
                    contentDescription = "icon",
                    modifier = Modifier
                        .size(24.dp)
                        .click { editFunction() }
                )
            }
        } else {
            Text(
                text = stringResource(id = StringRes.done),
                modifier = Modifier.click { editFunction() },
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
        }

    }
}


/**
 * One cell of the collect grid. It reports an item-show statistic, draws a 109x145dp cover with a
 * border, dims and checkmarks the cover in CollectEdit, and shows the title plus an episode line
 * below. The uiEvent parameter is not read in this composable.
 */
@Composable
fun CollectItemView(
    modifier: Modifier = Modifier,
    videoInfo: VideoInfoBinding,
    index: Int,
    editPageState: PayWallType,
    uiEvent: x0_2<CollectViewModel.UiEvent>,
    clickFunction: () -> Unit = {}
) {
    // Keyed on index, so the show statistic is recorded again if this cell's index changes. It is
    // tagged PageTabFirst and passes the index as a string; for example, the fifth grid item
    // reports "4".
    LifecycleEffect(index) {
        StatMtdCollectionUtils.collectItemShow(
            StatMtdCollectionUtils.PageTab.PageTabFirst,
            videoInfo.cid,
            index.toString()
        )
    }
    // Selection is membership of this VideoInfoBinding in the CollectEdit selectList, tested with
    // contains and therefore with the class's equals. The value is cached and recomputed only when
    // editPageState changes. It is always false in Normal and in HistoryEdit.
    val isSelected = remember(editPageState) {
        editPageState is PayWallType.CollectEdit && editPageState.selectList.contains(
            videoInfo
        )
    }

    // The whole cell, cover and text, is the click target. The width is fixed at 109dp regardless
    // of the grid's column width.
    Column(
        modifier = modifier
            .width(109.dp)
            .click { clickFunction() }
    ) {
        // The cover box is 145dp tall. The border uses the same 8dp corner radius as the clip on
        // the image and on the dim overlay, so all three outlines line up.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(145.dp)
                .border(
                    width = 0.5.dp,
                    color = colorResource(id = AppColorRes.coverBorder),
                    shape = RoundedCornerShape(8.dp)
                ) // Frame border, radius 8
        ) {
            // The load size given in ImageLoadOptions matches the drawn 109x145dp area.
            UrlImage(
                videoInfo.coverUrl,
                Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(8.dp)),
                ContentScale.Crop,
                ImageLoadOptions(109.dp, 145.dp),
                60.dp,
            )
            // Dim the cover while it is selected
            if (isSelected) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(145.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(
                            color = Color(0x99000000)
                        )
                )
            }
            // The bottom mask is drawn only in Normal mode, so in CollectEdit the cover shows only
            // the dim overlay and the checkmark.
            if (editPageState is PayWallType.Normal) {
                Image(
                    painter = painterResource(id = AppDrawableRes.coverMask),
                    contentDescription = "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(35.dp)
                        .align(Alignment.BottomCenter),
                    contentScale = ContentScale.FillBounds
                )
            }


            // The checkbox icon appears only in CollectEdit. A grid cell shows neither checkbox
            // icon while the history page is in HistoryEdit.
            if (editPageState is PayWallType.CollectEdit) {
                if (isSelected) {
                    Image(
                        painter = painterResource(id = DrawableRes.icChecked),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(top = 8.dp, end = 8.dp)
                            .size(24.dp)
                            .align(Alignment.TopEnd)
                    )
                } else {
                    Image(
                        painter = painterResource(id = DrawableRes.icUnchecked),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(top = 8.dp, end = 8.dp)
                            .size(24.dp)
                            .align(Alignment.TopEnd)
                    )
                }

            }

        }
        Spacer(modifier = Modifier.height(8.dp))
        // The title wraps to at most two lines and ends with an ellipsis if it runs longer.
        Text(
            text = videoInfo.title,
            fontSize = 12.sp,
            fontWeight = FontWeight(600),
            color = colorResource(id = AppColorRes.titleText),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
        Spacer(modifier = Modifier.height(4.dp))
        Row {
            // The two texts form one episode line. For example, vid 3 and totalEpisode 40 render
            // as "EP.3 / " followed by "EP40", with the first part in the accent colour.
            Text(
                text = "EP.${videoInfo.vid} / ",
                color = Color(0xFFB1FB5C),
                fontSize = 12.sp,
                fontWeight = FontWeight(400),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Text(
                text = "EP${videoInfo.totalEpisode}",
                color = colorResource(id = AppColorRes.episodeText),
                fontSize = 12.sp,
                fontWeight = FontWeight(400),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }


    }
}

/**
 * One row of the history list: a 72x96dp cover, a text column, and a trailing icon. The icon is a
 * checkbox in HistoryEdit and a collect toggle otherwise. The show statistic is tagged
 * PageTabSecond, which separates it from grid items. The uiEvent parameter is not read in this
 * composable.
 */
@Composable
fun HistoryItemView(
    modifier: Modifier = Modifier,
    videoInfo: VideoInfoBinding,
    index: Int,
    editPageState: PayWallType,
    uiEvent: x0_2<CollectViewModel.UiEvent>,
    collectFunction: (Boolean) -> Unit = {},
    clickFunction: () -> Unit = {},
) {
    LifecycleEffect(index) {
        // The log text and the statistic both include the cid, and the log also includes the title
        // and index of the row being shown.
        LogHub.logger.d("HistoryItemView: 走的 cid${videoInfo.cid} title${videoInfo.title} index$index")
        StatMtdCollectionUtils.collectItemShow(
            StatMtdCollectionUtils.PageTab.PageTabSecond,
            videoInfo.cid,
            index.toString()
        )
    }
    // This works like the grid cell's check, but only a HistoryEdit state can make it true. It is
    // recomputed only when editPageState changes.
    val isSelected = remember(editPageState) {
        editPageState is PayWallType.HistoryEdit &&
                editPageState.selectList.contains(
                    videoInfo
                )
    }

    // The whole row carries clickFunction. The collect icon at the end has its own click modifier.
    Row(
        modifier = modifier
            .click { clickFunction() }, verticalAlignment = Alignment.CenterVertically
    ) {
        Box(modifier = Modifier) {
            UrlImage(
                videoInfo.coverUrl,
                Modifier
                    .width(72.dp)
                    .height(96.dp)
                    .clip(RoundedCornerShape(8.dp)),
                ContentScale.Crop,
                ImageLoadOptions(72.dp, 96.dp),
                60.dp,
            )

        }
        Spacer(modifier = Modifier.width(8.dp))
        // The weight lets the text column take the space left after the cover and the trailing
        // icon, so long titles ellipsize instead of pushing the icon off the row.
        Column(
            modifier = Modifier
                .weight(1f)
        ) {
            Text(
                text = videoInfo.title,
                fontSize = 12.sp,
                fontWeight = FontWeight(600),
                color = colorResource(id = AppColorRes.titleText),
                modifier = Modifier,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            Spacer(modifier = Modifier.height(8.dp))
            Row(
                modifier = Modifier
            ) {
                Text(
                    text = "EP.${videoInfo.vid} / ",
                    color = Color(0xFFB1FB5C),
                    fontSize = 12.sp,
                    fontWeight = FontWeight(400),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                Text(
                    text = "EP${videoInfo.totalEpisode}",
                    color = colorResource(id = AppColorRes.episodeText),
                    fontSize = 12.sp,
                    fontWeight = FontWeight(400),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
        // In HistoryEdit, the trailing icon only shows selection state and has no click modifier
        // of its own; taps fall through to the row's clickFunction.
        if (editPageState is PayWallType.HistoryEdit) {
            if (isSelected) {
                Image(
                    painter = painterResource(id = DrawableRes.icChecked),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(start = 24.dp)
                        .size(24.dp)
                )
            } else {
                Image(
                    painter = painterResource(id = DrawableRes.icUnchecked),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(start = 24.dp)
                        .size(24.dp)
                )
            }

        } else {
            // collectFunction receives the desired new state rather than the current one: a
            // collected item passes false and an uncollected one passes true. This icon's own
            // click receives the tap rather than the row's clickFunction.
            if (videoInfo.collected) {
                Image(
                    painter = painterResource(id = DrawableRes.icCollected),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(start = 24.dp)
                        .size(24.dp)
                        .click {
                            collectFunction(false)
                        }
                )
            } else {
                Image(
                    painter = painterResource(id = DrawableRes.icUncollected),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(start = 24.dp)
                        .size(24.dp)
                        .click {
                            collectFunction(true)
                        }
                )
            }

        }

    }


}

/**
 * Bottom bar for deleting selected items. The caller positions and sizes it through modifier.
 * selectList drives both its look and whether a tap does anything.
 */
@Composable
fun DeleteWidget(
    modifier: Modifier = Modifier,
    selectList: List<VideoInfoBinding>,
    deleteClickFunction: () -> Unit = {},
) {
    Box(
        modifier = modifier
            .background(colorResource(id = ColorRes.deleteBarBackground))
    ) {
        // A 0.5dp divider pinned to the top edge separates the bar from the content above it.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(0.5.dp)
                .background(colorResource(id = ColorRes.divider))
                .align(Alignment.TopCenter)
        )
        // Only the centred icon-and-label row is clickable, not the whole bar. Taps with an empty
        // selection are ignored, so deleteClickFunction never runs without at least one selected
        // item.
        Row(
            modifier = Modifier
                .align(Alignment.Center)
                .click {
                    if (selectList.isNotEmpty()) {
                        deleteClickFunction()
                    }
                },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (selectList.isNotEmpty()) {
                Image(
                    painter = painterResource(id = DrawableRes.icDeleteEnabled),
                    contentDescription = "",
                    modifier = Modifier.size(24.dp)
                )
                Spacer(modifier = Modifier.width(4.dp))
                // The label appends the selection count; for example, three selected items render
                // the delete string followed by " (3)".
                Text(
                    text = stringResource(id = StringRes.delete).plus(
                        " (${selectList.size})"
                    ),
                    color = Color(0xFFFF3F58),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 16.sp
                )
            } else {
                // With nothing selected, the bar shows the disabled icon and a label without a
                // count, and tapping it has no effect.
                Image(
                    painter = painterResource(id = DrawableRes.icDeleteDisabled),
                    contentDescription = "",
                    modifier = Modifier.size(24.dp)
                )
                Spacer(modifier = Modifier.width(4.dp))
                Text(
                    text = stringResource(id = StringRes.delete),
                    color = colorResource(id = ColorRes.disabledText),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 16.sp
                )
            }

        }
    }
}

/**
 * Confirmation dialog for deletion. It draws a full-screen 20% black scrim behind a 311dp-wide
 * rounded card. Despite its parameter name, CollectScreen passes vm.confirmDeleteSelected as
 * clearHistoryFunction, and that single dialog serves both pages.
 */
@Composable
private fun CollectDeleteDialog(clearHistoryFunction: () -> Unit = {}, dismissFunction: () -> Unit = {}) {
    // Passing dismissFunction as onDismiss means a dismissal from BaseComposeDialog runs the same
    // callback as the Cancel button.
    BaseComposeDialog(
        onDismiss = dismissFunction,
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.2f)),
            contentAlignment = Alignment.Center
        ) {
            Column(
                modifier = Modifier
                    .width(311.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .background(DialogBackground)
                    .padding(horizontal = 24.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.height(32.dp))
                Text(
                    text = stringResource(id = AppStringRes.deleteConfirm),
                    fontSize = 14.sp,
                    color = Color(0xE5FFFFFF),
                    textAlign = TextAlign.Center,
                )
                Spacer(modifier = Modifier.height(24.dp))
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                ) {

                    SecondaryButton(
                        text = stringResource(id = AppStringRes.cancel),
                        modifier = Modifier
                            .weight(1f)
                            .height(40.dp),
                        backgroundColor = Color(0x4DFFFFFF),
                        onClick = { dismissFunction() }
                    )
                    Spacer(modifier = Modifier.width(16.dp))
                    // Confirm calls clearHistoryFunction first and dismissFunction second, so the
                    // delete is requested before the callback that leaves edit mode.
                    PrimaryButton(
                        text = stringResource(id = AppStringRes.confirm),
                        modifier = Modifier
                            .weight(1f)
                            .height(40.dp),
                        onClick = {
                            clearHistoryFunction()
                            dismissFunction()
                        }
                    )
                }
                Spacer(modifier = Modifier.height(24.dp))
            }
        }

    }
}

/**
 * Placeholder for an empty page. It shows an icon, the page-specific message and a button that
 * leads to the home tab.
 */
@Composable
private fun EmptyView(title: String) {
    // The column height is screenHeight() minus 44dp, the height of the title rows, so the content
    // centres in roughly the space below the header. For example, an 800dp screen gives a 756dp
    // column.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(screenHeight() - 44.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = AppDrawableRes.icEmpty),
            contentDescription = "empty ic",
            modifier = Modifier.size(40.dp)
        )
        Text(
            text = title,
            fontSize = 16.sp,
            fontWeight = FontWeight(400),
            color = Color(0x80FFFFFF),
            modifier = Modifier.padding(top = 16.dp)
        )

        // The bordered button is 40dp tall with a 20dp corner radius, which gives fully rounded
        // ends. Its click goes through withHome to it.selectTabHome().
        Box(
            modifier = Modifier
                .padding(top = 16.dp)
                .border(
                    width = 1.dp,
                    color = Color(0xFFB1FB5C),
                    shape = RoundedCornerShape(20.dp)
                )
                .height(40.dp)
                .click {
                    withHome {
                        it.selectTabHome()
                    }
                },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(id = StringRes.emptyAction),
                fontSize = 16.sp,
                fontWeight = FontWeight(400),
                color = Color(0xFFB1FB5C),
                modifier = Modifier.padding(start = 16.dp, end = 16.dp)
            )
        }


    }
}
