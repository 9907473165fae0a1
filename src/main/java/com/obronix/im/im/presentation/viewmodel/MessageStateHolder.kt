/*
 * Holds a chat's message list and a running counter as MutableStateFlows that callers read and
 * write directly; removal replaces the list instead of editing it in place.
 */
package com.obronix.im.im.presentation.viewmodel

import com.obronix.im.im.model.ChatMessageInfo
import kotlinx.coroutines.flow.MutableStateFlow

internal class MessageStateHolder {
    val messages = MutableStateFlow<MutableList<ChatMessageInfo>>(mutableListOf())
    val messageCount = MutableStateFlow(0)

    fun removeMessage(msg: ChatMessageInfo) {
        // Scans the original list for a matching gimMsg.localMsgId and removes from the copy, then
        // assigns the copy so the flow holds a new list instance.
        val list = ArrayList(messages.value)
        messages.value.forEachIndexed { index, chatMessageInfo ->
            if (chatMessageInfo.gimMsg.localMsgId == msg.gimMsg.localMsgId) {
                list.removeAt(index)
            }
        }
        messages.value = list
    }


    fun incrementCount() {
        messageCount.value = messageCount.value + 1
    }
}
