/*
 * Builds a tabbed user-management dialog for a room. ToggleDialogLayer hands DialogLayer a
 * RoomTabPager, whose HorizontalPager shows one of three paged user lists by page index: seat
 * users, friends or warned users. Each list collects a paging flow from userViewModel, shows
 * PlaceholderContent when the loaded result is empty, and renders UserItemRow entries. A row's
 * click launches that list's suspend action in a coroutine scope owned by the list. One pagerState
 * is shared by TabLayout and HorizontalPager, so tab taps and swipes stay in step.
 */
package com.obronix.av.room.presentation.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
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
import com.obronix.av.room.presentation.activity.CylaRaActivity.CylaRaViewModels
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.synomex.base.ext.noRippleClickable
import com.synomex.base.widget.compose.AgeAndGender
import com.synomex.base.widget.compose.AvatarWidget
import com.synomex.base.widget.compose.DialogBackgroundColor
import com.synomex.base.widget.compose.DialogLayer
import com.synomex.base.widget.compose.LevelBadge
import com.synomex.base.widget.compose.TitleBar
import com.synomex.base.widget.compose.UserCircleBadge
import com.synomex.base.widget.compose.buttonBrush
import libx.uikit.tablayout.TabLayout
import kotlinx.coroutines.launch

/**
 * Wraps onDismissRequest in a lambda remembered against it, so DialogLayer gets the same instance
 * on each recomposition until the caller passes a new callback.
 */
@Composable
fun ToggleDialogLayer(isActive: Boolean, viewModels: CylaRaViewModels, onDismissRequest: () -> Unit) {
    val isShowing = remember { mutableStateOf(false) }
    DialogLayer(
        isActive = isActive,
        onDismissRequest = remember(onDismissRequest) {
            { onDismissRequest() }
        },
        content = {
            RoomTabPager(viewModels = viewModels, onDismissRequest = onDismissRequest)
        }
    )
}

/**
 * Lists users from seatUserPages and invites the tapped one through onAction. The placeholder
 * appears only when paging reports the end of the data and no items were loaded. Zero items before
 * that point means loading is still under way, so nothing is shown.
 */
@Composable
fun SeatUserList(
    viewModels: CylaRaViewModels,
    onAction: suspend (AudioUserInfoBinding) -> Unit,
) {
    val userViewModel = viewModels.userViewModel
    val userList = userViewModel.seatUserPages.collectAsLazyPagingItems()
    // The comparison is true only for a NotLoading state whose endOfPaginationReached flag is
    // true.
    val isEndReached = userList.loadState.append == LoadState.NotLoading(true)
    if (isEndReached && userList.itemCount == 0) {
        PlaceholderContent(
            stringResource(R.string.str_seat_empty)
        )
    }
    // Row callbacks are plain functions, so this scope is what lets them run the suspend onAction.
    // Coroutines started here are cancelled when this list leaves composition.
    val coroutineScope = rememberCoroutineScope()
    LazyColumn {
        items(
            count = userList.itemCount,
        ) { index ->
            val data = userList[index]
            // Indexing the paging items is what makes the paging library fetch further pages near
            // the end. A null entry is not loaded yet, and its row is skipped.
            data?.let { item ->
                UserItemRow(
                    user = item.user,
                    onAction = { user -> coroutineScope.launch { onAction(user) } }
                )
            }
        }
    }
}

/**
 * Works like SeatUserList but reads friendPages and shows a different empty message.
 */
@Composable
fun GuestUserList(
    viewModels: CylaRaViewModels,
    onAction: suspend (AudioUserInfoBinding) -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    val userViewModel = viewModels.userViewModel
    val friendList = userViewModel.friendPages.collectAsLazyPagingItems()
    val isEndReached = friendList.loadState.append == LoadState.NotLoading(true)
    if (isEndReached && friendList.itemCount == 0) {
        PlaceholderContent(
            stringResource(R.string.str_guest_empty)
        )
    }

    LazyColumn {
        items(
            count = friendList.itemCount,
        ) { index ->
            val data = friendList[index]
            data?.let { item ->
                UserItemRow(
                    user = item.user,
                    onAction = { user -> coroutineScope.launch { onAction(user) } }
                )
            }
        }
    }
}

