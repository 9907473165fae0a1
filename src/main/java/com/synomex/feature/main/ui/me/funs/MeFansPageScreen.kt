/*
 * Renders two paged user-list screens, one for follows and one for fans, plus the row composable
 * both of them use for each user. Each screen first passes its page type to the view model. It
 * then collects a paging flow into LazyPagingItems, refreshes it from its resume-effect block, and
 * draws an empty page once a refresh finishes with no items. The fans screen also refreshes on
 * every EventBus event. Each row shows an avatar, the name, gender and age, a wealth level and a
 * button chosen by the numeric relation status; clicks open a profile, a room or an unfollow
 * dialog.
 */
package com.synomex.feature.main.ui.me.funs

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.obronix.grpc.model.relation.FollowFanStatusBinding
import com.obronix.grpc.model.room.RoomProfileBinding
import com.obronix.grpc.model.room.RoomSessionBinding
import com.obronix.grpc.model.user.UserInfoBinding
import com.obronix.stat.mtd.FullScreenProfileShowSource
import com.obronix.stat.mtd.FollowStatSource
import com.synomex.common.eventbus.EventBus
import com.synomex.base.ext.AsyncImageAvatar
import com.synomex.base.ext.AvatarStyle
import com.synomex.base.ext.clickableWrapper
import com.synomex.base.utils.ResourceUtils
import com.synomex.base.widget.compose.GenderAndAge
import com.synomex.base.widget.compose.LevelTag
import com.synomex.base.widget.compose.LifecycleResumeEffect
import com.synomex.base.widget.dialog.simpleDialog.NormalDialog
import com.synomex.common.widget.CommonToolBar
import com.synomex.common.widget.compButtonStyled
import com.synomex.ColorRes
import com.synomex.DrawableRes2
import com.synomex.StringRes2
import subscription.SubscriptionProduct
import kotlinx.coroutines.flow.collectLatest

/**
 * 空页面
 */
