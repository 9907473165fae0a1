/*
 * Compose pieces and click handlers for the profile screen: a create tile for the empty photo
 * wall, the user card, the more menu, a video tag chip, a car grid cell, and three bottom-bar
 * actions. The composables take their data as parameters, except the more menu, which reads the
 * ProfileViewModel's uiState itself to choose its block row. Clicks leave as callbacks or item
 * tags, so the caller decides what they do. The three actions read the user's uid from the UiState
 * at the moment they run and pass it to the chat screen or to the view model's follow and unfollow
 * calls.
 */
package com.synomex.feature.profile.widget

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obronix.grpc.model.customization.CarInfoBinding
import com.obronix.grpc.model.room.QueryRoomUserIsInReplyBinding
import com.obronix.grpc.model.room.user.VideoTagBinding
import com.obronix.grpc.model.user.UserInfoBinding
import com.obronix.grpc.model.user.UserLevelInfoBinding
import com.obronix.im.im.presentation.activity.ChatActivity
import com.obronix.stat.bean.SocialPrivateMsgShowSource
import com.synomex.base.ext.ClippedImage
import com.synomex.base.ext.ImageSize
import com.synomex.base.ext.NetworkImage
import com.synomex.base.ext.click
import com.synomex.feature.profile.ProfileMoreButton
import com.synomex.feature.profile.ProfileViewModel

/*
 * The profile screen's pieces that ProfileScreen.kt calls and no file holds, written from their calls.
 */

/** The own empty photo wall: a tile that opens the wall's editor. */
@Composable
fun PwCreateButton(onClick: () -> Unit) {
    // fillMaxSize lets the caller's cell set the tile's size, and the whole tile, not only the
    // plus sign, is clickable.
    Box(
        Modifier.fillMaxSize().background(Color(0xFF17181B)).click(onClick),
        contentAlignment = Alignment.Center,
    ) {
        Text("+", color = Color(0xFFB1FB5C), fontSize = 40.sp)
    }
}

/** The card under the photos: avatar, nickname, ID, wealth level and, while in a room, its live tag. */
@Composable
fun UserInfoCard(
    userInfo: UserInfoBinding,
    userLevel: UserLevelInfoBinding?,
    userStatus: Int,
    roomId: Long,
    roomStatus: QueryRoomUserIsInReplyBinding,
    onRoomClick: () -> Unit,
) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        // The image request size matches the 64dp box, so the avatar is not loaded larger than it
        // is drawn.
        ClippedImage(userInfo.avatar, Modifier.size(64.dp), imageSize = ImageSize(64.dp))
        Spacer(Modifier.width(12.dp))
        // weight(1f) gives the text column all the width left after the avatar and the live tag,
        // so a long nickname ellipsizes instead of pushing the tag off the row.
        Column(Modifier.weight(1f)) {
            Text(userInfo.nickname, color = Color.White, fontSize = 20.sp, fontWeight = FontWeight.Bold,
                maxLines = 1, overflow = TextOverflow.Ellipsis)
            // A blank showId falls back to the numeric uid; for example, showId "" and uid 1024
            // show "ID:1024".
            Text("ID:${userInfo.showId.ifEmpty { userInfo.uid.toString() }}", color = Color(0x80FFFFFF), fontSize = 12.sp)
            // A null level object or a null wealth entry both count as level 0, and level 0 hides
            // the line.
            val level = userLevel?.wealth?.level ?: 0
            if (level > 0) Text("Lv.$level", color = Color(0xFFFFC83D), fontSize = 12.sp)
        }
        // The live tag appears only when the room reply carries a profile whose roomId is not 0; a
        // default reply with no profile shows nothing.
        val room = roomStatus.roomProfile
        if (room != null && room.roomId != 0L) {
            Text(
                stringResource(com.synomex.R.string.profile_in_room),
                color = Color.Black, fontSize = 12.sp,
                modifier = Modifier.background(Color(0xFFB1FB5C), RoundedCornerShape(12.dp))
                    .click(onRoomClick).padding(horizontal = 10.dp, vertical = 4.dp),
            )
        }
    }
}

