/*
 * Builds the favourites screen in Jetpack Compose. It has two pages in a pager, collected videos
 * and play history, plus a header bar, an edit mode with selection, pull-to-refresh, a
 * notification-permission prompt and a delete confirmation dialog. CollectScreen reads
 * CollectViewModel.uiState, chooses a header by isStandalone and passes one shared PagerState to
 * both the header and CollectListView. CollectListView loads data when the page changes and
 * renders CollectContent or HistoryList. The editPage value (NonePage, CollectEditingPage or
 * HistoryEditingPage) decides which tabs, titles, selection marks, select bars and swipe gestures
 * appear. Every tap is sent back to the view model as a method call.
 */
package com.synomex.feature.collect

import androidx.compose.foundation.BorderStroke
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
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.pullToRefresh
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.obronix.grpc.model.video.VideoInfoBinding
import com.synomex.base.ext.ResizedImage
import com.synomex.base.ext.ImageSize
import libx.uikit.ext.autoMirror
import com.synomex.base.ext.noRippleClickable
import com.synomex.base.notification.NotificationPermissionPrompt
import com.synomex.base.notification.NotificationPermissionViewModel
import com.synomex.base.notification.NotificationScene
import com.synomex.base.widget.compose.BaseComposeDialog
import androidx.lifecycle.compose.LifecycleResumeEffect
import com.synomex.base.widget.compose.getScreenHeightDp
import com.synomex.feature.collect.EditingPage.CollectEditingPage
import com.synomex.feature.collect.EditingPage.HistoryEditingPage
import com.synomex.feature.collect.EditingPage.NonePage
import com.synomex.feature.video.ui.dialog.widget.LabelRow
import com.obronix.stat.mtd.StatMtdCollectionUtils
import com.synomex.common.eventbus.EventBus
import com.synomex.base.common.eventbus.MainTabToVideoSquareEvent
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import libx.uikit.tablayout.TabLayout

/**
 * Header used when the state is standalone. It shows a back icon, then tabs or a fixed title, then
 * one trailing action. Because it reads the PagerState that CollectListView also drives, the
 * highlighted tab and the edit-mode title always follow the visible page.
 */
@Composable
fun CollectTabRow(
    titleList: ArrayList<String>,
    isEmpty: Boolean,
    pagerState: PagerState,
    editPageName: EditingPage,
    onBack: () -> Unit,
    onEdit: () -> Unit
) {
    // onSelectedChange is a plain callback but scrollToPage suspends, so the scroll runs in this
    // composition-bound scope, which is cancelled when the bar leaves the composition.
    val scope = rememberCoroutineScope()
    Row(
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp)
            .height(44.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Back icon. Its click only forwards to onBack, which CollectScreen receives from its own
        // caller.
        Image(
            painter = painterResource(id = R.drawable.ic_favour_edit_open),
            contentDescription = "icon",
            modifier = Modifier
                .size(24.dp)
                .noRippleClickable {
                    // The back click goes straight to onBack, with no check on the current edit
                    // state.
                    onBack()
                }
                .autoMirror()
        )

        // This branch tests with == NonePage while the trailing block below tests with is
        // NonePage. Both forms compile only because NonePage is an object, so the two checks
        // always agree.
        if (editPageName == NonePage) {
            // 非编辑页面，显示用户可见页面名称
            TabLayout(
                modifier = Modifier,
                alignment = Alignment.TopStart,
                tabNames = titleList,
                tabPadding = 24.dp,
                contentPadding = 12.dp,
                indicatorColor = colorResource(id = R.color.color_FFC676),
                selectIndex = pagerState.currentPage,
                selectedTextColor = Color.White,
                indicatorSpace = 6.dp,
                textColor = Color.White,
                indicatorHeight = 8.dp,
                indicatorWidth = if (titleList.size == 1) 0.dp else 4.dp,
                onSelectedChange = { position ->
                    scope.launch {
                        // The tab index is used directly as the pager page, so titleList must list
                        // its titles in the same order as the pager's pages.
                        pagerState.scrollToPage(position)
                    }
                },
                tab = { title, _, _ ->
                    Text(
                        text = title,
                        fontSize = 16.sp,
                        color = Color.White
                    )
                }
            )
        } else {
            // In edit mode the title is fixed to the current page. Pager swiping is turned off in
            // CollectListView while editing, so this title does not change until edit mode ends.
            // weight(1f) takes the free space and pushes the trailing action to the end.
            if (pagerState.currentPage == CollectViewModel.PAGE_COLLECT) {
                Text(
                    text = stringResource(R.string.my_favour_music_title),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.W400,
                    color = Color.White,
                    modifier = Modifier.weight(1f)
                )
            } else {
                Text(
                    text = stringResource(R.string.my_favour_history_title),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.W400,
                    color = Color.White,
                    modifier = Modifier.weight(1f)
                )
            }
        }

        // Trailing action. Outside edit mode, an empty page gets an icon whose click does nothing,
        // and a non-empty page gets an icon that calls onEdit. In edit mode a cancel label calls
        // the same onEdit, so one callback both enters and leaves editing.
        if (editPageName is NonePage) {
            // isEmpty comes from CollectScreen and is computed for the current page only, so the
            // history page can show the inert icon while the collect page has items.
            if (isEmpty) {
                Image(
                    painter = painterResource(id = R.drawable.ic_setting),
                    contentDescription = "icon",
                    modifier = Modifier
                        .size(24.dp)
                        .noRippleClickable { }
                )
            } else {
                Image(
                    painter = painterResource(id = R.drawable.ic_notification),
                    contentDescription = "icon",
                    modifier = Modifier
                        .size(24.dp)
                        .noRippleClickable {
                            onEdit()
                        }
                )
            }
        } else {
            // The cancel label reuses onEdit rather than a separate callback. Whatever
            // switchEditModel does with the current page decides the result.
            Text(
                text = stringResource(R.string.all_action_cancel),
                fontSize = 14.sp,
                fontWeight = FontWeight.W400,
                color = Color.White,
                modifier = Modifier.noRippleClickable {
                    onEdit()
                },
            )
        }
    }
}

