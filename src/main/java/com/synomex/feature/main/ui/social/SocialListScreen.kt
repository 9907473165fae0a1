/*
 * Builds the Compose UI for the social square: a title bar above a horizontal pager of main tabs,
 * and over them a recover tip, a room overlay and a create-room dialog. The pager and
 * SocialSquareViewModel stay in step both ways. Tab clicks and the view model's scroll events move
 * the pager, and every change of the pager's current page is reported back through onPageSelected.
 * Inside a tab, DalneZaRoomView picks between a spinner, an error placeholder, an empty state and
 * the room pager from the view model's page state and tag list, and supports pull to refresh. Each
 * room card is drawn by LiveRoomItemViewX, which reports one exposure event when it enters
 * composition and enters the room on tap.
 */
package com.synomex.feature.main.ui.social

import analytics.reportStat
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obronix.av.create.CreateRoomDialog
import com.obronix.av.create.CreateRoomViewModel
import com.obronix.av.room.model.ShowCreateChatRoomDialogState
import com.obronix.grpc.model.room.RoomListTagsCfgBinding
import com.obronix.stat.mtd.LiveChatroomEnterSource
import com.synomex.base.db.mkv.AccountFlowManager
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.ext.ImageSize
import com.synomex.base.ext.ImageWithPlaceholder
import com.synomex.base.ext.noRippleClickable
import com.synomex.base.utils.NumberFormatUtils
import com.synomex.base.widget.compose.AndroidTextView as TextViewCompose
import com.synomex.feature.main.R
import com.synomex.feature.main.ui.foryou.widget.AvatarList
import com.synomex.feature.main.ui.foryou.widget.PkOpponentAvatar
import com.synomex.feature.main.ui.social.live.AutoDismissTip
import com.synomex.feature.main.ui.social.live.ErrorPlaceholder
import com.synomex.feature.main.ui.social.live.renderEmptyState
import com.synomex.feature.main.ui.social.live.renderLiveRoomPager
import com.synomex.feature.main.ui.social.room.ChatRoomViewModel
import com.synomex.feature.main.ui.social.vm.SocialSquareViewModel
import com.synomex.feature.main.ui.social.widgets.RoomOverlay
import com.synomex.feature.main.ui.social.widgets.SocialTitleBar
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.dalneza.tag.TagState
import app.room.convert.RoomItemUiModel
import app.room.convert.FeedItem
import com.synomex.feature.main.ui.social.ChatEntryButton as StrengthenCreateTips
import tabstate.SocialTabStore
import track.room.RoomExposureEvent

