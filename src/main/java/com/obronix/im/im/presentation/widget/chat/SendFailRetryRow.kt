/*
 * Lays out a picture message in a row: a retry icon, an 8 dp gap, then the picture inside
 * BaseClickPopupView. The retry icon shows only when the message failed to send. Tapping it asks
 * the view model to resend that same message.
 */
package com.obronix.im.im.presentation.widget.chat

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.obronix.im.im.model.ChatMessageInfo
import com.obronix.im.im.presentation.viewmodel.ChatViewModel
import com.lanvalix.gim.sdk.model.message.GimMessageState
import com.synomex.base.ext.throttledClickable

@Composable
fun SendFailRetryRow(
    message: ChatMessageInfo,
    viewModel: ChatViewModel,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Only SEND_FAIL shows the icon; every other status leaves this slot empty.
        if (message.gimMsg.getMessageStatus() == GimMessageState.SEND_FAIL) {
            Image(
                painter = painterResource(R.mipmap.icon_info_error),
                contentDescription = "",
                modifier = Modifier.throttledClickable {
                    viewModel.reSendMsg(message)
                }
            )
        }
        // The spacer is drawn whether or not the icon is present, so the picture keeps an 8 dp
        // leading gap in every state.
        Spacer(modifier = Modifier.width(8.dp))
        BaseClickPopupView(
            viewModel,
             message
        ) {
            // This is the picture with the progress overlay, not the click variant used by
            // ChatMessageWrapperContent.
            ChatMessageItemContent(message, viewModel = viewModel)
        }
    }
}
