/*
 * Lays out one chat message from a sender: a 24dp avatar that reports taps through onClickUser,
 * and beside it a column. The column holds the sender's header line, built from the medal and
 * admin flags, above a bubble that shows the message in white 14sp text.
 */
package com.obronix.av.room.presentation.screen.widget.msg

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.synomex.base.ext.debouncedClickable
import com.obronix.av.widgets.avatarWidget

@Composable
fun SenderMessage(
    modifier: Modifier,
    sender: AudioUserInfoBinding,
    hasMedal: Boolean,
    isAdmin: Boolean,
    msg: String,
    onClickUser: (AudioUserInfoBinding) -> Unit,
) {
    // Alignment.Top keeps the avatar level with the header line when the bubble grows to several
    // lines.
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        avatarWidget(
            sender,
            modifier = Modifier.debouncedClickable { onClickUser(sender) },
            size = 24.dp
        )
        Spacer(Modifier.width(8.dp))
        // The caller's modifier goes on this column, not on the outer row, so any size or padding
        // it sets shapes only the header and bubble, not the avatar.
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            AudioUserMsgItem(sender, hasMedal, isAdmin)
            Spacer(Modifier.height(4.dp))
            Box(
                modifier = BubbleStyle.BubbleModifier,
                contentAlignment = Alignment.TopStart,
            ) {
                Text(
                    text = msg,
                    fontWeight = FontWeight.Normal,
                    fontSize = 14.sp,
                    color = Color.White
                )
            }
        }
    }
}
