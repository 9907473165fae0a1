/*
 * Shows a user's info in an animated dialog, as a card with rounded top corners that is padded for
 * the navigation bar. RoomUserInfoDialog works out whether the room is a video room and builds a
 * remembered DialogActionCallback. It then hands both to UserInfoItem, which draws the avatar, the
 * nickname with a gender badge, a hint text that depends on the room type, and a single button.
 * The button only invokes the callback it is given, so what the action does is set by
 * DialogActionCallback and the user, room and UserViewModel passed to it. Showing and closing are
 * left to AnimatedDialogLayer through isVisible and onDismiss.
 */
package com.obronix.av.room.presentation.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex

import com.obronix.av.room.presentation.viewmodel.UserViewModel
import com.obronix.grpc.model.room.LiveTypeBinding
import com.obronix.grpc.model.room.RoomProfileBinding
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.synomex.base.widget.compose.AnimatedDialogLayer
import com.synomex.base.widget.compose.Avatar
import com.synomex.base.widget.compose.DialogButton
import com.synomex.base.widget.compose.Gender

@Composable
fun RoomUserInfoDialog(
    isVisible: Boolean,
    roomInfo: RoomProfileBinding,
    userVM: UserViewModel,
    userInfo: AudioUserInfoBinding,
    onDismiss: () -> Unit
) {
    AnimatedDialogLayer(
        isVisible = isVisible,
        false,
        onClose = onDismiss
    ) {
        // Only kVideo counts as video, and every other live type gets the non-video hint text.
        val isVideo = roomInfo.liveTypeValue == LiveTypeBinding.kVideo

        // Keyed on all three inputs, so a new callback is built only when the user, room or view
        // model changes. Otherwise recomposition reuses the instance, and UserInfoItem's onAction
        // stays stable.
        val actionCallback = remember(userInfo, roomInfo, userVM) {
            DialogActionCallback(userInfo, 0, roomInfo, userVM)
        }

        UserInfoItem(userInfo, isVideo, actionCallback)
    }
}

/**
 * The layout depends on three numbers agreeing. The 72 dp avatar sits at the top of the outer Box,
 * and the card starts 36 dp lower, so the avatar's lower half overlaps the card. The card's 56 dp
 * top padding puts the nickname at 92 dp, which is 20 dp below the avatar's bottom edge at 72 dp.
 */
@Composable
fun UserInfoItem(
    item: AudioUserInfoBinding,
    isVideo: Boolean,
    onAction: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth(1f),
        contentAlignment = Alignment.TopCenter
    ) {

        // Avatar overlaps the top edge of the card below it
        Box(
            modifier = Modifier
                .zIndex(1f)
                .size(72.dp)
                .border(
                    width = 2.dp,
                    color = Color(0xFFDDFE91),
                    shape = RoundedCornerShape(percent = 50)
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // The size 72 matches the 72 dp box, so the 2 dp border with 50 percent rounding rings
            // the avatar exactly.
            Avatar(item = item, size = 72)
        }

        // Modifier order matters here. The first padding moves the gradient down to the avatar's
        // midpoint. The second padding insets the content inside that gradient. The navigation-bar
        // inset comes last, so the gradient runs under the system bar while the content stays
        // above it.
        Column(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(top = 36.dp)
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(Color(0xFFDDFF91), Color(0xFFE9F6EB))
                    ),
                    shape = RoundedCornerShape(
                        topStart = 16.dp,
                        topEnd = 16.dp,
                        bottomStart = 0.dp,
                        bottomEnd = 0.dp
                    )
                )
                .padding(
                    start = 16.dp,
                    top = 56.dp,
                    end = 16.dp,
                    bottom = 16.dp
                )
                .windowInsetsPadding(WindowInsets.navigationBars),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The nickname is capped at 230 dp and one line with an ellipsis, which leaves
                // room in the row for the 4 dp spacer and the gender badge.
                Text(
                    text = item.nickname,
                    modifier = Modifier.widthIn(max = 230.dp),
                    color = Color(0xFF0A0B13),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )

                Spacer(modifier = Modifier.width(4.dp))

                Gender(item = item)
            }

            Spacer(modifier = Modifier.height(8.dp))

            // Video rooms get the _130 string and all other rooms get _129. The text is centred
            // with 16 dp on each side.
            val paperRes = if (isVideo) {
                R.string.audio_room_club_nobility_130
            } else {
                R.string.audio_room_club_nobility_129
            }

            Text(
                text = stringResource(paperRes),
                modifier = Modifier.padding(horizontal = 16.dp),
                color = Color(0x880A0B13),
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center
            )

            Spacer(modifier = Modifier.height(20.dp))

            val buttonText = stringResource(R.string.audio_room_alliance_10)
            // Remembered on onAction, so the button keeps the same lambda across recompositions
            // until onAction itself changes.
            val onClick = remember(onAction) { { onAction() } }

            DialogButton(
                text = buttonText,
                onClick = onClick
            )

            // Adds 8 dp under the button, before the card's 16 dp bottom padding and the
            // navigation-bar inset.
            Spacer(
                modifier = Modifier.height(8.dp)
            )
        }
    }
}
