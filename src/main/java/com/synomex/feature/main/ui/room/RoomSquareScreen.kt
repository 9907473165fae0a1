/*
 * Builds the room square screen: a title bar, an optional banner, a tabbed pager of room lists,
 * pull-to-refresh and a floating random-room button, all fed by flows from RoomSquareViewModel.
 * RoomViewScreen layers this screen under two dialogs and turns each room the view model emits
 * into a CylaRaActivity launch. Refresh requests from the pull gesture and from taps on an empty
 * placeholder all go through triggerRefresh, which shares one refreshing flag. The selected tab
 * lives in the view model's tabIndexFlow: the pager writes its current page back into it, tab
 * clicks scroll the pager, and the empty view reads it to pick its message. Each list item reports
 * a click event, then opens its room with a source and entry type taken from its tab and pinned
 * state.
 */
package com.synomex.feature.main.ui.room

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.obronix.av.create.RoomCreateViewModel
import com.obronix.av.create.roomCreateDialog
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.obronix.grpc.model.room.RoomPrivacyBinding
import com.obronix.grpc.model.room.RoomRecTypeBinding
import com.obronix.stat.mtd.FollowStatSource
import com.obronix.stat.mtd.StatMtdClickUtils
import com.synomex.base.ext.AsyncImageAvatar
import com.synomex.base.ext.AsyncImageFid
import com.synomex.base.ext.AsyncImageFidWithPlaceholder
import com.synomex.base.ext.ImageLoadOptions
import com.synomex.base.ext.clickWithCompose
import com.synomex.base.widget.compose.LifecycleCreateEffect
import com.synomex.common.widget.banner.CommonBanner
import com.synomex.common.widget.banner.LoopPlayStateHolder
import com.synomex.feature.main.ui.room.dialog.userinformation.fill.FillUserInformationDialog
import com.synomex.feature.main.ui.room.dialog.userinformation.fill.FillUserInformationViewModel
import com.synomex.feature.search.user.SearchActivity
import com.synomex.ColorRes
import com.synomex.DrawableRes2
import com.synomex.StringRes2
import roomdata.RoomItem
import stat.StatClickSource
import stat.StatEvent
import stat.StatPage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import libx.uikit.tablayout.TabLayout
import kotlinx.coroutines.launch

/**
 * Entry composable that stacks the square, the fill-user-information dialog and the create-room
 * dialog. Both dialogs are shown or removed by recomposition, driven by state flows in the two
 * view models, rather than by direct show calls. RoomSquareScreen is called without arguments, so
 * it gets its own default hiltViewModel(); under the same owner this resolves to the same instance
 * as vm here.
 */