/**
 * Two-button dialog. Both the "No" button and dismissing the dialog call onCancel, so every way of
 * closing it without confirming takes the same path. CollectScreen shows it while
 * uiState.showConfirmDialog is true.
 */
@Composable
fun ConfirmDialog(onConfirm: () -> Unit, onCancel: () -> Unit) {
    BaseComposeDialog(
        onDismiss = onCancel
    ) {
        // The gradient runs from 0xFF292929 at the top to 0xFF0F0F0F at the bottom and is clipped
        // by the 20.dp rounded shape passed to background.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            Color(0XFF292929),
                            Color(0XFF0F0F0F)
                        )
                    ),
                    shape = RoundedCornerShape(20.dp)
                )
        ) {
            // Modifier order matters here. The top padding sits outside the full-width box, and
            // the later horizontal padding insets the text 8.dp from each edge so that long titles
            // wrap inside the card.
            Text(
                text = stringResource(id = R.string.my_favour_dialog_title),
                fontSize = 20.sp,
                color = Color.White,
                fontWeight = FontWeight.W400,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .padding(top = 20.dp)
                    .fillMaxWidth()
                    .align(alignment = Alignment.CenterHorizontally)
                    .padding(horizontal = 8.dp)
            )

            // Same pattern as the title, with a wider 24.dp inset for the subtitle.
            Text(
                text = stringResource(id = R.string.my_favour_dialog_subtitle),
                fontSize = 16.sp,
                color = Color.White,
                fontWeight = FontWeight.W400,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth()
                    .align(alignment = Alignment.CenterHorizontally)
                    .padding(horizontal = 24.dp)
            )

            //No
            Button(
                modifier = Modifier
                    .padding(top = 15.dp)
                    .fillMaxWidth()
                    .padding(horizontal = 25.dp)
                    .height(42.dp), shape = RoundedCornerShape(25.dp), elevation = null, colors = ButtonDefaults.buttonColors(
                    containerColor = Color.Transparent
                ), onClick = {
                    onCancel()
                }, enabled = true, border = BorderStroke(1.dp, Color.White)
            ) {
                // Label of the outlined transparent button. That button has a 1.dp white border,
                // and its onClick calls onCancel.
                Text(
                    text = stringResource(id = R.string.my_favour_dialog_cancel),
                    fontSize = 14.sp,
                    color = Color.White,
                    fontWeight = FontWeight.W400,
                    textAlign = TextAlign.Center,
                )
            }

            //YES
            Button(
                modifier = Modifier
                    .padding(top = 15.dp)
                    .fillMaxWidth()
                    .padding(horizontal = 25.dp)
                    .height(42.dp), shape = RoundedCornerShape(25.dp), elevation = null, colors = ButtonDefaults.buttonColors(
                    containerColor = colorResource(id = R.color.color_FFC676)
                ), onClick = {
                    onConfirm()
                }, enabled = true, border = null
            ) {
                // Label of the filled accent button, which calls onConfirm. It uses dark text on
                // the accent colour, unlike the white labels elsewhere in the dialog.
                Text(
                    text = stringResource(id = R.string.my_favour_dialog_confirm),
                    fontSize = 14.sp,
                    color = Color(0xFF553511),
                    fontWeight = FontWeight.W400,
                    textAlign = TextAlign.Center,
                )
            }

            // Bottom gap so that the confirm button does not touch the card's rounded edge.
            Spacer(modifier = Modifier.size(20.dp))

        }
    }
}

/**
 * Grid cell for one collected video. The whole cell calls onSelectItem in every edit state, and
 * vm.onClickSelectItem decides what a tap means. Inside the cover box, layers are drawn in order:
 * cover, dim overlay when selected, play strip outside edit mode, and a selection circle in
 * CollectEditingPage.
 */