/**
 * Lists users from warnUserPages. The room host appears in this list but is drawn with a status
 * label instead of an action button. Example: at the end of paging, a list holding only the host
 * shows the placeholder, while a list holding the host plus one other user shows the normal rows.
 */
@Composable
fun HostWarningList(viewModels: CylaRaViewModels, onAction: suspend (AudioUserInfoBinding) -> Unit) {
    val userViewModel = viewModels.userViewModel
    val roomViewModel = viewModels.roomViewModel
    val roomSession = roomViewModel.roomSession.collectAsStateWithLifecycle()
    val warnList = userViewModel.warnUserPages.collectAsLazyPagingItems()
    val isEndReached = warnList.loadState.append == LoadState.NotLoading(true)
    if (isEndReached && warnList.itemCount == 1) {
        // The list holding only the host counts as empty
        val user = warnList.itemSnapshotList.firstOrNull()?.user
        // roomSession is collected as lifecycle-aware state, so a change to hostUid recomposes
        // this check.
        if (user != null && user.uid == roomSession.value.hostUid) {
            PlaceholderContent(
                stringResource(R.string.str_host_warning_empty)
            )
        }
    }
    val coroutineScope = rememberCoroutineScope()
    LazyColumn {
        items(
            count = warnList.itemCount,
        ) { index ->
            val data = warnList[index]
            data?.let { item ->
                UserItemRow(
                    user = item.user,
                    isSecondPage = item.user.uid == roomSession.value.hostUid,
                    onAction = { user -> coroutineScope.launch { onAction(user) } }
                )
            }
        }
    }
}

//每一条用户item
@Composable
fun UserItemRow(
    modifier: Modifier = Modifier,
    user: AudioUserInfoBinding,
    isSecondPage: Boolean = false,
    onAction: (AudioUserInfoBinding) -> Unit
) {
    // Fixed 80dp row with avatar, then a name and badge column, then a trailing pill. When
    // isSecondPage is true, UserCircleBadge is shown and the pill becomes a plain label with no
    // click handler.
    Row(
        modifier = Modifier
            .height(80.dp)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        AvatarWidget(user, size = 56.dp)
        Spacer(Modifier.width(12.dp))
        // The weight makes the column take the width the avatar and pill leave over, so the pill
        // stays at the row's end. Long names are capped at 191dp on one line and ellipsized.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = user.nickname,
                modifier = Modifier.widthIn(max = 191.dp),
                color = Color.White.copy(alpha = 0.9f),
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Spacer(Modifier.height(8.dp))
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                if (isSecondPage) {
                    UserCircleBadge(user = user)
                }
                AgeAndGender(user)
                LevelBadge(user.wealthLevel)
            }
        }
        if (!isSecondPage) {
            // The click lambda is rebuilt only when user or onAction changes.
            val onClick = remember(user, onAction) { { onAction(user) } }
            // The whole 32dp pill is the click target. Clipping comes before the background so the
            // gradient follows the rounded shape.
            Row(
                modifier = Modifier
                    .height(32.dp)
                    .clip(RoundedCornerShape(24.dp))
                    .background(buttonBrush())
                    .noRippleClickable(onClick),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.str_add_friend),
                    modifier = Modifier.padding(horizontal = 24.dp),
                    fontSize = 12.sp,
                    color = Color.Black,
                    fontWeight = FontWeight.Normal
                )
            }
        } else {
            // Label-only pill: it sets no click handler, so the host row triggers no action.
            Row(
                modifier = Modifier
                    .height(32.dp)
                    .clip(RoundedCornerShape(24.dp))
                    .background(colorResource(R.color.color_21FFB620)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.str_einstein_watch),
                    modifier = Modifier.padding(horizontal = 16.dp),
                    fontSize = 12.sp,
                    color = colorResource(R.color.color_FFB620),
                    fontWeight = FontWeight.Normal
                )
            }
        }
    }
}


