/*
 * Callback for the failed-send icon in PicViewRowContent; asks the view model to resend the bound
 * message.
 */
package com.obronix.im.im.presentation.widget

import com.obronix.im.im.model.ChatMessageInfo
import com.obronix.im.im.presentation.viewmodel.ChatViewModel

internal class PicViewRetrySendHandler(
    private val vm: ChatViewModel,
    private val item: ChatMessageInfo,
) : () -> Unit {
    override fun invoke() {
        vm.resendMessage(item)
    }
}
