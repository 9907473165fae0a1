/*
 * Builds a one-line follow action row with the user's avatar, a weighted label and a follow icon.
 * Only the icon is tappable, with no ripple, and it calls the given callback. The layout follows
 * GiftRow, with the same shared modifier, 8dp spacing and vertical centring, plus the avatar at
 * the front.
 */
package com.obronix.av.room.presentation.screen.widget.msg

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.synomex.base.ext.noRippleClickable
import com.obronix.av.widgets.avatarWidget

@Composable
fun FollowUserRow(userInfo: AudioUserInfoBinding, onFollowClick: () -> Unit) {
    Row(
        modifier = actionRowModifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The 24dp avatar comes first, so the label's weight fills only the width left after both
        // the avatar and the icon.
        avatarWidget(userInfo, size = 24.dp)
        // The label's weight pushes the follow icon to the row's end.
        Text(
            text = stringResource(R.string.room_user_info_follow),
            modifier = Modifier.weight(1f, true),
            color = Color.Unspecified,
            fontSize = 14.sp
        )
        // Tapping the label or the avatar does nothing, because only this image is wired to
        // onFollowClick.
        Image(
            painter = painterResource(R.drawable.room_user_info_follow),
            contentDescription = "",
            modifier = Modifier.noRippleClickable { onFollowClick() }
        )
    }
}