/**
 * Three tabs map to three pages by index: 0 invites a user to a seat, 1 adds a friend and 2 warns
 * a user. pageCount, menuList and the when branches must stay the same length and order, or tabs
 * will highlight or open the wrong page.
 */
@Composable
fun RoomTabPager(
    viewModels: CylaRaViewModels,
    onDismissRequest: () -> Unit,
) {
    val roomViewModel = viewModels.roomViewModel
    val userViewModel = viewModels.userViewModel
    val pagerState = rememberPagerState(
        pageCount = { 3 }
    )
    val coroutineScope = rememberCoroutineScope()
    // Titles are rebuilt on each recomposition. Their order matches the page indices. With three
    // entries, itemScrollSpace resolves to 2dp.
    val menuList = arrayListOf(
        stringResource(R.string.str_room_room_manage),
        stringResource(R.string.str_room_block_user),
        stringResource(R.string.str_room_screen_comment),
    )

    // Fixed 568dp sheet with rounded top corners. navigationBarsPadding comes after the
    // background, so the color fills the navigation-bar area while the content stays above it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(568.dp)
            .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
            .background(DialogBackgroundColor)
            .navigationBarsPadding()
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            TitleBar(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .height(44.dp),
                backClick = { onDismissRequest() },
                title = stringResource(R.string.enter_edit_tab_hint),
                titleStyle = { }
            )
            // Highlights pagerState.currentPage, so a swipe in the pager also moves the tab
            // highlight.
            TabLayout(
                modifier = Modifier
                    .padding(start = 16.dp)
                    .height(40.dp),
                menuList = menuList,
                textPadding = 24.dp,
                textSize = 12.dp,
                textNormalColor = Color(0x80FFFFFF),
                currentTabPosition = pagerState.currentPage,
                textSelectColor = Color.White,
                indicatorHeight = 4.dp,
                indicatorColor = Color.White,
                indicatorWidth = 10.dp,
                itemScrollSpace = if (menuList.size == 1) 0.dp else 2.dp,
                onTabClick = { position ->
                    coroutineScope.launch {
                        // animateScrollToPage suspends for the whole animation, so the tab click
                        // has to launch it in a coroutine.
                        pagerState.animateScrollToPage(position)
                    }
                },
                indicateStyle = { _, _, _ -> }
            )
            // The pager fills whatever height is left below the title bar and the tabs.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(),
                verticalAlignment = Alignment.Top
            ) { page ->
                when (page) {
                    // These lambdas are suspend, so the view-model calls run inside the coroutine
                    // each list launches for a row click.
                    0 -> SeatUserList(viewModels = viewModels, onAction = { user -> roomViewModel.inviteToSeat(user) })
                    1 -> GuestUserList(viewModels = viewModels, onAction = { user -> userViewModel.addFriend(user) })
                    2 -> HostWarningList(viewModels = viewModels, onAction = { user -> roomViewModel.warnUser(user) })
                }
            }
        }
    }
}

/**
 * Fills its parent and places the image and message 168dp from the top, centered horizontally.
 * Each list passes its own message, but all three show the same image.
 */
@Composable
fun PlaceholderContent(text: String) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopCenter
    ) {
        Column(
            modifier = Modifier.padding(top = 168.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            Image(
                painter = painterResource(R.drawable.ic_host_warning_empty),
                contentDescription = "",
                modifier = Modifier.size(145.dp)
            )
            Text(
                text = text,
                modifier = Modifier.padding(start = 12.dp, top = 30.dp, end = 12.dp),
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight(400),
                textAlign = TextAlign.Center
            )
        }
    }
}