@Composable
fun VideoCard(
    modifier: Modifier,
    videoInfo: VideoInfoBinding,
    position: Int,
    editPageState: EditingPage,
    uiEvent: SharedFlow<*>,
    onSelectItem: () -> Unit
) {
    // Logs an exposure each time the lifecycle resumes, and again when position changes. The
    // position is sent 1-based, so the first cell reports "1". onPauseOrDispose is required by the
    // API and is left empty.
    LifecycleResumeEffect(position) {
        // Exposure is tagged PageTabFirst, the same tag RecommendCard uses.
        StatMtdCollectionUtils.collectionItemShow(StatMtdCollectionUtils.PageTab.PageTabFirst, videoInfo.cid, "${position + 1}")
        onPauseOrDispose { }
    }
    //获取选中状态
    val isSelected = remember(editPageState) {
        // Selection exists only in CollectEditingPage. Any other state, including
        // HistoryEditingPage, yields false.
        if (editPageState is CollectEditingPage)
            editPageState.collectionSelectList.contains(videoInfo)
        else
            false
    }

    Column(modifier = modifier
        .width(109.dp)
        .noRippleClickable {
            onSelectItem()
        }) {
        // Fixed 145.dp cover box inside a 109.dp-wide cell. The 0.5.dp border and the image clip
        // share the 8.dp corner radius.
        Box(modifier = Modifier
            .fillMaxWidth()
            .height(145.dp)
            .border(
                width = 0.5.dp,
                color = colorResource(id = R.color.color_383838),
                shape = RoundedCornerShape(8.dp)
            )) {
            // The decoded size is 109 by 145 dp, the same as the cell, so the request matches what
            // is displayed. ContentScale.Crop fills the box.
            ResizedImage(
                videoInfo.coverUrl,
                Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(8.dp)),
                ContentScale.Crop,
                ImageSize(109.dp, 145.dp),
                60.dp
            )

            // The 0x99 alpha is 153 of 255, about 60% black, drawn over the cover of a selected
            // cell.
            if (isSelected) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(145.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(color = Color(0x99000000), shape = RectangleShape)
                )
            }

            // The play strip is stretched across the bottom 35.dp, and only outside edit mode.
            if (editPageState is NonePage) {
                Image(
                    painter = painterResource(id = R.drawable.icon_play),
                    contentDescription = "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(35.dp)
                        .align(Alignment.BottomCenter),
                    contentScale = ContentScale.FillBounds
                )
            }

            // Shows the filled or empty circle at the top end. Both variants use the same padding
            // and size, so switching state does not move the mark.
            if (editPageState is CollectEditingPage) {
                if (isSelected) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_selected_round),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(top = 8.dp, end = 8.dp)
                            .size(24.dp)
                            .align(Alignment.TopEnd)
                    )
                } else {
                    Image(
                        painter = painterResource(id = R.drawable.ic_select_round),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(top = 8.dp, end = 8.dp)
                            .size(24.dp)
                            .align(Alignment.TopEnd)
                    )
                }
            }
        }

        // Vertical rhythm under the cover: 8.dp before the title and 4.dp before the episode row.
        Spacer(modifier = Modifier.height(8.dp))

        // The title is capped at two lines and ends with an ellipsis, so cells in a grid row stay
        // close in height.
        Text(
            text = videoInfo.title,
            color = colorResource(id = R.color.color_D8D8D8),
            fontSize = 12.sp,
            fontWeight = FontWeight(600),
            maxLines = 2,
            overflow = TextOverflow.Ellipsis
        )

        Spacer(modifier = Modifier.height(4.dp))

        // Two texts side by side. For example, vid 3 and totalEpisode 40 render as "3EP. / " in
        // green followed by "40EP" in light grey.
        Row {
            Text(
                text = "${videoInfo.vid}EP."+" / ",
                fontSize = 12.sp, fontWeight = FontWeight(400),
                maxLines = 1,
                color = Color(0xFFB1FB5C),
                overflow = TextOverflow.Ellipsis
            )

            Text(
                text = "${videoInfo.totalEpisode}"+"EP",
                fontSize = 12.sp, fontWeight = FontWeight(400),
                maxLines = 1,
                color = colorResource(id = R.color.color_E9E9E9),
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}

/**
 * Bottom action bar with a 0.5.dp divider along its top edge. Both callers draw it as a 56.dp
 * overlay and pass vm.onSelectAll as onSelectAction.
 */
@Composable
fun SelectBar(
    modifier: Modifier,
    selectList: List<*>,
    onSelectAction: () -> Unit
) {
    Box(
        modifier = modifier.background(
            color = colorResource(id = R.color.color_080808),
            shape = RectangleShape
        )
    ) {
        // Hairline divider pinned to the top of the bar. It is drawn first so the centred row sits
        // above it.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(0.5.dp)
                .background(
                    color = colorResource(id = R.color.color_383838),
                    shape = RectangleShape
                )
                .align(Alignment.TopCenter)
        )

        // Only the centred row is clickable, not the whole bar.
        Row(
            modifier = Modifier
                .align(Alignment.Center)
                .noRippleClickable {
                    // 仅在有选中项时响应
                    if (selectList.isNotEmpty()) {
                        onSelectAction()
                    }
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With items selected, the label gets the count appended. Three selected items give
            // the string resource followed by " (3)" in red. With none selected, the plain label
            // is shown in a muted colour.
            if (selectList.isNotEmpty()) {
                Image(
                    painter = painterResource(id = R.drawable.ic_all_selected),
                    contentDescription = "",
                    modifier = Modifier.size(24.dp)
                )
                Spacer(modifier = Modifier.width(4.dp))
                Text(
                    text = stringResource(id = R.string.all_action_select) + " (${selectList.size})",
                    fontSize = 16.sp,
                    fontWeight = FontWeight.W700,
                    lineHeight = 16.sp,
                    color = Color(0xFFFF3F58)
                )
            } else {
                Image(
                    painter = painterResource(id = R.drawable.ic_all),
                    contentDescription = "",
                    modifier = Modifier.size(24.dp)
                )
                Spacer(modifier = Modifier.width(4.dp))
                Text(
                    text = stringResource(id = R.string.all_action_select),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.W700,
                    lineHeight = 16.sp,
                    color = colorResource(id = R.color.color_E5E6EF)
                )
            }
        }

    }
}

/**
 * Empty-state column with an icon, a message and a bordered button. The button posts
 * MainTabToVideoSquareEvent to EventBus instead of calling back into its caller. HistoryList uses
 * it when there is no history.
 */
@Composable
fun EmptyView(
    modifier: Modifier,
    info: String
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_empty),
            contentDescription = "empty ic",
            modifier = Modifier.size(40.dp)
        )

        Text(
            text = info,
            fontSize = 16.sp, fontWeight = FontWeight(400),
            color = Color(0x80FFFFFF),
            modifier = Modifier
                .padding(top = 16.dp)
        )

        // The border is applied before height, so it wraps the full 40.dp pill. Its 20.dp radius
        // is half that height, which gives fully round ends.
        Box(
            modifier = Modifier
                .padding(top = 16.dp)
                .border(
                    width = 1.dp,
                    color = Color(0xFFB1FB5C),
                    shape = RoundedCornerShape(20.dp)
                )
                .height(40.dp)
                .noRippleClickable { EventBus.post(MainTabToVideoSquareEvent) },
            contentAlignment = Alignment.Center
        ) {
            // The 16.dp horizontal padding sets the pill's width around the label text.
            Text(
                text = stringResource(id = R.string.main_search_go_to),
                fontSize = 16.sp, fontWeight = FontWeight(400),
                color = Color(0xFFB1FB5C),
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp)
            )
        }
    }
}

