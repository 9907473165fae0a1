/*
 * Holds the notice list for the information page, read from one fixed conversation. When it is
 * created, it loads a page of history on the IO dispatcher into a private state flow. history,
 * messagesFlow and pageCount are all derived from that single flow, so replacing its value updates
 * every view together. The derived flows start eagerly in the view model scope and keep their
 * latest value even when nothing collects them.
 */
package com.obronix.im.information

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanvalix.gim.sdk.im.GimMessageManagerImpl
import com.lanvalix.gim.sdk.im.conversation.GimConversationManagerImpl
import com.lanvalix.gim.sdk.model.message.GimMessage
import com.lanvalix.gim.sdk.model.message.TalkType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import com.obronix.im.im.model.ChatMessageInfo
import kotlinx.coroutines.launch

class InformationPageViewModel : ViewModel() {
    /**
     * Used as the conversation id and, when the conversation is first created, also as its name.
     */
    val serviceId = "101"
    private val unreadCount = MutableStateFlow(0)

    private val historyState = MutableStateFlow<List<GimMessage>>(listOf())
    val history: StateFlow<List<GimMessage>> = historyState.asStateFlow()

    /** The notices as the page lists them, oldest first, and a count that grows with each load. */
    val messagesFlow: StateFlow<List<ChatMessageInfo>> =
        historyState.map { list -> list.map { ChatMessageInfo(it) } }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
    /**
     * Equals the size of the last loaded list, for example 20 after a full page, because each load
     * replaces the list rather than adding to it.
     */
    val pageCount: StateFlow<Int> = historyState.map { it.size }.stateIn(viewModelScope, SharingStarted.Eagerly, 0)

    /**
     * If the conversation does not exist yet, it is created and an empty list is returned, so that
     * load shows no notices. Otherwise up to 20 messages from msgSeq onward are copied into a
     * fresh list.
     */
    private suspend fun loadHistoryMessage(conversationId: String, msgSeq: Long): List<GimMessage> {
        if (!GimConversationManagerImpl.isConversationExist(
                conversationId, TalkType.Talk_C2C
            )
        ) {
            GimConversationManagerImpl.createConversation(
                conversationId, TalkType.Talk_C2C, conversationId, null
            )
            return emptyList()
        }
        val result = GimMessageManagerImpl.fetchHistory(20, msgSeq, conversationId)
        val messageList = mutableListOf<GimMessage>()
        if (result.isNotEmpty()) {
            result.forEach {
                messageList.add(it)
            }
        }
        return messageList
    }

    suspend fun loadHistoryData() {
        val result = loadHistoryMessage(serviceId, 0)
        // Replaces the whole list, so earlier messages are not kept.
        historyState.update { result }
    }

    private suspend fun initEvent() {
        unreadCount.value = 0
    }

    init {
        // The two launches run independently, and neither waits for the other.
        viewModelScope.launch(Dispatchers.IO) {
            loadHistoryData()
        }
        viewModelScope.launch {
            initEvent()
        }
    }
}
