/*
 * Shows a bottom-sheet prompt that asks the viewer to follow another user, drawn as a round avatar
 * overlapping a gradient card with the nickname, gender/age badge, a tip line and a follow button.
 * GuideFollowOwnerDialog wires the data and the follow action, and DialogUI only draws them.
 * Tapping follow records a statistics event and then asks UserViewModel to follow the user's uid.
 * The follow tap does not call onDismiss, so the caller hides the sheet through show and
 * onDismiss.
 */
package com.obronix.av.room.presentation.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.obronix.av.room.presentation.viewmodel.UserViewModel
import com.obronix.av.widgets.avatarWidget
import com.obronix.av.widgets.genderAndAge
import com.obronix.grpc.model.room.RoomProfileBinding
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.obronix.stat.mtd.StatMtdRoomUtils
import com.synomex.advertise.StringResIds
import com.synomex.base.widget.compose.ActionButton
import com.synomex.base.widget.compose.BottomDialogLayer
import stat.FlowerActionType
import stat.RoomFlowerSendType

/**
 * Whether the sheet is visible depends only on show, and roomInfo is read only for its roomId in
 * the statistics event.
 */
@Composable
fun GuideFollowOwnerDialog(
    show: Boolean,
    roomInfo: RoomProfileBinding,
    userVM: UserViewModel,
    userInfo: AudioUserInfoBinding,
    onDismiss: () -> Unit
) {
    BottomDialogLayer(
        show = show,
        onDismiss = onDismiss
    ) {
        // The click handler reports the follow to StatMtdRoomUtils first and then calls followUser
        // with the same uid, so the event is logged even if the follow request later fails.
        DialogUI(
            binding = userInfo,
            onFollowClick = {
                StatMtdRoomUtils.onRoomFlowerUser(
                    RoomFlowerSendType.FollowGuide,
                    userInfo.uid,
                    roomInfo.roomId,
                    FlowerActionType.Follow
                )
                userVM.followUser(userInfo.uid, true)
            }
        )
    }
}

@Composable
private fun DialogUI(binding: AudioUserInfoBinding, onFollowClick: () -> Unit) {
    // The layout relies on overlap: the avatar spans 0–72dp and the card's background starts at
    // 36dp, so half the avatar sits over the card. The inner top padding of 56dp starts the text
    // at 36 + 56 = 92dp, which is 20dp below the avatar's bottom edge.
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopCenter
    ) {
        // Avatar drawn above the card, overlapping its top edge
        Box(
            Modifier
                .zIndex(1f)
                .size(72.dp)
                .border(2.dp, Color(0xFFDDFE91),CircleShape)
        ) {
            // zIndex(1f) on the avatar box keeps it drawn over the Column, which is declared later
            // and would otherwise paint on top of it.
            avatarWidget(
                userInfo = binding,
                size = 72.dp
            )
        }
        // The first padding lies outside the gradient background and the second lies inside it, so
        // changing their order moves the card's edge. systemBarsPadding comes last and adds system
        // insets inside the card.
        Column(
            Modifier
                .fillMaxWidth()
                .padding(top = 36.dp)
                .background(
                    brush = Brush.linearGradient(listOf(Color(0xFFDDFF91), Color(0xFFE9F6EB))),
                    shape = RoundedCornerShape(
                        topStart = 16.dp,
                        topEnd = 16.dp,
                    )
                )
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp, top = 56.dp)
                .systemBarsPadding()
            ,
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ){
                Text(
                    text = binding.nickname,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    color = Color(0xFF0A0B13),
                )
                Spacer(Modifier.width(4.dp))
                genderAndAge(binding)
            }
            Spacer(Modifier.height(8.dp))
            // The alpha byte 0x88 is 136 of 255, so this tip uses the nickname's dark color at
            // about 53% opacity.
            Text(
                text = stringResource(StringResIds.guide_follow_owner_tip),
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
                fontWeight = FontWeight.Normal,
                color = Color(0x880A0B13),
                modifier = Modifier.padding(horizontal = 16.dp)
            )
            Spacer(Modifier.height(20.dp))
            ActionButton(
                text = stringResource(StringResIds.follow),
                onClick = onFollowClick
            )
            Spacer(Modifier.height(8.dp))
        }
    }
}

// Preview of the dialog content with sample user data
@Composable
private fun PreviewUI() {
    // Only nickname is set, so every other field uses the constructor defaults, and the empty
    // lambda makes the follow button do nothing.
    DialogUI(
        AudioUserInfoBinding(
            nickname = "xxxxxxxxxx"
        )
    ) { }
}