// 广场tab页
@Composable
fun DalneZaRoomView(
    vm: SocialSquareViewModel,
    tabIndex: Int,
    pagerState: PagerState,
    refreshAll: () -> Unit,
    refresh: () -> Unit,
) {
    // The pull gesture calls vm.refresh, and this flag alone tells the indicator when to spin and
    // when to hide.
    val refreshing by vm.refreshing.collectAsStateWithLifecycle()
    val pullState = rememberPullRefreshState(refreshing = refreshing, onRefresh = { vm.refresh() })
    val scope = rememberCoroutineScope()
    val items by vm.items.collectAsStateWithLifecycle()
    // The load flag is looked up under key 1 of loadedStates; if that entry is absent the result
    // is false, so the empty state below never shows and the pager is rendered even with no tags.
    val hasLoadedOnce = vm.loadedStates[1]?.collectAsStateWithLifecycle()?.value ?: false

    val pageState = vm.pageState.collectAsState().value

    val context = LocalContext.current

    // Read when first composed; the collector below refreshes it on account changes
    var strengthenCreateStyle by remember { mutableStateOf(AccountFlowManager.regionLiveModeFlow.value.strengthenCreateStyle) }
    // Keyed on null, this collector starts once and lives as long as this composable. Each
    // userInfoFlow emission is only a trigger: the style is read again from regionLiveModeFlow's
    // current value, not from the emitted user info.
    LaunchedEffect(null) {
        AccountFlowManager.userInfoFlow.collectLatest {
            strengthenCreateStyle = AccountFlowManager.regionLiveModeFlow.value.strengthenCreateStyle
        }
    }

    // Runs only on first composition with the page state read at that moment; if the state turns
    // Idle later, only the placeholder's retry below reloads the page.
    LaunchedEffect(null) {
        if (pageState == TagState.Idle) {
            vm.refreshPage()
        }
    }


    Box(
        modifier = Modifier
            .fillMaxSize()
            .pullRefresh(pullState)
    ) {

        // Loading does not exclude the branches below: only Idle selects the placeholder, so
        // during Loading the empty state or the pager is composed in the same Box as this spinner.
        if (pageState == TagState.Loading) {
            Box(
                modifier = Modifier.fillMaxSize()
            ) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .size(40.dp)
                        .align(Alignment.Center),
                    color = Color.White.copy(alpha = 0.3f)
                )
            }
        }

        // Idle is treated as "not loaded", and the placeholder's retry calls refreshPage again.
        if (pageState == TagState.Idle) {
            ErrorPlaceholder {
                vm.refreshPage()
            }
        } else {
            val tabs = vm.tagListView
            // The empty state needs both a finished first load and an empty tag list; before the
            // first load an empty list still goes to the pager.
            if (hasLoadedOnce && tabs.isEmpty()) {
                renderEmptyState(
                    modifier = Modifier.fillMaxSize(),
                    vm = vm,
                    onRetry = { vm.refreshPage() }
                )
            } else {
                // The callback animates the outer main-tab pager one page forward from its current
                // page, launched in this composable's coroutine scope.
                renderLiveRoomPager(
                    tabIndex,
                    vm,
                    tabs,
                    items,
                    { scope.launch { pagerState.animateScrollToPage(pagerState.currentPage + 1) } },
                    tabIndex
                )
            }
        }

        // The floating create entry appears only for style 1; any other value, including one set
        // later by the collector above, removes it on the next recomposition.
        if (strengthenCreateStyle == 1) {
            StrengthenCreateTips(
                Modifier
                    .align(Alignment.BottomEnd)
                    .padding(end = 16.dp, bottom = 24.dp)
                    .noRippleClickable { vm.onCreateRoomClick(context) }
            )
        }

        // Declared last so it draws above the content, the error state and the create entry in
        // this Box.
        PullRefreshIndicator(
            refreshing = refreshing,
            state = pullState,
            modifier = Modifier.align(Alignment.TopCenter)
        )

    }
}


@Composable
fun RoomCover(item: RoomItemUiModel) {
    Box(modifier = Modifier.fillMaxSize()) {
        // The cover is a fixed 224dp tall, cropped to fill the width, and clipped to rounded
        // corners; RoomInfoView uses the same height so its text lines up with the cover's bottom
        // edge.
        ImageWithPlaceholder(
            model = item.profile?.cover,
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .height(224.dp)
                .fillMaxWidth()
                .align(Alignment.TopCenter),
            contentDescription = "avatar",
            contentScale = ContentScale.Crop,
            imageSize = ImageSize(224.dp, 0)
        )
    }
}


@Composable
fun SocialPager(
    vm: SocialSquareViewModel,
    chatRoomViewModel: ChatRoomViewModel = viewModel(),
    pagerState: PagerState,
) {
    val scope = rememberCoroutineScope()
    // Every page renders DalneZaRoomView with the same view model, with the page index as
    // tabIndex.
    HorizontalPager(
        state = pagerState,
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(),
    ) { page ->
        // Each page shows its main tab: the live tags, the followed rooms or the chat rooms.
        val content = remember(vm, pagerState, scope, chatRoomViewModel) {
            // Keyed on the four inputs, the content object is built again only when one of them
            // changes, not on every page or recomposition.
            SocialPagerContent(vm, pagerState, scope, chatRoomViewModel)
        }
        // Called with the pager's own scope as receiver and the page index being laid out.
        content(this, page)
    }
}