/**
 * 播放历史列表 item
 */
@Composable
fun HistoryItem(
    modifier: Modifier,
    videoInfo: VideoInfoBinding,
    position: Int,
    editPageState: EditingPage,
    uiEvent: SharedFlow<*>,
    onFavorite: (Boolean) -> Unit,
    onClick: () -> Unit
) {
    // Row for one play-history entry, with a cover, title, episode row and a trailing icon.
    // Exposure is logged like in VideoCard but tagged PageTabSecond, again with a 1-based
    // position.
    LifecycleResumeEffect(position) {
        StatMtdCollectionUtils.collectionItemShow(StatMtdCollectionUtils.PageTab.PageTabSecond, videoInfo.cid, "${position + 1}")
        onPauseOrDispose { }
    }
    //获取选中状态
    val isSelected = remember(editPageState) {
        if (editPageState is HistoryEditingPage)
            editPageState.historySelectList.contains(videoInfo)
        else
            false
    }

    // The whole row forwards taps to onClick. The trailing favourite icon has its own click
    // handler.
    Row(
        modifier = modifier
            .noRippleClickable { onClick() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
        ) {
            // The cover is fixed at 72 by 96 dp and decoded at that same size.
            ResizedImage(
                videoInfo.coverUrl,
                Modifier
                    .width(72.dp)
                    .height(96.dp)
                    .clip(RoundedCornerShape(8.dp)),
                ContentScale.Crop,
                ImageSize(72.dp, 96.dp),
                60.dp
            )
        }

        Spacer(modifier = Modifier.width(8.dp))

        // weight(1f) gives the text column all the leftover width, which keeps the trailing icon
        // at the row's end whatever the title length.
        Column(
            modifier = Modifier.weight(1f)
        ) {
            Text(
                text = videoInfo.title,
                color = colorResource(id = R.color.color_D8D8D8),
                fontSize = 12.sp,
                fontWeight = FontWeight(600),
                modifier = Modifier,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )
            Spacer(modifier = Modifier.height(8.dp))
            Row {
                Text(
                    text = "${videoInfo.vid}EP."+" / ",
                    fontSize = 12.sp, fontWeight = FontWeight(400),
                    maxLines = 1,
                    color = Color(0xFFB1FB5C),
                    overflow = TextOverflow.Ellipsis
                )

                Text(
                    text = "${videoInfo.totalEpisode}"+"EP",
                    fontSize = 12.sp, fontWeight = FontWeight(400),
                    maxLines = 1,
                    color = colorResource(id = R.color.color_E9E9E9),
                    overflow = TextOverflow.Ellipsis
                )
            }
        }

        // In edit mode the trailing slot shows a selection circle with no click handler of its
        // own. Otherwise it is a favourite toggle: a collected item sends onFavorite(false) and an
        // uncollected one sends onFavorite(true). HistoryList ignores the Boolean and calls
        // vm.removeOrCollectItem with the item and its position.
        if (editPageState is HistoryEditingPage) {
            if (isSelected) {
                Image(painter = painterResource(id = R.drawable.ic_selected_round),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(start = 24.dp)
                        .size(24.dp)
                )
            } else {
                Image(painter = painterResource(id = R.drawable.ic_select_round),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(start = 24.dp)
                        .size(24.dp)
                )
            }
        } else {
            if (videoInfo.collected) {
                Image(painter = painterResource(id = R.drawable.ic_collected),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(start = 24.dp)
                        .size(24.dp)
                        .noRippleClickable { onFavorite(false) }
                )
            } else {
                Image(painter = painterResource(id = R.drawable.bg_photo_collect),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(start = 24.dp)
                        .size(24.dp)
                        .noRippleClickable { onFavorite(true) }
                )
            }
        }
    }
}

