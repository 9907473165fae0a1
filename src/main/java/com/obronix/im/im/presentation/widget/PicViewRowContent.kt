/*
 * Lays out one picture message row: an optional resend icon, a fixed gap, then the picture wrapped
 * in BaseClickPopupView. The icon is composed only when the message status equals SEND_FAIL, and
 * tapping it goes through PicViewRetrySendHandler to vm.resendMessage. The picture comes from
 * PicViewMessageContent, which also layers the send-progress overlay.
 */
package com.obronix.im.im.presentation.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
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
import com.synomex.advertise.R
import com.synomex.base.ext.noRippleClickable
import com.lanvalix.gim.sdk.model.message.GimMessageState

internal class PicViewRowContent(
    private val item: ChatMessageInfo,
    private val vm: ChatViewModel,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A failed send shows an icon that resends the message when tapped
            if (item.gimMsg.getMessageStatus() == GimMessageState.SEND_FAIL) {
                Image(
                    painter = painterResource(id = R.drawable.aistudio_chat_brush),
                    contentDescription = "",
                    modifier = Modifier.noRippleClickable(PicViewRetrySendHandler(vm, item))
                )
            }
            // The spacer is always composed, so even without the icon the picture sits 8.dp in
            // from the row start.
            Spacer(Modifier.width(8.dp))
            BaseClickPopupView(vm, item) {
                // PicViewMessageContent is a class, so it is built and then invoked with () inside
                // the composable lambda.
                PicViewMessageContent(item, vm)()
            }
        }
    }
}