@Composable
fun RoomInfoView(item: RoomItemUiModel) {
    // Its 224dp height matches RoomCover, so the column below, aligned to the bottom, sits over
    // the bottom of the cover.
    Box(
        modifier = Modifier
            .height(224.dp)
            .fillMaxSize()
    ) {
        Column(
            modifier = Modifier
                .padding(start = 8.dp, end = 8.dp, bottom = 8.dp)
                .fillMaxWidth()
                .align(Alignment.BottomStart)
        ) {
            // Hot-user avatars win. The PK opponent avatar is shown only when there are no hot
            // users, and nothing is shown when both are empty. Each avatar row brings its own 4dp
            // gap.
            if (item.hotUsersList.isNotEmpty()) {
                AvatarList(Modifier, item.hotUsersList)
                Spacer(modifier = Modifier.height(4.dp))
            } else {
                val pkAvatar = item.pkOpponentAvatar
                if (pkAvatar.isNotEmpty()) {
                    PkOpponentAvatar(Modifier, pkAvatar)
                    Spacer(modifier = Modifier.height(4.dp))
                }
            }

            val profile = item.profile
            // The title is skipped when profile is null or the title is empty, and is drawn on one
            // line, cut with an ellipsis past 122dp.
            if (profile?.title?.isNotEmpty() == true) {
                TextViewCompose(
                    Modifier.widthIn(max = 122.dp),
                    profile?.title ?: "",
                    Color.White,
                    12.sp,
                    FontWeight.Bold,
                    TextOverflow.Ellipsis,
                    1,
                )
            }

            val scoreWidth = remember { mutableStateOf<Int?>(null) }
            Row(verticalAlignment = Alignment.CenterVertically) {
                TextViewCompose(
                    Modifier.widthIn(max = 86.dp),
                    profile?.hostNickname ?: "",
                    colorResource(2131100432),
                    10.sp,
                    FontWeight.Bold,
                    TextOverflow.Ellipsis,
                    1,
                )
                // The weighted spacer takes all the free width, pushing the icon and the score to
                // the right end of the row while the nickname stays within 86dp on the left.
                Spacer(modifier = Modifier.weight(1f))
                Image(
                    painter = painterResource(2131231590),
                    contentDescription = "",
                    modifier = Modifier.size(12.dp)
                )
                Spacer(modifier = Modifier.width(2.dp))
                // A missing profile or hot score is formatted as 0.0, so a count is always shown.
                Text(
                    text = NumberFormatUtils.formatCount(profile?.hotScore?.toDouble() ?: 0.0),
                    modifier = Modifier.onGloballyPositioned { scoreWidth.value = it.size.width },
                    maxLines = 1,
                    style = TextStyle(
                        color = Color.White,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center
                    )
                )
                Spacer(modifier = Modifier.width(2.dp))
            }
        }
    }
}


@Composable
fun LiveRoomItemViewX(
    item: RoomItemUiModel,
    listPosition: Int,
    roomList: List<FeedItem>,
    vm: SocialSquareViewModel,
    page: Int,
    tagItem: RoomListTagsCfgBinding,
    index: Int,
    source: LiveChatroomEnterSource,
) {
    val context = LocalContext.current

    // Room exposure report
    LaunchedEffect(null) {
        // All values are turned into strings for the event. Kotlin's toString on a null value
        // gives the text "null", so a card without a profile reports "null" for session, room,
        // score and host.
        val liveSessionId = item.profile?.liveSessionId.toString()
        val roomId = item.profile?.roomId.toString()
        val statTab = vm.getStatTab(page)
        val tagLabel = tagItem.tagLabel
        val position = index.toString()
        // The avatar flag is reported as the string "1" when hot users exist and "0" otherwise,
        // next to their count.
        val hasAvatars = (if (item.hotUsersList.isNotEmpty()) 1 else 0).toString()
        val avatarCount = item.hotUsersList.size.toString()
        val hotScore = item.profile?.hotScore.toString()
        val hostUid = item.profile?.hostUid.toString()
        val statExtra = item.recTypeValue.toString()
        reportStat(
            RoomExposureEvent(
                liveSessionId,
                roomId,
                statTab,
                tagLabel,
                hostUid,
                position,
                hasAvatars,
                avatarCount,
                hotScore,
                "",
                statExtra
            )
        )
    }

    Box(
        modifier = Modifier.noRippleClickable {
            // The tap passes the whole feed list and this item's place in it, along with the tag,
            // the index within the tag, the page and the entry source, so the view model has the
            // surrounding rooms as well as this one.
            vm.enterRoom(context, item, tagItem, index, roomList, listPosition, page, source)
        }
    ) {
        // Layers from bottom to top: the cover, a 110dp image stretched over the lower part of the
        // card, and then the text and avatars.
        RoomCover(item)
        Image(
            painter = painterResource(2131230922),
            contentDescription = "",
            modifier = Modifier
                .fillMaxWidth()
                .height(110.dp)
                .align(Alignment.BottomStart),
            contentScale = ContentScale.FillBounds
        )
        RoomInfoView(item)
    }
}


