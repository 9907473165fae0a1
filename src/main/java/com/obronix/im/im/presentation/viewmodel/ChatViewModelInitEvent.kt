/*
 * Collects batches of received messages from the shared chat dispatcher for as long as the view
 * model scope lives. Each batch is passed to transformData as a mutable list.
 */
package com.obronix.im.im.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.obronix.im.im.dispatcher.ChatMsgDispatcherHolder
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.log.LogHub
/**
 * 监听聊天消息
 */
internal fun ChatViewModel.initEvent() {
    viewModelScope.launch {
        // If a new batch arrives while this block is suspended, collectLatest cancels the block
        // and starts over with the new batch.
        ChatMsgDispatcherHolder.instance.receivedMessages.collectLatest {
            LogHub.getEffectLog().i("receive messages, messages = ${it.joinToString()}")
            this@initEvent.transformData(it.toMutableList(), false)
        }
    }
}
