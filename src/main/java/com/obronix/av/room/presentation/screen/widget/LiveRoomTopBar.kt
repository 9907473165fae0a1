/*
 * Draws the live room's top bar: a host card on the left, then a stack of online viewers' avatars
 * and a more icon pushed to the end. LiveRoomTopBar collects host info, follow status, online
 * count, the user list and the room hot score from the room view models as lifecycle-aware state.
 * It passes plain values and remembered click lambdas down to LiveRoomInfoWidget,
 * AvatarStackWithCount and TopBarIcon. Most clicks call back into the view models. The
 * viewers-list tap instead toggles a local flag that shows the online-user dialog.
 */
package com.obronix.av.room.presentation.screen.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obronix.av.room.presentation.dialog.LiveRoomOnlineUserDialog
import com.obronix.av.room.presentation.dialog.hasFollowHost
import com.obronix.av.room.presentation.dialog.hostInfo
import com.obronix.av.room.presentation.activity.isRoomConnected
import com.obronix.grpc.model.room.RoomProfileBinding
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.synomex.base.ext.CoilImages
import com.synomex.base.ext.ImageSize
import com.synomex.base.ext.clickableItem
import com.synomex.base.utils.NumberFormatUtils
import com.synomex.base.widget.compose.LifecycleEffect
import com.synomex.base.widget.compose.NicknameText
import app.viewmodels.RoomViewModels

/**
 * Host card with avatar, nickname and hot score on a rounded black backdrop, plus a follow button
 * for non-owners. The backdrop takes its size from the content row, not the other way round.
 */
@Composable
fun LiveRoomInfoWidget(
    userinfo: AudioUserInfoBinding,
    isOwner: Boolean,
    isFollowed: Boolean,
    hotScore: Long,
    onClickProfile: () -> Unit,
    onClickFollow: () -> Unit,
) {

    ConstraintLayout {
        val (avatarBg, contentColumn) = createRefs()
        // Declared before the row so it is drawn underneath it. Its block spans from the parent's
        // start to the row's end, so the black pill grows and shrinks with the row. remember keyed
        // on contentColumn reuses one TopBarAnchorBlock instance across recompositions.
        Box(
            modifier = Modifier
                .height(38.dp)
                .background(colorResource(id = R.color.black), RoundedCornerShape(22.dp))
                .constrainAs(avatarBg, remember(contentColumn) { TopBarAnchorBlock(contentColumn) })

        )

        // Pinned to the parent on all four edges, so this row sets the layout's size. It is capped
        // at 150dp, and a tap anywhere on it, not just the avatar, opens the profile.
        Row(
            modifier = Modifier
                .constrainAs(contentColumn, ParentAnchorBlock)
                .widthIn(max = 150.dp)
                .clickableItem(onClickProfile),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(modifier = Modifier.width(4.dp))
            val avatarSize = 30.dp
            CoilImages.ResizedImage(
                userinfo.avatar,
                Modifier
                    .size(avatarSize)
                    .clip(CircleShape),
                ContentScale.Crop,
                ImageSize(avatarSize, 0)
            )
            Spacer(modifier = Modifier.width(8.dp))
            // weight with fill = false lets this column shrink when the 150dp cap is reached,
            // leaving room for the follow button, without stretching when the text is short. A
            // long nickname is then cut to one ellipsized line.
            Column(
                modifier = Modifier
                    .padding(end = 12.dp)
                    .weight(1f, false),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                NicknameText(
                    Modifier.weight(1f, false),
                    userinfo.nickname,
                    Color.White,
                    14.sp,
                    FontWeight.SemiBold,
                    TextOverflow.Ellipsis,
                    1
                )
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painterResource(id = R.mipmap.icon_live_room_users),
                        "",
                        modifier = Modifier.size(10.dp)
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    // The number beside the users icon is the room hot score, not the online
                    // count. It is converted to Double for formatCount.
                    Text(
                        NumberFormatUtils.formatCount(hotScore.toDouble()),
                        color = Color(0xFFFFFFFF).copy(alpha = 0.6f),
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Medium,
                        lineHeight = 12.sp
                    )
                }
                Spacer(modifier = Modifier.height(3.dp))
            }

            // Owners get no follow button, and the trailing 4dp spacer is added only together with
            // it.
            if (!isOwner) {
                FollowStateButton(isFollowed, onClickFollow)
                Spacer(modifier = Modifier.width(4.dp))
            }
        }
    }
}