@Composable
fun SocialListScreen(
    vm: SocialSquareViewModel,
    chatRoomViewModel: ChatRoomViewModel = viewModel(),
) {
    val context = LocalContext.current

    // While this flag is true the recover tip below is shown; the tip clears it when it dismisses.
    val isPageRefresh by chatRoomViewModel.pageRefreshEventsFlow.collectAsStateWithLifecycle()

    val scope = rememberCoroutineScope()

    Box(
        modifier = Modifier
            .fillMaxSize()
    ) {
        Column(
            modifier = Modifier.statusBarsPadding(),
        ) {
            val selectedIndex = vm.selectedTabIndex.collectAsState().value
            val savedTabIndex = SocialTabStore.selectedTab.collectAsStateWithLifecycle().value
            val mainTabs = vm.mainTabs
            // The saved tab is clamped to the current tab count. For example, a saved index of 5
            // with 3 tabs opens page 2. With no tabs the guard returns 0, because coerceIn(0, -1)
            // would throw.
            val initialPage = if (mainTabs.isEmpty()) 0 else savedTabIndex.coerceIn(0, mainTabs.size - 1)

            // The page count is a lambda, so it reads vm.mainTabs on each use. initialPage only
            // matters when the state is first created.
            val pagerState = rememberPagerState(initialPage = initialPage, pageCount = { vm.mainTabs.size })

            LaunchedEffect(null) {
                // Scroll requests from the view model are applied in order, each one animated to
                // the requested page.
                vm.scrollToTabEvents.collect { pagerState.animateScrollToPage(it) }
            }

            Column {
                SocialTitleBar(
                    vm,
                    chatRoomViewModel,
                    selectedIndex,
                    { tab ->
                        vm.onTabClick(tab)
                        // A tab click tells the view model first and then animates the pager; once
                        // the current page changes, the effect below also reports it through
                        // onPageSelected.
                        scope.launch { pagerState.animateScrollToPage(tab) }
                    }
                )

                // Keyed on currentPage, so onPageSelected runs again on every change, whether from
                // a swipe, a tab click or a view-model scroll event.
                LaunchedEffect(pagerState.currentPage) {
                    vm.onPageSelected(pagerState.currentPage)
                }
            }

            SocialPager(vm, chatRoomViewModel, pagerState)
        }

        // The tip dismisses itself after 5000 ms. A tap starts room recovery, and the dismiss
        // callback clears the refresh flag, which removes the tip.
        if (isPageRefresh) {
            AutoDismissTip(
                Modifier
                    .statusBarsPadding()
                    .padding(top = 38.dp, end = 12.dp)
                    .align(Alignment.TopEnd)
                    .noRippleClickable { scope.launch { chatRoomViewModel.recoverRoom(context) } },
                stringResource(R.string.room_start_recover),
                5000L,
                { scope.launch { chatRoomViewModel.clearPageRefresh() } }
            )
        }

        // Declared after the pager column, so it draws above the pager content.
        RoomOverlay(
            vm,
            chatRoomViewModel,
        )

        val createDialogState = chatRoomViewModel.showCreateChatRoomDialogState.collectAsStateWithLifecycle().value
        // The create dialog and its view model are composed only in the Shown state. A created
        // room calls vm.onRoomCreated, and closing the dialog asks chatRoomViewModel to hide it.
        if (createDialogState is ShowCreateChatRoomDialogState.Shown) {
            val createRoomViewModel: CreateRoomViewModel = viewModel()
            CreateRoomDialog(
                createDialogState,
                createRoomViewModel,
                { vm.onRoomCreated() },
                { chatRoomViewModel.hideCreateChatRoomDialog() }
            )
        }
    }
}
