/*
 * Shows a bottom sheet for picking users to make room managers, with three swipeable pages listing
 * followed users, fans and users now online. Each page reads a paging flow from the user view
 * model and draws one ManagerAddItemView per loaded user. RoomAddManagerDialog wraps
 * RoomAddManagerDialogScreen in BottomDialogLayer. The screen shares one pager state with a tab
 * row, so a tab tap scrolls the pager and a swipe moves the tab highlight. A tapped add button
 * launches the page's suspend callback, which the screen wires to roomViewModel.addManager with
 * the user view model.
 */
package com.obronix.av.room.presentation.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import com.obronix.av.room.presentation.screen.getDialogColor
import com.obronix.av.widgets.avatarWidget
import com.obronix.av.widgets.genderAndAge
import com.obronix.av.widgets.managerTag
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.synomex.advertise.ColorRes
import com.synomex.advertise.DrawableRes2
import com.synomex.advertise.StringResIds
import com.synomex.base.ext.clickAction
import com.synomex.base.widget.compose.BottomDialogLayer
import com.synomex.base.widget.compose.LevelTag
import com.synomex.base.widget.compose.commonToolBar
import com.synomex.base.widget.compose.getGradientBrush
import event.RoomEvent
import kotlinx.coroutines.launch
import libx.uikit.tablayout.TabLayout
import app.viewmodels.RoomViewModels

/**
 * Placeholder for a list that finished loading with no rows to show: a full-size box with an image
 * and a centred white message 168dp below the top. Each of the three page screens calls it with
 * its own string resource.
 */
@Composable
fun EmptyPage(text: String) {
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopCenter
    ) {
        Column(
            modifier = Modifier.padding(top = 168.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painter = painterResource(id = DrawableRes2.emptyImage),
                contentDescription = "",
                modifier = Modifier.size(145.dp),
            )
            Text(
                modifier = Modifier.padding(start = 12.dp, end = 12.dp, top = 30.dp),
                text = text,
                color = Color.White,
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
                fontWeight = FontWeight(400)
            )
        }
    }
}

/**
 * Fans page. It collects userViewModel.fansPagingFlow as lazy paging items and hands each row's
 * add tap to addManagerClick. The default callback only returns RoomEvent.create().
 */
@Composable
fun FansPagerScreen(
    viewModels: RoomViewModels,
    addManagerClick: suspend (AudioUserInfoBinding) -> RoomEvent = { RoomEvent.create() },
) {
    val userModel = viewModels.userViewModel
    val fansPagingItems = userModel.fansPagingFlow.collectAsLazyPagingItems()
    // Only the append state is checked. NotLoading(true) means the end of pagination was reached,
    // and the equality test matches that data class by value.
    val loadState = fansPagingItems.loadState.append
    // The empty page is drawn only when paging has ended and the count is zero. While more pages
    // may still load, an empty count draws nothing extra.
    if (loadState == LoadState.NotLoading(true) && fansPagingItems.itemCount == 0) {
        EmptyPage(stringResource(StringResIds.fansEmpty))
    }
    // The scope is bound to this composable, so add calls launched from it are cancelled if the
    // page leaves composition.
    val coroutineScope = rememberCoroutineScope()

    LazyColumn {
        // Indexing fansPagingItems[index] also tells Paging which rows are being read, so nearing
        // the end triggers the next load. Null entries, such as placeholders, render no row.
        items(fansPagingItems.itemCount) { index ->
            fansPagingItems[index]?.let { user ->
                ManagerAddItemView(
                    user = user,
                    isAdmin = user.isAdmin,
                    addManagerClick = {
                        coroutineScope.launch { addManagerClick(it) }
                    }
                )
            }
        }
    }
}

/**
 * Follow page, built the same way as the fans page. It reads followPagingFlow and shows the
 * followEmpty text when the finished list has no rows.
 */
