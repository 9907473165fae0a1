/*
 * Sends a thanks reply for a free-gift element, passing the chat item's gimMsg to the element.
 */
package com.obronix.im.im.presentation.widget.chat

import com.obronix.im.im.element.FreeGiftMsgElement
import com.obronix.im.im.model.ChatMessageInfo

fun sendThanks(
    element: FreeGiftMsgElement,
    item: ChatMessageInfo,
) {

    element.sayThanks(item.gimMsg)
}