/** The more menu's rows ([ProfileMoreButton]): report, block or unblock (as the page's state is), cancel. */
@Composable
fun ProfileMoreMenu(modifier: Modifier, uid: Long, onItemClick: (Int) -> Unit) {
    // viewModel() returns the ProfileViewModel held by the nearest ViewModelStoreOwner, so the
    // blocked flag read here belongs to that owner's instance.
    val viewModel: ProfileViewModel = viewModel()
    // Collecting with the lifecycle recomposes the menu when blocked changes, so the middle row
    // flips between block and unblock while the menu is open.
    val state = viewModel.uiState.collectAsStateWithLifecycle()
    // The menu always has three rows in this order, and only the middle one depends on state.
    val items = listOf(
        ProfileMoreButton.ReportOther,
        if (state.value.blocked) ProfileMoreButton.UnBlockOtherBtn else ProfileMoreButton.BlockOtherBtn,
        ProfileMoreButton.CancelBtn,
    )
    Column(
        modifier.fillMaxWidth().background(Color(0xFF1C1C1E), RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)),
    ) {
        // Each row hands back only its tag, for example to ProfileViewModel.onMoreMenuClick, which
        // hides the menu and acts on the report and block tags.
        items.forEach { item ->
            Text(
                stringResource(item.titleRes),
                color = Color.White, fontSize = 16.sp,
                modifier = Modifier.fillMaxWidth().click { onItemClick(item.tag) }.padding(vertical = 16.dp),
                textAlign = androidx.compose.ui.text.style.TextAlign.Center,
            )
        }
    }
}

/** One of the profile's video tags: its name over its cover's tint. */
@Composable
fun VideoTagItem(tag: VideoTagBinding) {
    // The pill is 32dp high with no width set, so it takes the width of the tag's name.
    Box(
        Modifier.height(32.dp).border(1.dp, Color(0xFF262628), RoundedCornerShape(16.dp))
            .background(Color(0xFF17181B), RoundedCornerShape(16.dp)),
        contentAlignment = Alignment.Center,
    ) {
        Text(tag.name, color = Color.White, fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}

/** One of the user's cars (the records grid pages CarListPagerSource): its picture and name. */
@Composable
fun ProfileRecordItem(record: Any?, accountInfo: Any?) {
    // The record arrives untyped; null or anything other than a CarInfoBinding returns early and
    // draws nothing.
    val car = record as? CarInfoBinding ?: return
    Column(Modifier.padding(4.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        // aspectRatio(1f) makes the picture a square as wide as the grid cell.
        NetworkImage(car.previewPicture, Modifier.fillMaxWidth().aspectRatio(1f), imageSize = ImageSize(80.dp))
        Text(car.carName, color = Color.White, fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}

/** The bottom bar's message button: the chat with the profile's user. */
fun openChat(context: Context, state: ProfileViewModel.UiState) {
    // The uid comes from the state passed in at click time, and the chat is opened with
    // ProfilePage as its source.
    ChatActivity.start(context, ChatActivity.Builder(state.userInfo.uid, SocialPrivateMsgShowSource.ProfilePage))
}

/** The bottom bar's follow button: follow the profile's user. */
fun ProfileViewModel.follow(state: State<ProfileViewModel.UiState>) {
    // Reading state.value here, not at composition, follows the uid the state holds when the
    // button is pressed.
    followOther(state.value.userInfo.uid)
}

/** The unfollow confirmation's "yes" (ProfileDialogAction). */
fun ProfileViewModel.onDeleteDiaSure(state: State<ProfileViewModel.UiState>) {
    // The first argument, the completion callback, is left empty, so nothing runs here after the
    // unfollow call.
    unFollowOther({}, state.value.userInfo.uid)
}