@Composable
fun FollowPagerScreen(
    viewModels: RoomViewModels,
    addManagerClick: suspend (AudioUserInfoBinding) -> RoomEvent = { RoomEvent.create() },
) {
    val coroutineScope = rememberCoroutineScope()
    val userModel = viewModels.userViewModel
    val fansPagingItems = userModel.followPagingFlow.collectAsLazyPagingItems()
    val loadState = fansPagingItems.loadState.append
    if (loadState == LoadState.NotLoading(true) && fansPagingItems.itemCount == 0) {
        EmptyPage(stringResource(StringResIds.followEmpty))
    }
    LazyColumn {
        items(fansPagingItems.itemCount) { index ->
            fansPagingItems[index]?.let { user ->
                ManagerAddItemView(
                    user = user,
                    isAdmin = user.isAdmin,
                    addManagerClick = {
                        coroutineScope.launch { addManagerClick(it) }
                    }
                )
            }
        }
    }
}


/**
 * Online page. It lists the users in paging order but skips the room host, whose uid comes from
 * the room profile collected with lifecycle awareness.
 */
@Composable
fun onlineUserPagerScreen(
    viewModels: RoomViewModels,
    addManagerClick: suspend (AudioUserInfoBinding) -> RoomEvent = { RoomEvent.create() },
) {
    val userModel = viewModels.userViewModel
    val roomInfoState = viewModels.roomViewModel.roomProfile.collectAsStateWithLifecycle()
    val roomOnlinePaging = userModel.onlinePagingFlow.collectAsLazyPagingItems()
    val loadState = roomOnlinePaging.loadState.append
    // The host alone in the room counts as no online users
    if (loadState == LoadState.NotLoading(true) && roomOnlinePaging.itemCount == 1) {
        // With a single loaded user, the empty page shows only if that user is the host. For
        // example, a list holding just the host draws the empty page, while a list holding one
        // other user draws that user's row instead.
        if (roomOnlinePaging.itemSnapshotList.firstOrNull()?.uid == roomInfoState.value.hostUid) {
            EmptyPage(stringResource(StringResIds.onlineEmpty))
        }
    }
    val coroutineScope = rememberCoroutineScope()
    LazyColumn {
        items(roomOnlinePaging.itemCount) { index ->
            roomOnlinePaging[index]?.let { user ->
                if (user.uid != roomInfoState.value.hostUid) {
                    ManagerAddItemView(
                        user = user,
                        isAdmin = user.isAdmin,
                        addManagerClick = {
                            coroutineScope.launch { addManagerClick(it) }
                        }
                    )
                }
            }
        }
    }
}

/**
 * One 80dp list row: a 56dp avatar, a weighted column with the name and tags that takes the
 * leftover width, and a trailing pill. Callers pass user.isAdmin as isAdmin, and that flag alone
 * picks both the manager tag and which pill is shown.
 */
@Composable
fun ManagerAddItemView(
    modifier: Modifier = Modifier,
    user: AudioUserInfoBinding,
    isAdmin: Boolean,
    addManagerClick: (AudioUserInfoBinding) -> Unit = {},
) {
    Row(
        modifier = modifier
            .height(80.dp)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        avatarWidget(user, size = 56.dp)
        Spacer(modifier = Modifier.width(12.dp))
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The nickname is capped at 191dp and one line, so long names end in an ellipsis
            // instead of pushing the tags or pill.
            androidx.compose.material.Text(
                modifier = Modifier
                    .widthIn(max = 191.dp),
                text = user.nickname,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                color = Color.White.copy(alpha = 0.9F),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Spacer(modifier = Modifier.height(8.dp))
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // For admins the manager tag comes first, followed by the gender/age badge and the
                // wealth level tag at fixed small sizes.
                if (isAdmin) {
                    managerTag(user)
                }
                genderAndAge(user)
                LevelTag(
                    user.wealthLevel,
                    width = 32.dp,
                    maxWidth = 37.dp,
                    height = 14.dp,
                    fontSize = 10.sp,
                    iconSize = 14.dp,
                    iconPadding = 8.dp
                )
            }
        }

        // Non-admins get a gradient "add" pill whose click passes this row's user to
        // addManagerClick. Admins get a plain coloured "admin" pill with no click handler, so an
        // existing admin cannot be added from here.
        if (!isAdmin) {
            Row(
                modifier = Modifier
                    .height(32.dp)
                    .clip(RoundedCornerShape(24.dp))
                    .background(getGradientBrush())
                    .clickAction {
                        addManagerClick(user)
                    },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                androidx.compose.material.Text(
                    modifier = Modifier.padding(horizontal = 24.dp),
                    text = stringResource(StringResIds.add),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    color = Color.Black
                )
            }
        } else {
            Row(
                modifier = Modifier
                    .height(32.dp)
                    .clip(RoundedCornerShape(24.dp))
                    .background(colorResource(id = ColorRes.adminBackground)),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                androidx.compose.material.Text(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    text = stringResource(StringResIds.admin),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    color = colorResource(id = ColorRes.adminText)
                )
            }
        }

    }
}

