/*
 * Holds the message list for one fixed single-chat conversation, fed by two sources: pages of
 * history loaded on the IO dispatcher and live batches pushed to a listener registered with the
 * message manager. Both sources go through transformData. It keeps only C2C messages of this
 * conversation, merges them into a copy of the current list, recomputes each item's
 * previous-message time and publishes the result. Construction starts the first history load and
 * registers the listener, and onCleared removes that listener again.
 */
package com.synomex.feature.information

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanvalix.gim.sdk.im.MessageListener
import com.lanvalix.gim.sdk.im.MessageManager
import com.lanvalix.gim.sdk.im.conversation.ConversationManager
import com.lanvalix.gim.sdk.model.message.GimMessage
import com.lanvalix.gim.sdk.model.message.TalkType
import com.synomex.common.push.PushHelper
import com.synomex.feature.information.model.ChatMessageInfo
import app.log.LogHub
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InformationPageViewModel : ViewModel() {

    private val _messages = MutableStateFlow<List<ChatMessageInfo>>(emptyList())
    val messages: StateFlow<List<ChatMessageInfo>> = _messages.asStateFlow()
    val conversationId = "101"

    /**
     * Bumped after every merge except when older history is put in front of an existing list.
     */
    val updateCount = MutableStateFlow(0)


    /**
     * Only onReceiveMessages acts; each batch may hold messages for other conversations, which
     * transformData drops.
     */
    private val messageListener = object : MessageListener {
        override fun onReceiveMessages(messages: List<GimMessage>) {
            LogHub.logger().i("receive messages, messages = ${messages.joinToString()}")
            transformData(messages)
        }

        override fun onConversationUpdated(convId: String, start: Long, end: Long) {
        }

        override fun onUserStateChanged(convId: String, userId: String, timestamp: Long, talkType: TalkType) {
        }

    }

    private fun startLoading() {
        loadHistoryData()
    }

    /**
     * When the conversation does not exist yet, it is created as C2C and an empty page is
     * returned, so the first load on a new conversation shows nothing.
     */
    private suspend fun loadHistoryMessage(convId: String, lastTimestamp: Long): List<GimMessage> {
        val manager = ConversationManager.getInstance()
        val isConversationExist = manager.hasConversation(convId)
        if (!isConversationExist) {
            manager.createConversation(convId, TalkType.Talk_C2C, convId)
            return emptyList()
        }
        return MessageManager.getInstance().loadHistoryMessages(convId, lastTimestamp).toMutableList()
    }

    fun loadHistoryData() {
        viewModelScope.launch(Dispatchers.IO) {
            // The front of the list is where older history is inserted, so its first item gives
            // the cursor for the next page; an empty list passes 0.
            val lastTimestamp = if (_messages.value.isNotEmpty()) {
                _messages.value.first().gimMsg.getTimestamp()
            } else 0L
            val historyMessage =
                loadHistoryMessage(
                    convId = conversationId,
                    lastTimestamp = lastTimestamp
                )

            transformData(historyMessage, true)
        }
    }

    // 转换数据，过滤一遍，成功后通知ui更新
    private fun transformData(messages: List<GimMessage>, isHistory: Boolean = false) {
        // This runs on viewModelScope's main dispatcher, so merges from the listener and from
        // history loads do not interleave.
        viewModelScope.launch {
            val chatMessageInfoList = messages.asSequence()
                .filter { message ->
                    message.talkType == TalkType.Talk_C2C && message.convId == conversationId
                }.map { message -> ChatMessageInfo(message) }
                .toList()

            // 追加到列表
            var newCount = true
            // A fresh copy is needed because mutating the list already held by the StateFlow and
            // assigning it back would compare equal and emit nothing.
            val currentList = ArrayList(_messages.value)
            if (isHistory) {
                if (currentList.isNotEmpty()) {
                    // 如果已经有数据，则为加载更多历史消息，插在最前面
                    currentList.addAll(0, chatMessageInfoList)
                    newCount = false
                } else {
                    currentList.addAll(chatMessageInfoList)
                }
            } else {
                currentList.addAll(chatMessageInfoList)
            }

            // Every item is recomputed because a prepend shifts neighbours; with timestamps 100,
            // 200, 300, items 1 and 2 get 100 and 200, and item 0 keeps its old value.
            for (i in 0 until currentList.size) {
                if (i > 0) {
                    currentList[i].lastMsgTime = currentList[i - 1].gimMsg.timestamp
                }
            }

            // 更新 StateFlow，UI 会自动收到通知
            _messages.value = currentList
            if (newCount) updateCount.value += 1
            withContext(Dispatchers.IO) {
                PushHelper.handleConversation(conversationId)
            }
        }
    }

    init {
        startLoading()
        MessageManager.getInstance().addMessageListener(messageListener)
    }   


    /**
     * Without this removal the manager would keep calling into a cleared ViewModel.
     */
    override fun onCleared() {
        super.onCleared()
        MessageManager.getInstance().removeMessageListener(messageListener)
    }
}
