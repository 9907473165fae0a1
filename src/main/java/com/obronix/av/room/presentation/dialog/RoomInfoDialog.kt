/*
 * Shows a bottom-sheet dialog with room details: the cover, title and display ID, a host card with
 * a follow button, and a paged list of online users. RoomInfoDialog collects state flows from the
 * user and room view models and passes plain values into the stateless DialogUI. DialogUI stacks
 * RoomInfoWidget, RoomOwnerWidget and OnlineUserListWidget. User actions travel back up as
 * callbacks. The settings icon opens room settings and closes the dialog, following the host logs
 * a stat event before calling followUser, and tapping a user logs a click before onClickUser. When
 * the list composes its last row, loadMore asks the user list repository for the next page from
 * its current cursor.
 */
package com.obronix.av.room.presentation.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.launch

import app.viewmodels.RoomViewModels
import com.obronix.av.room.model.RoomSessionEntity
import com.obronix.av.room.presentation.screen.getDialogColor
import com.obronix.av.widgets.avatarWidget
import com.obronix.av.widgets.userItemWidget
import com.obronix.grpc.model.room.RoomProfileBinding
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.obronix.stat.mtd.StatMtdClickUtils
import com.obronix.stat.mtd.StatMtdRoomUtils
import com.synomex.advertise.DrawableRes2
import com.synomex.advertise.StringResIds
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.ext.AsyncImageFidWithPlaceholder
import com.synomex.base.ext.ImageLoadOptions
import com.synomex.base.ext.click
import com.synomex.base.widget.compose.ActionButton
import com.synomex.base.widget.compose.BottomDialogLayer
import stat.FlowerAction
import stat.RoomFlowerPosition
import stat.RoomStatEvents

import libx.android.common.AppInfoUtils

/**
 * Entry point that binds view-model state to the dialog. Flows collected here stay collected as
 * long as this composable is in composition. Each emission recomposes the dialog with fresh
 * values.
 */
@Composable
fun RoomInfoDialog(
    show: Boolean,
    viewModels: RoomViewModels,
    onDismiss: () -> Unit = {}
) {
    val onlineUserList = viewModels.userViewModel().onlineUserList().collectAsStateWithLifecycle()
    // The value is read here rather than as a State, so any count change recomposes this whole
    // function.
    val userCount = viewModels.userViewModel().onlineUserCount().collectAsStateWithLifecycle().value
    val hasFollow = viewModels.userViewModel().hasFollowHost().collectAsStateWithLifecycle()
    val managerList = viewModels.userViewModel().managerUserList().collectAsStateWithLifecycle()
    // Read as a value, so the follow and load-more closures below capture the room profile from
    // the latest composition, not a live reference.
    val roomInfo = viewModels.roomViewModel().roomProfile().collectAsStateWithLifecycle().value
    val coroutineScope = rememberCoroutineScope()
    val seatViewModel = viewModels.seatViewModel()
    BottomDialogLayer(show = show, onDismiss = onDismiss) {
        // Collected inside the dialog content lambda, so the host info is only read when
        // BottomDialogLayer composes its content.
        val host = viewModels.roomViewModel().hostInfo().collectAsStateWithLifecycle().value
        // The trailing lambda is loadMore. It launches in the composition-scoped coroutine scope,
        // so any pending load is cancelled when this composable leaves composition.
        DialogUI(
            userCount = userCount.toInt(), roomInfo = roomInfo,
            hostInfo = host,
            hasFollow = hasFollow.value,
            onlineUserList = onlineUserList.value.userList,
            managerUserList = managerList.value,
            onSettingClick = {
                viewModels.roomViewModel().setShowRoomSetting(true)
                onDismiss()
            }, onClickUser = {
                viewModels.userViewModel().onClickUser(it)
            }, onFollowUser = { uid,follow ->
                StatMtdRoomUtils.onRoomFlowerUser(
                    RoomFlowerPosition.RoomInfo,
                    uid, roomInfo.roomId,
                    FlowerAction.Follow
                )
                viewModels.userViewModel().followUser(uid, follow)
            }) {
            // fetch the next page of online users
            coroutineScope.launch {
                // A new session entity is built on each load from the current room id and host
                // uid.
                val session = RoomSessionEntity(
                    roomId = roomInfo.roomId,
                    anchorUid = roomInfo.hostUid
                )
                // The cursor comes from the same repository that performs the load, so each call
                // continues from wherever that repository last left off.
                seatViewModel.roomManager().userListRepository().loadOnlineUsers(
                    session, seatViewModel.roomManager().userListRepository().nextCursor(), false
                )
            }
        }
    }
}

