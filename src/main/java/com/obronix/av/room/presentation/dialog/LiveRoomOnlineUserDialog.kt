/*
 * Shows the room's online audience as a paged list inside a full-screen dialog, with a follow
 * button on each row. LiveRoomOnlineUserDialog wraps LiveRoomOnlineUserScreen, which collects the
 * user view model's paging flow and renders either EmptyState or one UserItem per loaded user. A
 * follow tap goes to followUser on the view model, but the row's button changes only when a
 * matching event arrives on userFollowEvents and the screen writes it into that cached item's
 * followState. Tapping the avatar or the name opens the user's info through showUserInfo.
 */
package com.obronix.av.room.presentation.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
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
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import app.log.LogHub
import app.user.util.UserInfoUtils
import app.viewmodels.RoomViewModels
import com.obronix.grpc.model.relation.FollowFanStatusBinding
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.synomex.base.ext.CoilImages
import com.synomex.base.ext.noRippleClickable
import com.obronix.grpc.model.user.UserInfoBinding
import com.synomex.base.widget.compose.GenderAndAge
import com.synomex.base.widget.compose.LevelBadge
import com.synomex.base.widget.dialog.DialogFullScreen
import kotlinx.coroutines.flow.collectLatest

/**
 * The modifier goes to the Box around the screen, not to the screen's own Column, and
 * isAdminOrOwner is passed through unchanged.
 */
@Composable
fun LiveRoomOnlineUserDialog(
    modifier: Modifier = Modifier,
    viewModels: RoomViewModels,
    isAdminOrOwner: Boolean,
    onDismiss: () -> Unit
) {
    DialogFullScreen(
        onDismiss = onDismiss
    ) {
        Box(modifier = modifier) {
            LiveRoomOnlineUserScreen(
                viewModels = viewModels,
                isAdminOrOwner = isAdminOrOwner,
            )
        }
    }
}

@Composable
fun LiveRoomOnlineUserScreen(
    viewModels: RoomViewModels,
    isAdminOrOwner: Boolean
) {

    // The flow is remembered per viewModels instance, so recompositions hand the same flow to
    // collectAsLazyPagingItems and the paging collection does not restart.
    val onlineUserPagingItems =
        remember(viewModels) { viewModels.userViewModel.roomOnlinePagingFlow }.collectAsLazyPagingItems()

    // Keyed on Unit, the collector starts once when the screen enters composition and runs until
    // it leaves. collectLatest cancels the handling of an earlier event if a newer one arrives
    // first.
    LaunchedEffect(Unit) {
        // 观察关注事件
        viewModels.userViewModel.userFollowEvents
            .collectLatest { follow ->
                // 关注事件
                LogHub.getAppLog().d("userFollowEvent: $follow")
                // Only items already in the current snapshot are searched. An event for a user
                // whose page has not loaded is logged and then dropped, and the first item with a
                // matching uid is the only one updated.
                val userSnapShot =
                    onlineUserPagingItems.itemSnapshotList.firstOrNull { UserInfoUtils.getUidOrZero(it?.user) == follow.first }
                if (userSnapShot != null) {
                    // Both FFS_Follow and FFS_FollowFans count as followed, and any other status
                    // sets false. For example, an event of (42, FFS_FollowFans.value) turns on the
                    // followed state for the item whose uid is 42.
                    userSnapShot.followState.value =
                        follow.second == FollowFanStatusBinding.FFS_Follow.value ||
                                follow.second == FollowFanStatusBinding.FFS_FollowFans.value
                    LogHub.getAppLog().d(
                        "userFollowEvent: ${UserInfoUtils.getUidOrZero(userSnapShot.user)} ${userSnapShot.followState.value}",
                    )
                }
            }
    }

    // The fixed 486dp height bounds the sheet, and the LazyColumn scrolls inside it instead of
    // growing the dialog.
    Column(
        modifier = Modifier
            .height(486.dp)
            .background(
                colorResource(id = R.color.md_theme_surface),
                RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
            )
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.height(56.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(modifier = Modifier.width(16.dp))
            // 在线用户列表
            Text(
                text = stringResource(R.string.online_audience_count),
                color = colorResource(id = R.color.md_theme_onSurfaceVariant),
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium
            )
        }

        // 在线用户列表为空时显示空占位图
        if (onlineUserPagingItems.loadState.refresh is LoadState.NotLoading && onlineUserPagingItems.itemCount == 0) {
            // itemCount is also 0 before the first page has loaded, so the empty placeholder waits
            // until the refresh has completed.
            EmptyState(
                modifier = Modifier
                    .fillMaxSize(1f)
                    .navigationBarsPadding()
            )
        } else {
            // 在线用户列表不为空时显示用户列表
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(horizontal = 16.dp)
            ) {
                // Reading onlineUserPagingItems[index] tells Paging which position is on screen,
                // so scrolling toward the end fetches the next page. A null entry is a slot whose
                // data is not loaded yet, and nothing is drawn for it.
                items(onlineUserPagingItems.itemCount) { index ->
                    val userItem = onlineUserPagingItems[index]
                    if (userItem != null) {
                        // The badge flag comes from the user data as it was loaded and is
                        // remembered per item, so later follow events do not change the badge.
                        // Only the button reads the live followState.
                        val itemFollowState = remember(userItem) {
                            UserInfoUtils.isFollowed(userItem.user)
                        }

                        // Remembering the lambdas keeps the same instances across recompositions,
                        // so UserItem receives unchanged callbacks on each pass.
                        val onFollowClick: (AudioUserInfoBinding) -> Unit = remember(isAdminOrOwner,viewModels) {
                            { user -> viewModels.userViewModel.followUser(user.uid) }
                        }

                        // 使用提取的函数处理点击事件
                        val onMiniClick = remember(isAdminOrOwner,viewModels) {
                            { user: AudioUserInfoBinding -> viewModels.userViewModel.showUserInfo(user) }
                        }

                        // isFollowed reads followState.value directly. Within this screen, that
                        // value is written only by the event collector above, so a follow tap
                        // changes the button only after the matching event comes back.
                        UserItem(
                            user = userItem.user,
                            isFollowed = userItem.followState.value,
                            showBadge = itemFollowState,
                            onFollowClick = onFollowClick,
                            onMiniClick = onMiniClick
                        )
                    }
                }
            }
        }
    }
}

