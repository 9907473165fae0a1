package com.obronix.im.im.presentation.widget

import androidx.compose.runtime.Composable
import com.obronix.im.im.model.ChatMessageInfo
import com.obronix.im.im.presentation.viewmodel.ChatViewModel

internal class PicViewMessageContent(
    private val item: ChatMessageInfo,
    private val vm: ChatViewModel,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Picture clicks raise the message action event, and the overlay follows the send status
        // (a class is no composable lambda of itself: it is invoked in one, as PicViewRowContent does).
        BasePicView(
            item,
            PicViewDetailClickHandler(vm, item),
            { PicViewSendProgressContent(item)() },
        )
    }
}