/**
 * Recommendation grid cell. It uses the same 109 by 145 cover layout as VideoCard but has no edit
 * states, always shows the play strip and sends taps to onClick. Exposure is tagged PageTabFirst
 * because these cards appear only on the collect page.
 */
@Composable
fun RecommendCard(
    modifier: Modifier,
    videoInfo: VideoInfoBinding,
    position: Int,
    onClick: () -> Unit
) {
    LifecycleResumeEffect(position) {
        StatMtdCollectionUtils.collectionItemShow(StatMtdCollectionUtils.PageTab.PageTabFirst, videoInfo.cid, "${position + 1}")
        onPauseOrDispose { }
    }

    Column(modifier = modifier
        .width(109.dp)
        .noRippleClickable {
            onClick()
        }) {
        Box(modifier = Modifier
            .fillMaxWidth()
            .height(145.dp)
            .border(
                width = 0.5.dp,
                color = colorResource(id = R.color.color_383838),
                shape = RoundedCornerShape(8.dp)
            )) {
            ResizedImage(
                videoInfo.coverUrl,
                Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(8.dp)),
                ContentScale.Crop,
                ImageSize(109.dp, 145.dp),
                60.dp
            )

            // The play strip is unconditional here, since recommendations are never selectable.
            Image(
                painter = painterResource(id = R.drawable.icon_play),
                contentDescription = "",
                modifier = Modifier
                    .fillMaxWidth()
                    .height(35.dp)
                    .align(Alignment.BottomCenter),
                contentScale = ContentScale.FillBounds
            )

        }
        Spacer(modifier = Modifier.height(8.dp))
        // Recommendation titles use 14.sp with a 17.sp line height, larger than the collected
        // cards' 12.sp titles.
        Text(
            text = videoInfo.title,
            color = colorResource(id = R.color.color_D8D8D8),
            fontSize = 14.sp,
            fontWeight = FontWeight(600),
            maxLines = 2,
            lineHeight = 17.sp,
            overflow = TextOverflow.Ellipsis
        )
        Spacer(modifier = Modifier.height(6.dp))
        // Labels are laid out within 109.dp, the card's width.
        LabelRow(videoInfo.labelListList, 109.dp)

    }
}

/**
 * Header used when the state is not standalone. It has the same tabs, edit title and trailing
 * action logic as CollectTabRow but no back icon. The tab strip here takes weight(1f) itself, so
 * the trailing action stays at the end.
 */
@Composable
fun CollectTabBar(
    titleList: ArrayList<String>,
    isEmpty: Boolean,
    pagerState: PagerState,
    editPageName: EditingPage,
    onTabEdit: () -> Unit,
) {
    // Same reason as in CollectTabRow: scrollToPage suspends and must be launched from a callback.
    val scope = rememberCoroutineScope()
    Row(modifier = Modifier
        .padding(end = 16.dp)
        .height(44.dp), verticalAlignment = Alignment.CenterVertically) {

        // As in CollectTabRow, == NonePage here and is NonePage below select the same case.
        if (editPageName == NonePage) {
            // 非编辑页面，显示用户可见页面名称
            TabLayout(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 4.dp),
                alignment = Alignment.TopStart,
                tabNames = titleList,
                tabPadding = 24.dp,
                contentPadding = 12.dp,
                indicatorColor = colorResource(id = R.color.color_FFC676),
                selectIndex = pagerState.currentPage,
                selectedTextColor = Color.White,
                indicatorSpace = 6.dp,
                textColor = Color.White,
                indicatorHeight = 8.dp,
                indicatorWidth = if (titleList.size == 1) 0.dp else 4.dp,
                onSelectedChange = { position ->
                    scope.launch {
                        pagerState.scrollToPage(position)
                    }
                },
                tab = { title, _, _ ->
                    Text(
                        text = title,
                        fontSize = 16.sp,
                        color = Color.White
                    )
                }
            )
        } else {
            // Edit-mode title chosen by the current page. The 16.dp start padding makes up for the
            // missing back icon.
            if (pagerState.currentPage == CollectViewModel.PAGE_COLLECT) {
                Text(
                    text = stringResource(R.string.my_favour_music_title),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.W400,
                    color = Color.White,
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 16.dp)
                )
            } else {
                Text(
                    text = stringResource(R.string.my_favour_history_title),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.W400,
                    color = Color.White,
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 16.dp)
                )

            }
        }
        // Same three-way trailing action as CollectTabRow. onTabEdit is wired to both the enter
        // icon and the cancel label.
        if (editPageName is NonePage) {
            if (isEmpty) {
                Image(
                    painter = painterResource(id = R.drawable.ic_setting),
                    contentDescription = "icon",
                    modifier = Modifier
                        .size(24.dp)
                        .noRippleClickable { }
                )
            } else {
                Image(
                    painter = painterResource(id = R.drawable.ic_notification),
                    contentDescription = "icon",
                    modifier = Modifier
                        .size(24.dp)
                        .noRippleClickable {
                            onTabEdit()
                        }
                )
            }
        } else {
            Text(
                text = stringResource(R.string.all_action_cancel),
                fontSize = 14.sp,
                fontWeight = FontWeight.W400,
                color = Color.White,
                modifier = Modifier.noRippleClickable {
                    onTabEdit()
                },
            )
        }
    }
}

