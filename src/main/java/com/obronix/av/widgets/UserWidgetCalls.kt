package com.obronix.av.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.synomex.R
import com.synomex.base.DrawableIds
import com.synomex.base.ext.ScaledImage
import com.synomex.base.ext.noRippleClickable

/*
 * The room dialogs' user widgets under the names they call (RoomInfoDialog: avatarWidget(avatar, size),
 * userItemWidget(user, modifier, showOwner, showManage)), written from UserComposeKt's AvatarWidget and
 * UserItemWidget (not built: AsyncImageAvatar's file, the avatar frames and the level tag's form are
 * not in the build): the round avatar; the row of avatar, nickname and the owner's icon or the manager's tag.
 */

@Composable
internal fun avatarWidget(avatar: AudioUserInfoBinding, modifier: Modifier = Modifier, size: Dp) {
    ScaledImage(
        model = avatar.avatar,
        modifier = Modifier.size(size).clip(CircleShape)
            .border(0.5.dp, Color.White.copy(alpha = 0.1f), CircleShape).then(modifier),
    )
}

@Composable
internal fun userItemWidget(
    user: AudioUserInfoBinding,
    modifier: Modifier,
    showOwner: Boolean = false,
    showManage: Boolean = false,
    onClick: () -> Unit,
) {
    Row(modifier = modifier.noRippleClickable(onClick), verticalAlignment = Alignment.CenterVertically) {
        avatarWidget(user, size = 56.dp)
        Spacer(Modifier.width(12.dp))
        Column {
            Text(
                text = user.nickname,
                color = Color.White.copy(alpha = 0.9f),
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Spacer(Modifier.height(6.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                if (showOwner) {
                    Image(painterResource(DrawableIds.ownerIcon), contentDescription = "", modifier = Modifier.width(20.dp).height(14.dp))
                }
                if (showManage) Text(stringResource(R.string.manager), color = Color(0xFF48FF44), fontSize = 10.sp)
            }
        }
    }
}