/**
 * Shows the manager sheet while show is true. Both the back press and the toolbar's close action
 * call onDismiss, so the caller must set show to false to hide it.
 */
@Composable
fun RoomAddManagerDialog(
    show: Boolean,
    viewModels: RoomViewModels,
    onDismiss: () -> Unit = {},
) {
    val showGiftDialogEvent = remember { mutableStateOf(false) }
    BottomDialogLayer(
        visible = show,
        onBackPress = { onDismiss() },
        content = {
            RoomAddManagerDialogScreen(viewModels, { onDismiss() })
        },
    )
}


@Composable
fun RoomAddManagerDialogScreen(
    viewModels: RoomViewModels,
    onDismiss: () -> Unit = {},
) {
    val roomModel = viewModels.roomViewModel
    val userModel = viewModels.userViewModel
    // The page count is fixed at 3. It must stay in step with the three tab labels below and the
    // three branches of the pager's when, or tabs and pages would point at different lists.
    val pagerState = rememberPagerState(initialPage = 0, pageCount = { 3 })
    val coroutineScope = rememberCoroutineScope()
    // Label order follows the page indexes: follow is 0, fans is 1 and online is 2.
    val list = arrayListOf(
        stringResource(StringResIds.follow),
        stringResource(StringResIds.fans),
        stringResource(StringResIds.online)
    )
    // The sheet is a fixed 568dp tall with only its top corners rounded. The pager fills whatever
    // height is left below the toolbar and tabs.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(568.dp)
            .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
            .background(getDialogColor()),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            commonToolBar(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .height(44.dp), onClick = { onDismiss() },
                title = "${stringResource(StringResIds.addManager)}"
            ) {}

            // currentIndex reads pagerState.currentPage, so a swipe recomposes the tab row with
            // the new highlight. A tab click starts the page scroll through the coroutine scope.
            TabLayout(
                modifier = Modifier
                    .padding(start = 16.dp)
                    .height(40.dp),
                tabList = list,
                padding = 24.dp,
                cornerRadius = 12.dp,
                backgroundColor = Color(0x80FFFFFF),
                currentIndex = pagerState.currentPage,
                selectedColor = Color.White,
                strokeWidth = 4.dp,
                indicatorColor = Color.White,
                textPadding = 10.dp,
                verticalPadding = if (list.size == 1) 0.dp else 2.dp,
                onTabClick = {
                    coroutineScope.launch {
                        // animateScrollToPage is a suspend call, which is why the click launches
                        // it in the remembered scope instead of calling it directly.
                        pagerState.animateScrollToPage(it)
                    }
                },
                tabContent = {},
            )
            // The pager composes page content by index on demand, so a page's paging flow is
            // collected only while that page is composed.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxSize(),
                verticalAlignment = Alignment.Top
            ) {
                // Every branch gets the same lambda, so adding from any list calls
                // roomViewModel.addManager with the chosen user and the user view model, and the
                // resulting RoomEvent goes back to the page's launch.
                when (it) {
                    0 -> {
                        FollowPagerScreen(viewModels, { user -> roomModel.addManager(user, userModel) })
                    }

                    1 -> {
                        FansPagerScreen(viewModels, { user -> roomModel.addManager(user, userModel) })
                    }

                    2 -> {
                        onlineUserPagerScreen(
                            viewModels,
                            { user -> roomModel.addManager(user, userModel) }
                        )
                    }
                }
            }

        }
    }
}