/**
 * History page. An empty list shows EmptyView, and otherwise a LazyColumn of HistoryItem rows is
 * drawn. A SelectBar is added on top in history edit mode, and only when the state is standalone.
 */
@Composable
fun HistoryList(
    historyList: List<VideoInfoBinding>,
    vm: CollectViewModel,
    uiValue: CollectViewModel.CollectState
) {
    // Height is the screen height minus 44.dp, the height of both header bars, so the empty view
    // fills the rest of the screen. An 800.dp screen gives 756.dp.
    if (historyList.isEmpty()) {
        EmptyView(
            modifier = Modifier
                .fillMaxWidth()
                .height(getScreenHeightDp().dp - 44.dp),
            info = stringResource(R.string.my_favour_empty_history)
        )
    } else {
        Box(
            modifier = Modifier
                .fillMaxSize()
        ) {
            // The end padding is 24.dp against a 16.dp start, which gives the trailing icon extra
            // room from the edge.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(start = 16.dp, end = 24.dp),
                contentPadding = PaddingValues(top = 8.dp, bottom = 8.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                userScrollEnabled = true
            ) {
                // Items are addressed by index with no key, so each row's identity and its
                // reported position are its index in the current historyList.
                items(historyList.size) { position ->
                    val item = historyList[position]
                    HistoryItem(
                        modifier = Modifier.fillMaxWidth(),
                        videoInfo = item,
                        position = position,
                        editPageState = uiValue.editPage,
                        uiEvent = vm.uiEvent,
                        onFavorite = {
                            vm.removeOrCollectItem(item, position)
                        },
                        onClick = {
                            vm.onClickItemPlay(item, position)
                        }
                    )
                }
            }

            //出现底部操作栏
            val editPageName = uiValue.editPage
            // The bar is shown only when the history edit state and the standalone flag are both
            // set. In the non-standalone case no select bar is drawn on this page.
            if (editPageName is HistoryEditingPage && uiValue.isStandalone) {
                SelectBar(
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .fillMaxWidth()
                        .height(56.dp),
                    selectList = editPageName.historySelectList
                ) {
                    // The bar's action calls vm.onSelectAll. SelectBar itself blocks the call
                    // while nothing is selected.
                    vm.onSelectAll()
                }
            }
        }
    }
}

/**
 * Collect page. When collectList is empty the grid holds only the recommendation header and cards.
 * Otherwise it shows the collected cards, then the header and recommendations if there are any.
 * The SelectBar and permission prompt are overlays drawn only in the non-empty branch.
 */