@Preview
@Composable
private fun PreviewUI() {
    // The preview registers the application context with AppInfoUtils before rendering DialogUI
    // with fixed sample data.
    AppInfoUtils.setAppContext(LocalContext.current.applicationContext)
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        DialogUI(
            userCount = 100,
            roomInfo = RoomProfileBinding(
                cover = "cover",
                title = "Room Name",
                notice = "this is room desc",
                hostShowId = "1234",
                hostUid = 123L,
                roomId = 123L
            ),
            hostInfo = AudioUserInfoBinding(
                nickname = "xxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxx",
            ),
            hasFollow = false,
            onlineUserList = listOf(
                AudioUserInfoBinding(nickname = "1234xxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxx"),
            ),
            managerUserList = emptyList(),
            onSettingClick = {},
            onClickUser = {},
            onFollowUser = { _,_ ->},
            loadMore = {},
        )
    }
}

/**
 * Stateless layout: every value arrives as a parameter and every action leaves through a callback,
 * so it can be previewed without view models.
 */
@Composable
private fun DialogUI(
    userCount: Int,
    roomInfo: RoomProfileBinding,
    hostInfo: AudioUserInfoBinding,
    hasFollow: Boolean,
    onlineUserList: List<AudioUserInfoBinding>,
    managerUserList: List<AudioUserInfoBinding>,
    onSettingClick: () -> Unit,
    onClickUser: (AudioUserInfoBinding) -> Unit,
    onFollowUser: (Long,Boolean) -> Unit,
    loadMore: () -> Unit,
) {
    // Modifier order matters here. Clip comes before background so the fill takes the rounded top
    // corners. Padding comes after background so the padded area is still coloured.
    // navigationBarsPadding keeps the content above the system navigation bar.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
            .background(getDialogColor())
            .padding(top = 20.dp)
            .navigationBarsPadding(),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            text = stringResource(StringResIds.room_info_title), modifier = Modifier.align(Alignment.CenterHorizontally),
            color = Color.White.copy(alpha = 0.9f),
            fontSize = 16.sp
        )
        Spacer(modifier = Modifier.height(28.dp))
        RoomInfoWidget(roomInfo = roomInfo, onSettingClick)
        Spacer(modifier = Modifier.height(20.dp))
        Box(modifier = Modifier.padding(horizontal = 16.dp)) {
            // The callback always passes true. This dialog only ever requests a follow, because
            // RoomOwnerWidget hides the button once hasFollow is true.
            RoomOwnerWidget(host = hostInfo, hasFollow = hasFollow) { onFollowUser(hostInfo.uid, true) }
        }
        Spacer(modifier = Modifier.height(35.dp))
        // The count is formatted into the localized string as text. For example, 100 users fills
        // the placeholder with "100".
        Text(
            modifier = Modifier.padding(horizontal = 16.dp),
            text = stringResource(StringResIds.online_users_count, userCount.toString()),
            color = Color.White.copy(alpha = 0.9f),
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium
        )
        Spacer(modifier = Modifier.height(14.dp))
        // The host uid is passed as roomOwnerId, so the row whose uid matches it gets the owner
        // badge.
        OnlineUserListWidget(
            onlineUserList,
            managerUserList,
            roomOwnerId = roomInfo.hostUid,
            onClickUser,
            loadMore
        )
    }
}

@Composable
private fun OnlineUserListWidget(
    onlineUserList: List<AudioUserInfoBinding>,
    managerUserList: List<AudioUserInfoBinding>,
    roomOwnerId: Long,
    onClickUser: (AudioUserInfoBinding) -> Unit,
    loadMore: () -> Unit
) {
    // The fixed 290dp height bounds the LazyColumn, so the list scrolls inside the sheet instead
    // of growing it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(290.dp)
            .padding(start = 6.dp, end = 16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        val list = onlineUserList
        // An empty list renders nothing. No row is composed, so loadMore is never triggered from
        // here until the list has at least one user.
        if (list.isNotEmpty()) {
            val lazyListState = rememberLazyListState()
            // Rows are keyed by uid, and LazyColumn keys must be unique. The same uid must
            // therefore not appear twice in onlineUserList.
            LazyColumn(
                modifier = Modifier
                    .fillMaxHeight(),
                state = lazyListState,
                content = {
                    items(
                        count = list.size,
                        key = { list[it].uid },
                    ) { index ->
                        // request the next page once the last item is composed
                        if (index == list.size - 1) {
                            // This runs during composition, every time the last row is composed.
                            // With 20 users it fires when index 19 first appears, and again if
                            // that row scrolls out and back in.
                            loadMore.invoke()
                        }
                        val user = list[index]
                        // Marks a row as a manager when its uid appears in managerUserList. For
                        // example, with managers 5 and 9, the row for uid 9 gets true. The filter
                        // is remembered and reruns only when the manager list or the row's uid
                        // changes.
                        val showManager =
                            remember(managerUserList, user.uid) { managerUserList.filter { m -> m.uid == user.uid }.isNotEmpty() }
                        userItemWidget(
                            user = user,
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(80.dp),
                            showOwner = roomOwnerId == user.uid,
                            showManage = showManager
                        ) {
                            // The click stat is logged with the room owner id as context before
                            // the tap is forwarded to the caller.
                            StatMtdClickUtils.onRoomUserClick(
                                roomOwnerId,
                                RoomStatEvents.OnlineUser,
                                user.uid,
                            )
                            onClickUser.invoke(user)
                        }
                    }
                })
        }
    }
}

