package com.obronix.im.im.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.lanvalix.gim.sdk.im.conversation.GimConversationManagerImpl
import com.lanvalix.gim.sdk.model.message.TalkType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The chat shows the peer's newest message (on opening, and on each new one while it is open):
 * the conversation is read up to it (its unread count cleared, the read reported to the server).
 * Written from the SDK's read report (MessageHandler.reportMsgRead), which nothing in this version
 * of the chat called.
 */
internal fun ChatViewModel.reportRead() {
    val seq = messages.value.lastOrNull { !it.gimMsg.isSelf && it.gimMsg.chatSeq > 0 }?.gimMsg?.chatSeq ?: return
    val convId = userInfo.value?.uid?.toString() ?: return
    viewModelScope.launch(Dispatchers.IO) {
        GimConversationManagerImpl.markConversationRead(convId, TalkType.Talk_C2C, seq)
    }
}