@Composable
fun CollectContent(
    collectList: List<VideoInfoBinding>,
    recommendTitle: String,
    recommendList: List<VideoInfoBinding>,
    vm: CollectViewModel,
    uiValue: CollectViewModel.CollectState,
    showPermissionView: Boolean,
    onDialogConfirm: () -> Unit,
    onDialogCancel: () -> Unit
) {
    if (collectList.isEmpty()) {
        Box(modifier = Modifier.fillMaxSize()) {
            // Three fixed columns with 8.dp gaps. The 60.dp bottom content padding lets the last
            // row scroll clear of the 56.dp bottom overlays.
            LazyVerticalGrid(
                columns = GridCells.Fixed(3),
                modifier = Modifier
                    .fillMaxSize()
                    .padding(start = 16.dp, end = 16.dp),
                contentPadding = PaddingValues(top = 8.dp, bottom = 60.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                userScrollEnabled = true
            ) {
                // maxLineSpan makes the header span all three columns, so it sits on its own row
                // above the cards.
                item(span = { GridItemSpan(maxLineSpan) }) {
                    Text(
                        text = recommendTitle,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.W700,
                        color = Color.White
                    )
                }
                // In the empty branch the header is drawn even when recommendList is also empty.
                // The non-empty branch checks for this first.
                items(recommendList.size) { position ->
                    val item = recommendList[position]
                    RecommendCard(
                        modifier = Modifier,
                        videoInfo = item,
                        position = position,
                        onClick = {
                            vm.onClickItemPlay(item, position)
                        }
                    )
                }
            }
        }
    } else {
        Box(
            modifier = Modifier
                .fillMaxSize()
        ) {
            LazyVerticalGrid(
                columns = GridCells.Fixed(3),
                modifier = Modifier
                    .fillMaxSize()
                    .padding(start = 16.dp, end = 16.dp),
                contentPadding = PaddingValues(top = 8.dp, bottom = 60.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                userScrollEnabled = true
            ) {
                // Collected cards come first and take grid positions 0 to collectList.size - 1.
                // Their position argument is their index in collectList.
                items(collectList.size) { position ->
                    val item = collectList[position]
                    VideoCard(
                        modifier = Modifier,
                        videoInfo = item,
                        position = position,
                        editPageState = uiValue.editPage,
                        uiEvent = vm.uiEvent,
                        onSelectItem = {
                            vm.onClickSelectItem(item, position)
                        }
                    )
                }
                // Recommendations restart position at 0, so their exposure and click positions
                // count within recommendList, not within the whole grid.
                if (recommendList.isNotEmpty()) {
                    item(span = { GridItemSpan(maxLineSpan) }) {
                        Text(
                            text = recommendTitle,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.W700,
                            color = Color.White
                        )
                    }
                    items(recommendList.size) { position ->
                        val item = recommendList[position]
                        RecommendCard(
                            modifier = Modifier,
                            videoInfo = item,
                            position = position,
                            onClick = {
                                vm.onClickItemPlay(item, position)
                            }
                        )
                    }
                }
            }

            //出现底部操作栏
            val editPageName = uiValue.editPage
            // Shown only in collect edit mode when the state is standalone, with the current
            // collectionSelectList as the count source.
            if (editPageName is CollectEditingPage && uiValue.isStandalone) {
                SelectBar(
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .fillMaxWidth()
                        .height(56.dp),
                    selectList = editPageName.collectionSelectList
                ) {
                    vm.onSelectAll()
                }
            }

            //权限浮层
            if (showPermissionView) {
                // The prompt is anchored to the bottom centre over the grid. Of its four
                // callbacks, the first two are no-ops, and the last two forward to onDialogConfirm
                // and onDialogCancel.
                NotificationPermissionPrompt(
                    Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp, bottom = 8.dp),
                    stringResource(R.string.main_discover_text),
                    { },
                    { },
                    { onDialogConfirm() },
                    { onDialogCancel() }
                )
            }
        }
    }
}

/**
 * Pager body with pull-to-refresh. It loads data when the visible page changes, renders the page
 * content and draws the refresh indicator over the pager. Horizontal swiping is allowed only while
 * editPage is NonePage, so users cannot change pages in edit mode.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CollectListView(
    vm: CollectViewModel,
    pagerState: PagerState,
    showPermissionView: Boolean,
    onDialogConfirm: () -> Unit,
    onDialogCancel: () -> Unit
) {
    // Collection is lifecycle-aware, so this composable recomposes on each uiState emission only
    // while the lifecycle is at least STARTED.
    val data = vm.uiState.collectAsStateWithLifecycle().value
    val collectList = data.collectList
    val scope = rememberCoroutineScope()
    //用来上下拉刷新
    var isRefreshing by remember { mutableStateOf(false) }
    val state = rememberPullToRefreshState()

    val currentPage = pagerState.currentPage
    // Runs on first composition and again each time the page changes. PAGE_COLLECT loads collected
    // data, and any other page loads history. CollectScreen's resume effect also calls
    // loadCollectData, so the collect page can be loaded by both paths.
    LaunchedEffect(currentPage) {
        if (currentPage == CollectViewModel.PAGE_COLLECT) {
            vm.loadCollectData()
        } else {
            vm.loadHistoryData()
        }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
    ) {
        // The pullToRefresh modifier sits on the pager, so the gesture works on either page, and
        // each refresh reloads both pages.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .pullToRefresh(
                    isRefreshing = isRefreshing,
                    state = state,
                    onRefresh = {
                        scope.launch {
                            isRefreshing = true
                            vm.loadCollectData()
                            vm.loadHistoryData()
                            isRefreshing = false
                        }
                    }
                )
                .fillMaxWidth()
                .fillMaxHeight(),
            verticalAlignment = Alignment.Top,
            userScrollEnabled = data.editPage is NonePage,//非编辑状态可以滑动
        ) { page ->
            if (page == CollectViewModel.PAGE_COLLECT) {
                // CollectContent receives the whole state as uiValue as well as individual fields,
                // because it needs editPage and isStandalone for the overlays.
                CollectContent(
                    collectList = collectList,
                    recommendTitle = data.recommendTitle,
                    recommendList = data.recommendList,
                    vm = vm,
                    uiValue = data,
                    showPermissionView = showPermissionView,
                    onDialogConfirm = onDialogConfirm,
                    onDialogCancel = onDialogCancel
                )
            } else {
                // Every page other than PAGE_COLLECT renders history. With pageCount fixed at 2,
                // that is exactly one page.
                HistoryList(historyList = data.historyList, vm = vm, uiValue = data)
            }
        }

        // Drawn after the pager inside the Box, so it appears on top. It shares state and
        // isRefreshing with the modifier, which keeps the pull gesture and the indicator in step.
        PullToRefreshDefaults.Indicator(
            state = state,
            isRefreshing = isRefreshing,
            modifier = Modifier.align(Alignment.TopCenter)
        )
    }
}

/**
 * Screen entry point. By default it obtains CollectViewModel with viewModel(), scoped to the
 * current ViewModelStoreOwner. initialPage picks the starting pager page, and onBack is used only
 * by the standalone header.
 */
@Composable
fun CollectScreen(
    viewModel: CollectViewModel = viewModel(),
    modifier: Modifier = Modifier,
    initialPage: Int = 0,
    onBack: () -> Unit = {}
) {
    // Read here for the header choice, the empty check and the dialog flag. CollectListView
    // collects the same flow again for its own content.
    val data = viewModel.uiState.collectAsStateWithLifecycle().value
    // Built in pager order, so tab index i pairs with page i: collected titles first, history
    // second.
    val titleList = arrayListOf(
        stringResource(R.string.my_favour_music_title),
        stringResource(R.string.my_favour_history_title)
    )

    // Page count is fixed at 2, matching the two titles.
    val pagerState = rememberPagerState(initialPage = initialPage, pageCount = { 2 })

    // Taken from the composition so the permission refresh below can check the current permission
    // state.
    val context = LocalContext.current
    // Uses viewModel() rather than hiltViewModel(), so NotificationPermissionViewModel is built by the
    // default owner factory.
    val notificationViewModel: NotificationPermissionViewModel = viewModel()

    // Keyed on Unit, so recompositions do not restart it. It runs on every resume, reloading
    // collected data and refreshing the Collect permission state, for example after the user
    // returns from system settings.
    LifecycleResumeEffect(Unit) {
        viewModel.loadCollectData()
        notificationViewModel.refreshPermissionState(context, NotificationScene.Collect)
        onPauseOrDispose { }
    }

    Box(
        modifier = modifier
            .fillMaxSize()
    ) {
        // Drawn first inside the Box, so this 132.dp green-tinted strip fades left to right behind
        // the header and list.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(132.dp)
                .background(
                    brush = Brush.horizontalGradient(
                        colors = listOf(Color(0x1A48FF44), Color(0x0048FF44)),
                    )
                )
        )

        // Both modes pad for the status bar, and standalone also pads for the navigation bar.
        Column(
            modifier = if (!data.isStandalone) {
                Modifier.statusBarsPadding()
            } else {
                Modifier.navigationBarsPadding().statusBarsPadding()
            }
        ) {
            // 计算是否为空
            val isEmpty = when (pagerState.currentPage) {
                CollectViewModel.PAGE_COLLECT -> data.collectList.isEmpty()
                else -> data.historyList.isEmpty()
            }

            // Non-standalone uses CollectTabBar and standalone uses CollectTabRow. Both send their
            // edit action to switchEditModel with the current page.
            if (!data.isStandalone) {
                //列表栏
                CollectTabBar(
                    titleList = titleList,
                    isEmpty = isEmpty,
                    pagerState = pagerState,
                    editPageName = data.editPage,
                    onTabEdit = {
                        viewModel.switchEditModel(pagerState.currentPage)
                    }
                )
            } else {
                CollectTabRow(
                    titleList = titleList,
                    isEmpty = isEmpty,
                    pagerState = pagerState,
                    editPageName = data.editPage,
                    onBack = {
                        onBack()
                    },
                    onEdit = {
                        viewModel.switchEditModel(pagerState.currentPage)
                    }
                )
            }

            // A flag that decides whether CollectContent draws the permission prompt. Confirm and
            // cancel map to hidePrompt and markDismissed for the Collect scene.
            val showPermissionView = notificationViewModel.collectStateFlow
                .collectAsStateWithLifecycle().value

            //列表页
            CollectListView(
                vm = viewModel,
                pagerState = pagerState,
                showPermissionView = showPermissionView,
                onDialogConfirm = {
                    notificationViewModel.hidePrompt(NotificationScene.Collect)
                },
                onDialogCancel = {
                    notificationViewModel.markDismissed(NotificationScene.Collect)
                }
            )

        }

        // The dialog is drawn last in the Box, above all content, and stays while
        // showConfirmDialog is true. Confirm calls confirmDeleteSelected and cancel calls
        // dismissConfirmDialog.
        if (data.showConfirmDialog) {
            ConfirmDialog(
                onConfirm = {
                    viewModel.confirmDeleteSelected()
                },
                onCancel = {
                    viewModel.dismissConfirmDialog()
                }
            )
        }
    }
}