@Composable
fun LiveRoomTopBar(modifier: Modifier, roomInfo: RoomProfileBinding, isOwner: Boolean, viewModels: RoomViewModels) {
    // The online count shows 0 until the flow emits. These states, and the hot score below, stop
    // collecting while the lifecycle is below STARTED.
    val onlineUsersState = viewModels.userViewModel.onlineCount.collectAsStateWithLifecycle(0)
    val allOnlineUsersState = viewModels.userViewModel.userList.collectAsStateWithLifecycle()
    val isFollowed = viewModels.userViewModel.hasFollowHost().collectAsStateWithLifecycle()
    val userinfo = viewModels.roomViewModel.hostInfo().collectAsStateWithLifecycle()
    val showOnlineUserDialog = remember {
        mutableStateOf(false)
    }
    // Remembered per viewModels so LifecycleEffect gets the same callback across recompositions.
    // The events it reports trigger a refresh of whether the host is followed.
    val lifecycleAction = remember(viewModels) { { viewModels.userViewModel.refreshOwnerFollowStatus() } }
    LifecycleEffect(onEvent = lifecycleAction)
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Spacer(modifier = Modifier.width(12.dp))
        val onClickProfile = remember(viewModels, roomInfo) { { viewModels.roomViewModel.showRoomInfoDialog(true) } }
        // Keyed on the State holder rather than its value, so the lambda survives host changes.
        // The uid is read from userinfo.value at click time, so the follow request targets whoever
        // is the host then.
        val onClickFollow = remember(viewModels, userinfo) { { viewModels.userViewModel.followUser(userinfo.value.uid, true) } }
        LiveRoomInfoWidget(
            userinfo.value,
            isOwner = isOwner,
            isFollowed = isFollowed.value,
            hotScore = viewModels.roomViewModel.roomProfileFlow.collectAsStateWithLifecycle().value.hotScore.toLong(),
            onClickProfile = onClickProfile,
            onClickFollow = onClickFollow
        )
        // This weighted spacer fills the leftover width, pushing the avatar stack and the icon to
        // the end of the bar.
        Spacer(modifier = Modifier.weight(1f, true))


        // Only avatars are passed. The count comes from the separate onlineCount flow, so the
        // number shown can differ from the list size.
        val allOnlineUsersList = ArrayList(allOnlineUsersState.value.userList.map { it.avatar })
        val count = onlineUsersState.value.toInt()
        val onOnlineUserClick = remember(viewModels) { ShowPanelOnTap(viewModels) }
        // Tapping the viewers list only sets local state. The dialog below is composed while the
        // flag is true, and its dismiss clears the flag. The flag uses plain remember, so it
        // resets once this composable leaves composition.
        val onViewersListClick = remember(isOwner, viewModels) { { showOnlineUserDialog.value = true } }
        AvatarStackWithCount(
            Modifier,
            allOnlineUsersList,
            count,
            onOnlineUserClick,
            onViewersListClick
        )

        Spacer(modifier = Modifier.width(8.dp))
        TopBarIcon(Modifier, viewModels = viewModels)
        Spacer(modifier = Modifier.width(12.dp))
    }
    if (showOnlineUserDialog.value) {
        val dismissAction = remember { { showOnlineUserDialog.value = false } }
        LiveRoomOnlineUserDialog(
            Modifier,
            viewModels = viewModels,
            isOwner,
            onDismiss = dismissAction
        )
    }
}

@Composable
fun TopBarIcon(modifier: Modifier, viewModels: RoomViewModels
) {
    val context = LocalContext.current
    val iconModifier = modifier.size(24.dp)
    // The live's host is asked to end it (the live top bar's close); anyone else gets the room's exit
    // menu, drawn under this icon (CylaRaActivityScreen's ExitOptionUI: minimize or leave).
    val onClick = remember(viewModels) {
        {
            // Both conditions must hold. A host whose room is not connected falls through to the
            // exit menu like everyone else.
            if (viewModels.roomViewModel.isHost() && viewModels.roomViewModel.isRoomConnected()) viewModels.roomViewModel.showHostQuitRoomDialog(true)
            else viewModels.roomViewModel.setShowExitOption(true)
        }
    }
    Image(
        painterResource(id = R.mipmap.icon_live_room_top_more),
        "",
        modifier = iconModifier.clickableItem(onClick)
    )
}
