/*
 * Deletes a chat message through the messaging SDK on the IO dispatcher. It then switches to the
 * main thread to remove the message from the local message store and clear the tool state.
 */
package com.obronix.im.im.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.obronix.im.im.model.ChatMessageInfo
import com.lanvalix.gim.sdk.im.GimMessageManagerImpl
import com.lanvalix.gim.sdk.im.deleteMessage
import com.synomex.base.ext.withMainContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.log.LogHub
internal fun ChatViewModel.deleteMessageJob(chatMessageInfo: ChatMessageInfo?) {
    viewModelScope.launch(Dispatchers.IO) {
        // A null message, or one without an SDK message, skips the SDK delete. The tool state
        // below is still cleared.
        if (chatMessageInfo != null) {
            chatMessageInfo.gimMsg?.apply {
                LogHub.getEffectLog().i("deleteMessage: $chatSeq")
                GimMessageManagerImpl.deleteMessage(this)
            }
        }

        // Store and state updates happen after the SDK call returns, on the main thread.
        withMainContext {
            chatMessageInfo?.run {
                messageStore.removeMessage(this)
            }

            toolInfoState.value = null
        }
    }
}