@Composable
fun RoomViewScreen(
    vm: RoomSquareViewModel = hiltViewModel(),
    fillInformationViewModel: FillUserInformationViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    val isUserInformationDialogVisible by fillInformationViewModel.userInformationDialogVisible.collectAsState()
    val isShowCreateRoomDialog by vm.showCreateRoomFlow.collectAsState()

    // Keyed on vm, so the collector starts once and restarts only with a new vm instance. Every
    // emitted room opens CylaRaActivity.
    LaunchedEffect(vm) {
        vm.joinRoomEvents.collect { room ->
            CylaRaActivity.start(context, room)
        }
    }

    RoomSquareScreen()

    if (isUserInformationDialogVisible) {
        FillUserInformationDialog()
    }

    if (isShowCreateRoomDialog) {
        // The create-room view model is only requested while the dialog is shown. The dismiss
        // callback writes false back through emitCreateRoomDialog, and the dialog disappears on
        // the next recomposition.
        val createRoomViewModel: RoomCreateViewModel = hiltViewModel()
        roomCreateDialog(createRoomViewModel) {
            vm.emitCreateRoomDialog(false)
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun RoomSquareScreen(
    vm: RoomSquareViewModel = hiltViewModel()
) {
    // Refresh flag shared by the pull indicator and every triggerRefresh call. It is held in
    // remember, so it survives recomposition but is reset when the screen leaves the composition.
    val refreshing = remember { mutableStateOf(false) }
    val refreshScope = rememberCoroutineScope()

    // Initial loading goes through vm.init rather than triggerRefresh, so it never sets the
    // refreshing flag and never shows the pull indicator.
    LifecycleCreateEffect {
        vm.init()
    }

    // onRefresh and the empty-view tap in RoomViewList both pass the same scope and flag to
    // triggerRefresh, so a pull during a refresh started by a tap is ignored.
    val pullState = rememberPullRefreshState(
            refreshing = refreshing.value,
            onRefresh = { triggerRefresh(refreshScope, vm, refreshing) }
    )

    // Children are stacked in order: the content column, then the indicator at top center, then
    // the button at bottom end. Later children draw on top of earlier ones.
    Box(
            Modifier
                .pullRefresh(pullState)
                .fillMaxSize()
    ) {
        Column(
                modifier = Modifier
                    .fillMaxSize()
                    .statusBarsPadding()
                    .background(Color(0xFF0A0B13)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
        ) {
            TitleBar(vm)
            RoomViewList(vm) { triggerRefresh(refreshScope, vm, refreshing) }
        }
        PullRefreshIndicator(
            refreshing = refreshing.value,
            state = pullState,
            modifier = Modifier.align(Alignment.TopCenter)
        )
        // The outer padding is applied before clickWithCompose, so it acts as a margin, and the
        // click area covers only the button itself.
        RandomButton(
            Modifier
                .align(alignment = Alignment.BottomEnd)
                .padding(end = 16.dp, bottom = 24.dp)
                .clickWithCompose {
                    vm.fetchRandomRecRoom()
                }
        )
    }
}

/**
 * Sets the flag, waits one second, calls model.refresh, then clears the flag. For example, a pull
 * at 0 s sets the flag to true. A tap at 0.5 s sees true and returns an empty job. The refresh
 * runs at 1 s, and the flag becomes false only after model.refresh returns inside the coroutine.
 */
private fun triggerRefresh(
        scope: CoroutineScope,
        model: RoomSquareViewModel,
        refreshable: MutableState<Boolean>
): Job {
    // A trigger that arrives while the flag is set does nothing. Only one refresh runs at a time.
    if (refreshable.value) return scope.launch { }
    // The flag is set synchronously, before the coroutine starts, so a second trigger in the same
    // frame already sees true.
    refreshable.value = true
    return scope.launch {
        // Keeps the indicator visible for at least one second, even when refresh returns at once.
        delay(1000)
        model.refresh()
        refreshable.value = false
    }
}

/**
 * Shows the title and an end-aligned icon group. The last icon depends on myRoomFlow: null shows a
 * create-room icon, and a value shows a my-room icon that enters that room.
 */
@Composable
private fun TitleBar(model: RoomSquareViewModel) {
    val context = LocalContext.current
    // Reading .value still subscribes through collectAsState, so a new myRoomFlow value recomposes
    // the bar and swaps the create and my-room icons.
    val mine = model.myRoomFlow.collectAsState().value

    Row(
        modifier = Modifier
            .height(44.dp)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
                text = stringResource(id = StringRes2.room_square_title),
                color = Color.White,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
        )

        // This weighted spacer takes all free width, pushing the icon group to the end of the 44dp
        // row.
        Spacer(modifier = Modifier.weight(1f))

        Row {
            RankIconView()

            Spacer(modifier = Modifier.width(16.dp))

            SearchIconView()

            if (mine == null) {
                Spacer(modifier = Modifier.width(16.dp))

                Image(
                    painter = painterResource(id = DrawableRes2.ic_create_room),
                    contentDescription = "",
                    modifier = Modifier
                        .clickWithCompose {

                            // Both room icons report TitleBarRoomClick on the RoomSquare page.
                            // Only the source differs, CreateRoom here and MyRoom below.
                            StatMtdClickUtils.reportClick(
                                eventCode = StatEvent.TitleBarRoomClick.code,
                                pageCode = StatPage.RoomSquare.code,
                                source = StatClickSource.CreateRoom.code
                            )

                            // Only sets the view model flag. The dialog itself is composed by
                            // RoomViewScreen, which observes showCreateRoomFlow.
                            model.emitCreateRoomDialog(true)
                        }
                        .size(24.dp)
                )

            } else {
                Spacer(modifier = Modifier.width(16.dp))

                Image(
                    painter = painterResource(id = DrawableRes2.ic_my_room),
                    contentDescription = "",
                    modifier = Modifier
                        .size(24.dp)
                        .clickWithCompose {

                            StatMtdClickUtils.reportClick(
                                eventCode = StatEvent.TitleBarRoomClick.code,
                                pageCode = StatPage.RoomSquare.code,
                                source = StatClickSource.MyRoom.code
                            )

                            // Opens the user's own room, passing the MyRoom follow source.
                            CylaRaActivity.start(context,
                                mine, source = FollowStatSource.MyRoom.value
                            )
                        }
                )
            }
        }
    }
}

/**
 * Shows one full-size tappable empty view only when both the default rooms and the banners are
 * empty. The follow and recent lists are not checked here, so an empty default list with banners
 * still shows the tabs and pager.
 */
@Composable
fun RoomViewList(
    vm: RoomSquareViewModel,
    refresh: () -> Unit
) {
    val defaultRooms by vm.defaultRoomsFlow.collectAsState()
    val banners by vm.bannersFlow.collectAsState()
    // Display empty content placeholder graph
    if (defaultRooms.isEmpty() && banners.isEmpty()) {
        EmptyView(Modifier.fillMaxSize().clickWithCompose { refresh() }, vm)
    } else {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Banner
            if (banners.isNotEmpty()) {
                // The banner and its top spacer are composed only when banners exist, so no 8dp
                // gap is left without one.
                Spacer(modifier = Modifier.height(8.dp))
                CommonBanner(items = banners, loopPlayStateHolder = LoopPlayStateHolder(true))
            }
            Spacer(modifier = Modifier.height(8.dp))

            // selectTabIndex seeds the pager's initial page. rememberPagerState uses the initial
            // page only when the state is first created. The page count lambda reads vm.tabs.size.
            val selectTabIndex by vm.tabIndexFlow.collectAsState()
            val pagerState = rememberPagerState(selectTabIndex) {
                vm.tabs.size
            }

            // Runs each time the pager's currentPage changes, from a swipe or from scrollToPage,
            // and reports the new page to the view model. The TabLayout highlight follows
            // selectTabIndex, not the pager, so a tab click reaches the highlight only through
            // scrollToPage, this effect and the view model.
            LaunchedEffect(pagerState.currentPage) {
                vm.onTabSelected(pagerState.currentPage)
            }
            val coroutineScope = rememberCoroutineScope()
            RoomTabsView(vm, selectTabIndex) {
                // scrollToPage is a suspend function, so it is launched in the remembered scope.
                // It jumps to the page without animation.
                coroutineScope.launch {
                    pagerState.scrollToPage(it)
                }
            }
            RoomHorizontalView(vm, refresh, pagerState)
        }
    }
}

/**
 * Tab titles come from vm.tabs in order, so tab index i matches pager page i and the type i that
 * RoomDetailListView receives.
 */
@Composable
fun RoomTabsView(
        vm: RoomSquareViewModel,
        selectTabIndex: Int,
        onSelectChange: (Int) -> Unit
) {
    val needTabs = vm.tabs.map { it.title }
    Box(
            modifier = Modifier.height(40.dp)
    ) {
        // The tabs sit 3dp above the bottom of a 40dp box. The empty divider lambda draws no
        // divider line.
        TabLayout(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(bottom = 3.dp),
                tabs = needTabs,
                tabHeight = 24.dp,
                tabSpacing = 0.dp,
                unselectedTextColor = Color(0x80FFFFFF),
                selectedIndex = selectTabIndex,
                selectedTextColor = Color.White,
                indicatorHeight = 4.dp,
                indicatorColor = Color.White,
                indicatorWidth = 8.dp,
                indicatorCorner = 4.dp,
                onSelect = { onSelectChange(it) },
                divider = {}
        )
    }
}

/**
 * Each pager page index is passed on as the list type, so the page order must match the tab order
 * in vm.tabs.
 */
@Composable
fun RoomHorizontalView(
    vm: RoomSquareViewModel,
    refresh: () -> Unit,
    pagerState: PagerState
) {
    HorizontalPager(
        pagerState,
        modifier = Modifier.fillMaxWidth()
    ) { page ->
        RoomDetailListView(page, vm, refresh)
    }
}

/**
 * Maps the page index to a flow: 0 is default rooms, 1 is follow rooms, 2 is recent rooms, and any
 * other value falls back to default rooms. For example, page 1 collects followRoomsFlow. Each
 * composed page collects its own flow, so pages the pager keeps off screen still update.
 */
@Composable
fun RoomDetailListView(
        type: Int,
        vm: RoomSquareViewModel,
        refresh: () -> Unit,
) {

    val needRoom =  when (type) {
        0 -> {
            vm.defaultRoomsFlow.collectAsState()
        }

        1 -> {
            vm.followRoomsFlow.collectAsState()

        }

        2 -> {
            vm.recentRoomsFlow.collectAsState()

        }

        else -> {
            vm.defaultRoomsFlow.collectAsState()
        }
    }.value

    LazyColumn(modifier = Modifier.fillMaxSize()) {
        // An empty list is shown as a single item sized by fillParentMaxSize, so it fills the
        // viewport while staying inside the LazyColumn. Drags on it can still reach the outer
        // pullRefresh through nested scrolling. Elements that are not RoomItem are dropped by the
        // safe cast.
        if (needRoom.isEmpty()) item { EmptyView(Modifier.fillParentMaxSize().clickWithCompose { refresh() }, vm) }
        else itemsIndexed(items = needRoom) { _, item -> (item as? RoomItem)?.let { RoomItemView(it, type) } }
    }
}

/**
 * Draws one room card. The whole card is clickable, but a click does nothing when roomProfile is
 * null.
 */
@Composable
fun RoomItemView(item: RoomItem, type: Int) {
    val context = LocalContext.current

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(0x0FFFFFFF), RoundedCornerShape(12.dp))
            .clickWithCompose {
                item.roomProfile?.let {

                    // The click is reported with the host uid before the room is opened.
                    StatMtdClickUtils.reportClick(
                        eventCode = StatEvent.RoomItemClick.code,
                        pageCode = StatPage.RoomSquare.code,
                        targetId = it.hostUid
                    )

                    // Uses the same type mapping as RoomDetailListView. For example, type 2 gives
                    // RoomSquareRecent, and an unknown type falls back to RoomSquareDefault.
                    val source = when (type) {
                        0 -> {
                            FollowStatSource.RoomSquareDefault.value
                        }

                        1 -> {
                            FollowStatSource.RoomSquareFollow.value
                        }

                        2 -> {
                            FollowStatSource.RoomSquareRecent.value
                        }

                        else -> {
                            FollowStatSource.RoomSquareDefault.value
                        }
                    }
                    // enterType is 2 for a pinned room with a pinned icon, 1 for a pinned room
                    // with an empty pinnedIcon, and 0 for any other recType. For example, PINNED
                    // with no icon gives 1.
                    CylaRaActivity.start(
                            context,
                            it,
                            source = source,
                        enterType = if (item.recType == RoomRecTypeBinding.ROOM_REC_TYPE_PINNED &&
                            item.pinnedIcon.isNotEmpty()){
                            2
                        } else if (item.recType == RoomRecTypeBinding.ROOM_REC_TYPE_PINNED)  {
                            1
                        } else {
                            0
                        }
                    )
                }
            }
    ) {
        Row(
            modifier = Modifier.padding(start = 10.dp, top = 10.dp, end = 12.dp, bottom = 12.dp)
        ) {
            Box {
                // The cover is inset 2dp from the top and start of the outer Box. The pinned icon
                // is drawn later in the same Box at its default top-start position, so it overlaps
                // the cover's corner.
                Box(
                    modifier = Modifier
                        .padding(start = 2.dp, top = 2.dp)
                        .size(72.dp)
                        .clip(RoundedCornerShape(8.dp))
                ) {
                    AsyncImageFid(
                            fid = item.roomProfile?.cover,
                            modifier = Modifier
                            .border(
                                width = 1.dp,
                                color = Color(0x14FAFAFC),
                                shape = RoundedCornerShape(8.dp)
                                )
                                .fillMaxSize(),
                            scale = ContentScale.Crop,
                            coreConfig = ImageLoadOptions(72.dp))

                    // The mask and lock are drawn inside the clipped 72dp box, so the mask shares
                    // the cover's rounded corners.
                    if (item.roomProfile?.privacyValue == RoomPrivacyBinding.PRIVATE) {
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .background(colorResource(id = ColorRes.room_private_mask)),
                            contentAlignment = Alignment.Center
                        ) {
                            Image(painter = painterResource(id = DrawableRes2.ic_room_lock), contentDescription = "")
                        }
                    }
                }

                if (item.pinnedIcon.isNotEmpty()) {
                    // This local type shadows the function's type parameter only inside this
                    // block. In right-to-left layouts the pinned icon is rotated 90 degrees;
                    // otherwise it is drawn unrotated.
                    val type = LocalLayoutDirection.current
                    val rotationAngle = if (type == LayoutDirection.Ltr) {
                        0f
                    } else {
                        90f
                    }
                    AsyncImageFid(fid = item.pinnedIcon, modifier = Modifier.rotate(rotationAngle))
                }
            }

            Spacer(modifier = Modifier.width(12.dp))
            Column {
                // With redStatus 1, the larger end padding reserves room for the 36dp tag at the
                // card's top end, so the ellipsized name stops before reaching it.
                Row(
                    modifier = Modifier.padding(
                        end = if (item.roomProfile?.redStatus == 1) {
                            52.dp
                        } else {
                            16.dp
                        }
                    ),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The region icon and its 4dp gap are composed only when present, so without
                    // one the name starts flush.
                    if (item.regionIcon.isNotEmpty()) {
                        AsyncImageAvatar(
                                avatar = item.regionIcon,
                                modifier = Modifier
                                    .width(20.dp)
                                    .height(14.dp),
                                coreConfig = ImageLoadOptions(20.dp, 14.dp),
                                contentDescription = ""
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                    }

                    // Room Name
                    val name = item.roomProfile?.title.orEmpty()
                    Text(
                            text = name,
                            color = Color(0xE5FFFFFF),
                            fontSize = 16.sp,
                            maxLines = 1,
                            fontWeight = FontWeight.Bold,
                            overflow = TextOverflow.Ellipsis
                    )
                }
                Spacer(Modifier.height(8.dp))

                // Category
                val categoryName = if (item.category.isNotEmpty()) {
                    stringResource(id = StringRes2.room_category_format, item.category)
                } else {
                    ""
                }
                Text(
                        text = categoryName,
                        color = Color(0x80FFFFFF),
                        fontSize = 12.sp,
                        maxLines = 1,
                        fontWeight = FontWeight.Normal,
                        overflow = TextOverflow.Ellipsis
                )
                Spacer(Modifier.height(8.dp))
                if (item.badges.isNotEmpty()) {
                    Row {
                        // Every badge gets a 16dp image followed by a 2dp spacer, including the
                        // last one.
                        item.badges.forEach {
                            AsyncImageFidWithPlaceholder(
                                    fid = it,
                                    modifier = Modifier.size(16.dp),
                                    coreConfig = ImageLoadOptions(16.dp)
                            )
                            Spacer(modifier = Modifier.width(2.dp))
                        }
                    }
                }
            }
        }

        // Tag
        if (item.roomProfile?.redStatus == 1) {
            // Declared after the content Row, so the tag draws over the content at the card's top
            // end.
            Image(
                    painter = painterResource(id = DrawableRes2.ic_room_red_status),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(top = 4.dp, end = 4.dp)
                        .size(36.dp)
                        .align(Alignment.TopEnd)
            )
        }

        // Number of people online
        val onlineIconRequest = ImageRequest.Builder(LocalContext.current)
            .data(DrawableRes2.ic_online_users)
            .build()
        // The online count is pinned to the card's bottom end and shown as the raw number, with no
        // formatting.
        Row(
            modifier = Modifier
                .padding(end = 12.dp, bottom = 12.dp)
                .align(Alignment.BottomEnd)
        ) {
            Image(
                    painter = rememberAsyncImagePainter(onlineIconRequest),
                    contentDescription = "",
                    modifier = Modifier.size(16.dp)
            )
            Spacer(Modifier.width(2.dp))
            Text(
                    text = "${item.onlineCount}",
                    color = Color(0xE5FAFAFC),
                    fontSize = 12.sp,
                    maxLines = 1,
                    fontWeight = FontWeight.Bold)
        }
    }
}