@Composable
fun EmptyPage(source: FollowStatSource) {
    // Fills the parent and pins its content to the top centre, so the image and text sit a fixed
    // 168 dp below the top rather than being vertically centred.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopCenter
    ) {
        Column(
            modifier = Modifier.padding(top = 168.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = DrawableRes2.emptyListImage),
                contentDescription = "",
                modifier = Modifier.size(145.dp)
            )

            // Picks the message from the list kind: fans and following have their own strings,
            // while friends and any other source fall back to the generic empty-list text.
            val content = when (source) {
                FollowStatSource.FansPageType -> stringResource(id = StringRes2.emptyFans)
                FollowStatSource.FollowerPageType -> stringResource(id = StringRes2.emptyFollowing)
                FollowStatSource.FriendPageType -> stringResource(id = StringRes2.emptyList)
                else -> stringResource(id = StringRes2.emptyList)
            }

            // Horizontal padding keeps long translated messages off the screen edges; the centred
            // alignment only matters once the text wraps.
            Text(
                modifier = Modifier.padding(start = 12.dp, end = 12.dp, top = 30.dp, bottom = 0.dp),
                text = content,
                color = Color.Black,
                fontSize = 14.sp,
                fontWeight = FontWeight(400),
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * 关注列表页面
 */
@Composable
fun FlowTypeScreen(
    modifier: Modifier = Modifier,
    pageType: PageType = PageType.FollowerPage,
    viewModel: MeFransViewModel = viewModel(),
    finishFunction: () -> Unit = {},
) {
    // Keyed on Unit, so setPageType runs once when this screen enters composition; a later change
    // to pageType does not run it again.
    LaunchedEffect(Unit) {
        viewModel.setPageType(pageType)
    }
    // The page background colour is applied to the outer Box, so it also shows behind the empty
    // page.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(colorResource(ColorRes.pageBackground)),
    ) {
        // Stacks the toolbar, the optional empty page and the list top to bottom, so the empty
        // page pushes the list down rather than overlaying it.
        Column(
            modifier = Modifier
        ) {
            //头部
            CommonToolBar(
                modifier = Modifier.height(44.dp),
                onBack = {
                    finishFunction()
                },
                title = stringResource(id = StringRes2.follow)
            )
            // Turns the view model's follow paging flow into LazyPagingItems, whose load state and
            // item count drive both the empty-page checks and the list below.
            val mItems = viewModel.flowerPagingData.collectAsLazyPagingItems()
            // The block calls refresh, which reloads the list from its first page instead of
            // keeping the pages already loaded.
            LifecycleResumeEffect {
                mItems.refresh()
            }
            val result = mItems.loadState.refresh
            // A NotLoading refresh with append at the end of pagination means the first load
            // finished and no more pages follow. Together with itemCount == 0 this is a finished,
            // empty result, so no empty page shows while loading or after an error. The empty
            // page is drawn above the list, not inside it.
            if (result is LoadState.NotLoading && mItems.loadState.append.endOfPaginationReached && mItems.itemCount == 0) {
                //列表为空
                EmptyPage(FollowStatSource.FollowerPageType)
            }
            // The same refresh block is registered a second time, so one trigger can start two
            // refresh calls on the same items.
            LifecycleResumeEffect {
                mItems.refresh()
            }
            // Held across recompositions by remember and read only by the check below, so the
            // empty page here follows whatever this state currently holds.
            var emptyPageShow = remember { mutableStateOf(false) }

            if (emptyPageShow.value) {
                EmptyPage(source = FollowStatSource.FollowerPageType)
            }
            //列表
            val lazyListState = rememberLazyListState()
            // The 16 dp top padding separates the first row from the toolbar or from an empty page
            // drawn above.
            LazyColumn(
                state = lazyListState,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
            ) {

                // itemSnapshotList holds the loaded items, with null in place of a placeholder
                // that is not loaded yet. When that list is empty, the filter check is skipped.
                if (mItems.itemSnapshotList.isNotEmpty()) {
                    //有数据
                    val futureItems = mItems.itemSnapshotList
                        .filter { item ->
                            val itemStatus = item?.relationUser?.relateStatus
                            // Keeps only rows whose status is Follow or FollowFans. A null item, a
                            // missing relationUser or any other status is dropped, so for example
                            // a snapshot of only Fans rows yields an empty result.
                            itemStatus == FollowFanStatusBinding.FFS_Follow.value ||
                                    itemStatus == FollowFanStatusBinding.FFS_FollowFans.value
                        }
                    // This check only decides whether to add one empty-page item at the top of the
                    // list. The items block below still draws every loaded row, filtered or not.
                    if (futureItems.isEmpty()) {
                        //筛选后没有已关注的用户
                        item {
                            EmptyPage(FollowStatSource.FollowerPageType)
                        }
                    }
                }
                // Reading mItems[index] tells the pager which index is in view, which is how the
                // next page gets requested as the user scrolls.
                items(count = mItems.itemCount) { index ->
                    val item = mItems[index]
                    // A null entry is a placeholder that is not loaded yet, and no row is drawn
                    // for it.
                    if (item != null) {
                        // A missing relation status falls back to 0 and goes into the when on the
                        // button. No room session is passed, so the row takes the plain-avatar
                        // branch. The follow callbacks are empty lambdas.
                        RelationUserItemView(
                            item.userInfo,
                            item.relationUser?.relateStatus ?: 0,
                            null,
                            source = FollowStatSource.FollowerPageType,
                            pageType = pageType,
                            confirmFollow = {},
                            cancelFollow = {}
                        )
                    }
                }
            }
        }
    }
}

/**
 * 粉丝列表页面
 */
@Composable
fun MeFansPageScreen(
    modifier: Modifier = Modifier,
    viewModel: MeFransViewModel = viewModel(),
    pageType: PageType = PageType.FansPage,
    finishFunction: () -> Unit = {},
) {
    // Runs once when the screen enters composition, giving the view model the fans page type
    // before the fans paging data is collected.
    LaunchedEffect(Unit) {
        viewModel.setPageType(pageType)
    }
    // The page background covers the whole screen, including the area behind the empty page.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(colorResource(ColorRes.pageBackground)),
    ) {
        Column(
            modifier = Modifier
        ) {
            //头部
            CommonToolBar(
                modifier = Modifier
                    .height(44.dp)
                    .padding(top = 16.dp),
                onBack = {
                    finishFunction()
                },
                title = stringResource(id = StringRes2.fans)
            )
            // Collects the fans paging flow. Its refresh load state, its append end-of-pagination
            // flag and its count feed the empty check below.
            val mItems = viewModel.fansPagingData.collectAsLazyPagingItems()
            val result = mItems.loadState.refresh
            // This is the same finished-and-empty test as on the follow screen: a NotLoading
            // refresh, append at the end of pagination, and zero items.
            if (result is LoadState.NotLoading && mItems.loadState.append.endOfPaginationReached && mItems.itemCount == 0) {
                //列表为空
                EmptyPage(FollowStatSource.FansPageType)
            }
            //监听事件，收到事件时刷新列表
            LaunchedEffect(Unit) {
                // Any event on the bus, whatever its content, triggers a refresh. The collection
                // is cancelled when this screen leaves composition, because it runs inside
                // LaunchedEffect.
                EventBus.events()
                    .collectLatest {
                        mItems.refresh()
                    }
            }
            //列表
            LifecycleResumeEffect {
                // Reloads the fans list from its first page whenever this block runs, in addition
                // to the event-driven refreshes.
                mItems.refresh()
            }
            val lazyListState = rememberLazyListState()
            LazyColumn(
                state = lazyListState,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
            ) {
                // Draws one row for each item slot. Indexing into mItems also lets the pager load
                // more pages as the list scrolls.
                items(count = mItems.itemCount) { index ->
                    val item = mItems[index]
                    // A null entry is an unloaded placeholder and takes no space in the list.
                    if (item != null) {
                        // Both screens pass a null room session and empty follow callbacks. Here
                        // the source is the fans page, and pageType comes from this screen's
                        // argument.
                        RelationUserItemView(
                            item.userInfo,
                            item.relationUser?.relateStatus ?: 0,
                            null,
                            source = FollowStatSource.FansPageType,
                            pageType = pageType,
                            confirmFollow = {},
                            cancelFollow = {}
                        )
                    }
                }
            }
        }
    }
}

