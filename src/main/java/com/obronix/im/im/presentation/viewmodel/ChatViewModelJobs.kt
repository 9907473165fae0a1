package com.obronix.im.im.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import app.chat.applyLastMsgTime
import app.log.LogHub
import app.response.isRspHeadSuccess
import com.lanvalix.cake.core.ApiResource
import com.lanvalix.gim.sdk.model.message.GimMessage
import com.lanvalix.gim.sdk.model.message.TalkType
import com.obronix.im.im.model.ChatMessageInfo
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.ext.withMainContext
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.utils.ToastHelper
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import recordstate.RecordState

/**
 * The jobs ChatViewModel's public calls launch (loadHistoryData, the chat listener, handleUiEvent,
 * unBlockUser), written from those calls: this version of the tree holds no body for them.
 */

/**
 * Puts a batch into the chat of [sessionId]: history ([isPull]) goes before what is shown, newer
 * messages after it; a message already shown (same localMsgId) is replaced where it stands.
 * Messages of other chats are left out. The time headers are worked out again afterwards.
 */
internal suspend fun ChatViewModel.transformDataJob(
    msgArr: MutableList<GimMessage>,
    sessionId: String,
    isPull: Boolean,
) {
    val batch = msgArr.filter {
        it.convId == sessionId && (it.talkType == TalkType.Talk_C2C.code || it.talkType == 0)
    }
    if (batch.isEmpty()) return
    withMainContext {
        val shown = ArrayList(messages.value)
        val fresh = ArrayList<ChatMessageInfo>()
        batch.forEach { msg ->
            val at = shown.indexOfFirst { it.gimMsg.localMsgId == msg.localMsgId && msg.localMsgId != 0L }
            if (at >= 0) shown[at] = ChatMessageInfo(msg) else fresh.add(ChatMessageInfo(msg))
        }
        val list = if (isPull) ArrayList(fresh + shown) else ArrayList(shown + fresh)
        list.forEachIndexed { index, info -> info.applyLastMsgTime(index, list) }
        messages.value = list
        if (!isPull && fresh.isNotEmpty()) messageStore.incrementCount()
        LogHub.chatLog().d("transformData: ${batch.size} into $sessionId, pull=$isPull, shown ${list.size}")
    }
}

/** A message sent for the first time shows at the end; a resent or updated one where it stands. */
internal fun ChatViewModel.showMessage(message: GimMessage) {
    if (messages.value.none { it.gimMsg.localMsgId == message.localMsgId }) {
        appendMessage(message)
    } else {
        replaceMessage(message)
    }
}

/** The more sheet's actions and the finished recording (handleUiEvent). */
internal suspend fun ChatViewModel.uiEventIntent(uiEvent: ChatMoreAction) {
    val uid = userInfo.value?.uid ?: 0L
    when (uiEvent) {
        ChatMoreAction.Init -> Unit
        is ChatMoreAction.RecordFinish -> {
            changeRecordState(RecordState.Stop)
            uiEvent.voiceInfo?.let { sendVoice(it) }
        }
        is ChatMoreAction.ChatMoreDialogShow -> uiState.update {
            it.copy(chatMoreDialogShow = uiEvent.show, chatMoreDialogAnimState = uiEvent.show)
        }
        ChatMoreAction.FollowerOther -> {
            hideMoreSheet()
            followOther(uid)
        }
        ChatMoreAction.UnFollowerOther -> {
            hideMoreSheet()
            unFollowOther(uid)
        }
        ChatMoreAction.BlockOther -> {
            hideMoreSheet()
            blockUser(uid)
        }
        ChatMoreAction.UnBlockOther -> {
            hideMoreSheet()
            unBlockUser(uid)
        }
        ChatMoreAction.ReportOther -> {
            // No report call or dialog stands in this version: the screen gets the event.
            hideMoreSheet()
            eventSink.emit(ChatViewModel.ChatEvent(uiEvent))
        }
    }
}

private fun ChatViewModel.hideMoreSheet() {
    uiState.update { it.copy(chatMoreDialogShow = false, chatMoreDialogAnimState = false) }
}

/** Unblocks [toUid]; on success the chat is no longer marked blocked. */
internal suspend fun ChatViewModel.unBlockUserJob(toUid: Long) {
    val response = GrpcManager.relationService.unBlockUser(AccountManager.getUid(), toUid).execute()
    if (response is ApiResource.Success && response.data.rspHead.isRspHeadSuccess()) {
        uiState.update { it.copy(isBlockUser = false) }
        ToastHelper.showToast(R.string.user_has_been_unblocked)
    } else {
        LogHub.appLog().w("unBlockUser: $toUid $response")
    }
}

/** The chat list's scroll to the newest message: a count that each new message (or [trigger]) raises. */
internal class ScrollToBottomTrigger(private val holder: MessageStateHolder) {
    fun countFlow(): StateFlow<Int> = holder.messageCount

    fun trigger() = holder.incrementCount()
}