/**
 * Fills whatever space its modifier gives it and centres a 145dp illustration above the empty-list
 * text.
 */
@Composable
fun EmptyState(modifier: Modifier) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // 在线用户列表为空
            Image(
                painterResource(id = R.drawable.image_empty_compose_online_audience),
                "",
                Modifier.size(145.dp)
            )
            Text(
                text = stringResource(R.string.empty_compose_online_audience),
                color = colorResource(id = R.color.md_theme_outline),
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Draws one audience row with avatar, name, badges and a fixed-width follow button at the end. The
 * modifier parameter is not applied to the Row.
 */
@Composable
fun UserItem(
    modifier: Modifier = Modifier,
    user: AudioUserInfoBinding,
    isFollowed: Boolean,
    showBadge: Boolean,
    onFollowClick: (AudioUserInfoBinding) -> Unit,
    onMiniClick: (AudioUserInfoBinding) -> Unit
) {
    Row(
        modifier = Modifier.padding(vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The avatar is cropped to a circle, and tapping it opens the same user info as tapping
        // the name column.
        CoilImages.ResizedImage(
            model = user.avatar,
            modifier = Modifier
                .size(56.dp)
                .clip(CircleShape)
                .noRippleClickable {
                    onMiniClick(user)
                },
            scale = ContentScale.Crop
        )

        Spacer(modifier = Modifier.width(12.dp))
        // The weight lets this column take all width left after the avatar and the 86dp button
        // slot, and the nickname ellipsizes within that width.
        Column(
            modifier = Modifier
                .weight(1f, true)
                .noRippleClickable {
                    onMiniClick(user)
                },
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = user.nickname,
                color = colorResource(id = R.color.md_theme_onSurfaceVariant),
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )

            Spacer(modifier = Modifier.height(8.dp))

            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // 显示粉丝标签
                if (showBadge) {
                    // Drawn before gender/age and level, with 4dp between the badges.
                    // UserInfoWidgets' UserCircleBadge (that file stays out of the build): the capsule
                    Image(painterResource(R.drawable.icon_user_vip_capsule), "", Modifier.size(24.dp, 14.dp).clip(RoundedCornerShape(100.dp)), contentScale = ContentScale.Crop)
                }

                // GenderAndAge takes a UserInfoBinding, so one is built here from just the gender
                // and birthday of the audio user.
                GenderAndAge(UserInfoBinding(gender = user.gender, birthday = user.birthday))
                LevelBadge(user.wealthLevel)
            }
        }

        Spacer(modifier = Modifier.width(8.dp))

        // isSelf
        if (!UserInfoUtils.isSelf(user)) {
            // The followed pill has no click handler, so nobody can be unfollowed from this list.
            if (isFollowed) {
                // 已关注
                Box(
                    modifier = Modifier
                        .size(86.dp, 32.dp)
                        .background(
                            color = colorResource(id = R.color.md_theme_outline_variant),
                            RoundedCornerShape(22.dp)
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(R.string.followed),
                        color = Color.White,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium
                    )
                }
            } else {
                // 去关注
                Box(
                    modifier = Modifier
                        .size(86.dp, 32.dp)
                        .background(
                            brush = Brush.linearGradient(
                                listOf(
                                    colorResource(id = R.color.md_theme_primaryContainer),
                                    colorResource(id = R.color.md_theme_secondary),
                                    colorResource(id = R.color.md_theme_tertiary),
                                )
                            ),
                            RoundedCornerShape(22.dp)
                        ).noRippleClickable {
                            // This tap sends only the request. The button stays on Follow until a
                            // follow event for this uid updates followState.
                            onFollowClick(user)
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(R.string.follow),
                        color = colorResource(id = R.color.md_theme_background),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium
                    )
                }
            }
        } else {
            // For the viewer's own row, a blank 86dp gap takes the button's place, so the name
            // columns line up with the other rows.
            Spacer(modifier = Modifier.width(86.dp))
        }
    }
}