@Composable
private fun RoomInfoWidget(roomInfo: RoomProfileBinding, onSettingClick: () -> Unit) {
    Row(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The cover is loaded by its fid at 72dp. Clip and border use the same 8dp radius so the
        // faint outline follows the cropped corners.
        AsyncImageFidWithPlaceholder(
            fid = roomInfo.cover,
            modifier = Modifier
                .size(72.dp)
                .clip(RoundedCornerShape(8.dp))
                .border(
                    width = 1.dp,
                    color = Color(0xFFFFFFFF).copy(alpha = 0.08f),
                    shape = RoundedCornerShape(8.dp)
                ),
            contentScale = ContentScale.Crop,
            options = ImageLoadOptions(72.dp),
        )
        // weight(1f) lets the text column take all remaining width, which pushes the optional
        // settings icon to the row's end.
        Column(
            modifier = Modifier
                .padding(start = 16.dp)
                .weight(1f),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                text = roomInfo.title,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = TextStyle(
                    color = Color.White.copy(alpha = 0.9f),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    lineHeight = 16.sp
                )
            )
            Spacer(modifier = Modifier.height(8.dp))
            val hostShowId = roomInfo.hostShowId
            // Falls back to the numeric host uid when there is no display id. A null or empty
            // hostShowId with hostUid 123 shows "ID:123"; hostShowId "1234" shows "ID:1234".
            val showId = if (hostShowId.isNullOrEmpty()) {
                roomInfo.hostUid.toString()
            } else {
                hostShowId
            }
            Text(
                text = "ID:$showId",
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                fontWeight = FontWeight.Medium,
                style = TextStyle(
                    color = Color.White.copy(alpha = 0.5f),
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Bold
                )
            )
        }
        // The settings icon appears only when the signed-in account is this room's host.
        if (roomInfo.hostUid == AccountManager.currentUid()) {
            Image(
                painter = painterResource(id = DrawableRes2.ic_room_setting),
                contentDescription = "",
                modifier = Modifier.click {
                    // This only forwards the tap. The dialog-level handler both opens room
                    // settings and dismisses the dialog.
                    onSettingClick.invoke()
                }
            )
        }
    }
}

@Composable
private fun RoomOwnerWidget(host: AudioUserInfoBinding, hasFollow: Boolean, onFollowUser: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = Color(0xFFFFFFFF).copy(alpha = 0.05f),
                shape = RoundedCornerShape(16.dp)
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The avatar and the owner badge share a centered box. The badge's 36dp top padding shifts
        // it 18dp below the centre, which lays it over the avatar's lower edge.
        Box(
            modifier = Modifier
                .height(64.dp)
                .padding(start = 16.dp),
            contentAlignment = Alignment.Center
        ) {
            avatarWidget(avatar = host, size = 40.dp)
            Image(
                painter = painterResource(id = DrawableRes2.ic_room_owner),
                contentDescription = "",
                modifier = Modifier.padding(top = 36.dp)
            )
        }
        Spacer(modifier = Modifier.width(8.dp))
        // weight(1f) lets the nickname take the free space and truncate with an ellipsis, leaving
        // room for the follow button.
        Text(
            modifier = Modifier.weight(1f).padding(end = 16.dp),
            text = host.nickname,
            color = Color.White.copy(alpha = 0.9f),
            fontSize = 14.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            fontWeight = FontWeight.Medium
        )
        // The follow button appears only for another user's room that is not yet followed. Once
        // the hasFollow flow emits true, the button disappears on recomposition.
        if (host.uid != AccountManager.currentUid() && !hasFollow) {
            ActionButton(
                text = stringResource(StringResIds.follow),
                width = 80.dp,
                height = 32.dp,
                fontSize = 12.sp
            ) {
                onFollowUser.invoke()
            }
            // This end spacer exists only alongside the button. Without the button, the nickname's
            // 16dp end padding supplies the right margin.
            Spacer(modifier = Modifier.width(16.dp))
        }
    }
}
