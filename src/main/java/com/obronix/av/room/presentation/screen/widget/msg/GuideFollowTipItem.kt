/*
 * Renders a full-width tip row that prompts the user to follow: the given user's 24dp avatar, a
 * white 14sp tip text, then a follow-button image, spaced 8dp apart and centred vertically. It
 * holds no state of its own. onFollowClick is invoked only from the image's click modifier, so
 * tapping the avatar or the text does nothing here.
 */
package com.obronix.av.room.presentation.screen.widget.msg

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.obronix.av.widgets.avatarWidget
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.synomex.advertise.DrawableRes2
import com.synomex.advertise.StringResIds
import com.synomex.base.ext.click

@Composable
fun GuideFollowTipItem(userInfo: AudioUserInfoBinding, onFollowClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        avatarWidget(userInfo, size = 24.dp)
        Text(
            text = stringResource(id = StringResIds.guideFollowTip),
            color = Color.White,
            fontSize = 14.sp,
            modifier = Modifier
                .weight(1f)
        )
        Image(
            painter = painterResource(id = DrawableRes2.guideFollowButton),
            contentDescription = "",
            modifier = Modifier.click {
                onFollowClick.invoke()
            }
        )
    }
}

@Preview
@Composable
private fun PreviewUI() {
    // The preview passes a default-constructed binding and an empty callback, so taps in the
    // preview have no effect.
    GuideFollowTipItem(userInfo = AudioUserInfoBinding()) {

    }
}