@Composable
fun SearchIconView() {
    val context = LocalContext.current

    // Tapping the 24dp search icon starts SearchActivity with the current context.
    Image(
        painter = painterResource(DrawableRes2.ic_search),
        contentDescription = "",
        modifier = Modifier
            .size(24.dp)
            .clickWithCompose {
                SearchActivity.start(context)
            }
    )
}

@Composable
fun RankIconView() {
    Image(
            painter = painterResource(DrawableRes2.ic_rank),
            contentDescription = "",
            modifier = Modifier
                .size(24.dp)
                .clickWithCompose {
                }
    )
}

/**
 * Draws a pill with a three-color linear gradient, which by default runs from the top-left to the
 * bottom-right corner. The caller's modifier is applied first, so the alignment, margin and click
 * from RoomSquareScreen wrap the background and inner padding.
 */
@Composable
fun RandomButton(modifier: Modifier = Modifier) {
    val gradientColors = listOf(
            colorResource(id = ColorRes.gradient_start),
            colorResource(id = ColorRes.gradient_center),
            colorResource(id = ColorRes.gradient_end)
    )
    val gradientBrush = Brush.linearGradient(colors = gradientColors)

    Row(
            modifier = modifier
                .background(
                        brush = gradientBrush,
                        shape = RoundedCornerShape(24.dp)
                )
                .padding(horizontal = 16.dp, vertical = 11.5.dp),
            verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(DrawableRes2.ic_random_room),
            contentDescription = "",
            modifier = Modifier.size(16.dp)
        )
        Spacer(modifier = Modifier.width(4.dp))
        Text(
            text = stringResource(StringRes2.random_room),
            color = Color(0xFF000000),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

@Composable
private fun EmptyView(modifier: Modifier = Modifier, model: RoomSquareViewModel) {
    val selectTabIndex by model.tabIndexFlow.collectAsState()
    val emptyStringRes = when (selectTabIndex) {
        0 -> StringRes2.room_list_empty

        1 -> {
            StringRes2.room_tab_empty
        }

        2 -> {
            StringRes2.room_tab_empty
        }

        else -> {
            StringRes2.room_list_empty
        }
    }
    val errorMessage by model.errorMessage.collectAsState()
    val realMessage = if (errorMessage.isEmpty()) {
        stringResource(id = emptyStringRes)
    }else {
        errorMessage
    }
    // The caller's modifier sets the size and the refresh click. Image and text are centered both
    // ways inside it.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(id = DrawableRes2.ic_room_empty),
            contentDescription = "",
            modifier = Modifier
                .size(145.dp)
        )
        Spacer(Modifier.height(8.dp))
        Text(
            text = realMessage,
            color = Color(0x80FFFFFF),
            fontSize = 14.sp
        )
    }
}