/**
 * Builds one 80 dp row from an avatar, a name-and-tags column that takes the remaining width, and
 * a trailing button. Which avatar and which button appear depend on isOnRoom and the integer
 * status in isFollow.
 */
@Composable
fun RelationUserItemView(
    userInfoBinding: UserInfoBinding,
    isFollow: Int,
    isOnRoom: RoomSessionBinding?,
    source: FollowStatSource,
    pageType: PageType,
    confirmFollow: () -> Unit = {},
    cancelFollow: () -> Unit = {},
    dialogChangeBack: (Int) -> Unit = {},
) {
    // The context is read during composition and captured by the click lambdas below, because
    // starting an activity or opening a dialog needs it.
    val context = LocalContext.current
    Row(
        modifier = Modifier
            .height(80.dp)
            .padding(start = 12.dp, end = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The live-room avatar appears only when a session is given and its roomId is nonzero. A
        // null session or a roomId of 0 falls back to the plain, profile-opening avatar.
        if (isOnRoom != null && isOnRoom.roomId != 0L) {
            Box(
                modifier = Modifier
                    .clickableWrapper {
                        // A tap opens the room screen with the session's uid and room id, passing
                        // the list source through.
                        CylaRaActivity.start(
                            context,
                            RoomProfileBinding(
                                isOnRoom.uid,
                                isOnRoom.roomId
                            ),
                            source
                        )
                    }
            ) {
                // Draws a 1.5 dp gradient ring around the avatar; RoundedCornerShape(50) means 50
                // percent corners, which makes a circle. The 6 dp bottom padding lets the badge
                // below overlap the ring's lower edge.
                Box(
                    modifier = Modifier
                        .padding(bottom = 6.dp)
                        .border(
                            width = 1.5.dp,
                            brush = Brush.linearGradient(
                                listOf(
                                    colorResource(ColorRes.roomBorderStart),
                                    colorResource(ColorRes.roomBorderCenter),
                                    colorResource(ColorRes.roomBorderEnd)
                                )
                            ), // 边框颜色
                            shape = RoundedCornerShape(50) // 圆形边框
                        )
                        .background(Color.Transparent, RoundedCornerShape(50))
                        .padding(1.5.dp)
                ) {
                    // The avatar is 56 dp inside a 1.5 dp inner padding, so the ring sits just
                    // outside the image.
                    AsyncImageAvatar(
                        imageUrl = userInfoBinding.avatar, // 请求图片的 URL
                        modifier = Modifier
                            .size(56.dp),
                        avatarStyle = AvatarStyle(56.dp)
                    )
                }
                // Aligned to the bottom centre of the outer Box, so the 28 by 18 dp badge
                // straddles the bottom of the ringed avatar.
                Image(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .width(28.dp)
                        .height(18.dp),
                    painter = painterResource(DrawableRes2.inRoomIcon),
                    contentDescription = "icon inRoom",
                )
            }
        } else {
            // The plain avatar has a thin circular border in the secondary colour and opens the
            // profile on tap instead of a room.
            AsyncImageAvatar(
                imageUrl = userInfoBinding.avatar, // 请求图片的 URL
                modifier = Modifier
                    .size(56.dp)
                    .clickableWrapper {
                        // Maps the page type to the profile-show source. The when has no else
                        // branch, so every PageType value must be listed here; for example,
                        // FansPage gives FansList.
                        val type = when (pageType) {
                            PageType.FansPage -> FullScreenProfileShowSource.FansList
                            PageType.FollowerPage -> FullScreenProfileShowSource.FollowerList
                            PageType.FriendPage -> FullScreenProfileShowSource.FriendList
                        }
                        (SubscriptionProduct.getInstance())?.openProfile(context, userInfoBinding.uid, type.value)
                    }
                    .border(1.dp, colorResource(ColorRes.secondary), RoundedCornerShape(50)),
                avatarStyle = AvatarStyle(56.dp)
            )
        }
        // weight(1f) lets this column take all width left after the avatar and the button, which
        // keeps the button at the row's end. The column's own tap opens the same profile as the
        // avatar.
        Column(
            modifier = Modifier
                .padding(start = 12.dp)
                .weight(1f)
                .clickableWrapper {
                    val type = when (pageType) {
                        PageType.FansPage -> FullScreenProfileShowSource.FansList
                        PageType.FollowerPage -> FullScreenProfileShowSource.FollowerList
                        PageType.FriendPage -> FullScreenProfileShowSource.FriendList
                    }
                    // If getInstance returns null, the safe call skips openProfile and the tap
                    // does nothing.
                    SubscriptionProduct.getInstance()?.openProfile(context, userInfoBinding.uid, type.value)
                }
        ) {
            //名字
            Text(
                text = userInfoBinding.nickname,
                color = colorResource(ColorRes.primaryText),
                fontWeight = FontWeight(600),
                fontSize = 16.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            // Places the gender-and-age tag and the level tag on one line, 8 dp below the name,
            // with a 4 dp gap between them.
            Row(
                modifier = Modifier.padding(top = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                //性别年龄
                GenderAndAge(userInfoBinding)
                Spacer(modifier = Modifier.width(4.dp))
                // Falls back to level 0 when either levelInfo or wealth is null.
                val level = userInfoBinding.levelInfo?.wealth?.level ?: 0
                LevelTag(
                    level = level,
                    width = 32.dp,
                    height = 37.dp,
                    pd = 14.dp,
                    fs = 10.sp,
                    mH = 14.dp,
                    mV = 8.dp,
                )
            }

        }

        // None and Fans show a follow button, Follow shows a followed pill, and FollowFans shows
        // the followed pill with a mutual icon. Any other status value draws no button at all.
        when (isFollow) {
            // Covers users this account does not follow yet, including someone who only follows
            // this account. The tap goes straight to confirmFollow, with no dialog.
            FollowFanStatusBinding.FFS_None.value, FollowFanStatusBinding.FFS_Fans.value -> {
                //未关注 关注
                compButtonStyled(modifier = Modifier
                    .padding(start = 8.dp),
                    modifier2 = Modifier
                        .padding(horizontal = 24.dp, vertical = 8.dp),
                    text = stringResource(id = StringRes2.follow),
                    fontWeight = FontWeight(600),
                    fontSize = 12.sp,
                    height = 22.dp,
                    onClick = {
                        confirmFollow()
                    }
                )
            }

            // A user this account follows one way. The tap asks for confirmation in a dialog
            // instead of unfollowing at once.
            FollowFanStatusBinding.FFS_Follow.value -> {
                Box(modifier = Modifier
                    .padding(start = 8.dp)
                    .background(
                        colorResource(ColorRes.secondary),
                        RoundedCornerShape(22.dp)
                    )
                    .clickableWrapper {
                        // let only binds ResourceUtils to it, so the dialog title and both button
                        // labels are read through its getString.
                        ResourceUtils.let {
                            val builder = NormalDialog.Builder(
                                it.getString(StringRes2.unfollowDialogTitle),
                                null,
                                it.getString(StringRes2.unfollowDialogCancel),
                                it.getString(StringRes2.unfollowDialogConfirm),
                                false,
                                124,
                                false
                            )
                            // Of the two callbacks passed to show, the first is empty and only the
                            // second calls cancelFollow.
                            NormalDialog.show(context,
                                builder,
                                {

                                },
                                {
                                    cancelFollow()
                                })
                        }
                    },
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(id = StringRes2.followed),
                        modifier = Modifier.padding(horizontal = 24.dp, vertical = 8.dp),
                        color = Color.Black,
                        fontSize = 12.sp,
                        fontWeight = FontWeight(600),
                    )
                }
            }

            // A mutual follow gets the same unfollow dialog as a one-way follow; only the button's
            // content differs.
            FollowFanStatusBinding.FFS_FollowFans.value -> {
                //已关注 按钮， 点击取消关注
                Box(modifier = Modifier
                    .padding(start = 8.dp)
                    .background(
                        colorResource(ColorRes.secondary),
                        RoundedCornerShape(22.dp)
                    )
                    .clickableWrapper {
                        // The dialog here is built with the same arguments as in the one-way
                        // branch, so both statuses show an identical prompt.
                        ResourceUtils.let {
                            val builder = NormalDialog.Builder(
                                it.getString(StringRes2.unfollowDialogTitle),
                                null,
                                it.getString(StringRes2.unfollowDialogCancel),
                                it.getString(StringRes2.unfollowDialogConfirm),
                                false,
                                124,
                                false
                            )
                            // As in the one-way branch, only the second callback unfollows.
                            NormalDialog.show(context,
                                builder,
                                {

                                },
                                {
                                    cancelFollow()
                                })
                        }
                    },
                    contentAlignment = Alignment.Center
                ) {
                    // The vertical padding is set on the Row, and the two 8 dp spacers supply the
                    // horizontal inset, which is narrower than the 24 dp used on the one-way pill
                    // because of the extra icon.
                    Row(
                        modifier = Modifier.padding(vertical = 8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Spacer(modifier = Modifier.width(8.dp))
                        // The 16 dp mutual-follow icon is the only visual difference from the
                        // one-way followed pill.
                        Image(
                            painter = painterResource(DrawableRes2.followEachIcon),
                            contentDescription = "follow each",
                            modifier = Modifier.size(16.dp)
                        )
                        Text(
                            text = stringResource(id = StringRes2.followed),
                            modifier = Modifier.padding(start = 4.dp),
                            color = Color.Black,
                            fontSize = 12.sp,
                            fontWeight = FontWeight(600),
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                    }
                }
            }
        }
    }
}
