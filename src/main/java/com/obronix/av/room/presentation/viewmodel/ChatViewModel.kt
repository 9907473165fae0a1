/*
 * Bridges the current room's chat service to the chat screen. On every room switch it cancels the
 * previous collection and forwards the new room's message stream into one replaying shared flow,
 * which the screen collects. Sent text normally goes to the chat service. In test builds, certain
 * numeric codes are instead turned into locally built notifications and emitted straight into that
 * same flow. Mention targets travel through a separate flow after a ban check, and
 * screenState.reset clears the replay so a new collector does not see the previous room's
 * messages.
 */
package com.obronix.av.room.presentation.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.apiresult.ApiResultUtils
import app.log.LogHub
import com.obronix.av.room.R
import com.obronix.av.room.RoomAccessor
import com.obronix.av.room.model.msg.ImNotifyMsgType
import com.obronix.av.room.model.toAudioUserInfo
import com.obronix.grpc.model.room.broadcast.PKEndNtyBinding
import com.obronix.grpc.model.room.broadcast.PKSettleNtyBinding
import com.obronix.grpc.model.room.broadcast.PKStartNtyBinding
import com.obronix.grpc.model.room.broadcast.UserUpgradeInRoomNtyBinding
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.obronix.grpc.model.galdeto.PKWinnerTypeBinding
import com.synomex.base.app.AppInfoData
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.utils.ToastHelper
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import app.room.msg.RoomNotifyMsg

class ChatViewModel : BaseChatRoomViewModel() {

    // 按钮显影窗口
    val inputVisible = mutableStateOf(false)

    /**
     * This flow has no replay or buffer, so a list emitted while nothing is collecting is dropped
     * rather than kept for a later collector.
     */
    private val atUsersFlow = MutableSharedFlow<List<AudioUserInfoBinding>>()

    // 设置@的用户
    val atUsers =
        atUsersFlow.asSharedFlow()

    // 消息列表
    private val messagesFlow =
        MutableSharedFlow<RoomNotifyMsg<*>>(
            50,
            150,
            BufferOverflow.DROP_OLDEST
        )
    /**
     * A new collector first receives up to the last 50 messages. The 150 extra buffer slots and
     * DROP_OLDEST mean emit never suspends; once 200 messages are pending for a slow collector,
     * the oldest are discarded.
     */
    val messages =
        messagesFlow
            .asSharedFlow()

    /** The chat screen's state: reset() drops the messages kept for a new collector (the room switched). */
    val screenState = ScreenState()

    inner class ScreenState {
        // Only the replay cache is cleared. Collectors that are already subscribed keep receiving
        // new messages.
        fun reset() = messagesFlow.resetReplayCache()
    }

    /**
     * A banned user gets a toast and nothing is emitted, so the mention targets stay unchanged.
     */
    fun atUser(users: List<AudioUserInfoBinding>) {
        val userService = requireAVRoom().getUserService()
        if (userService.isBanned()) {
            ToastHelper.show(R.string.be_forbidden_in_room)
            return
        }
        viewModelScope.launch {
            LogHub.networkLog.i("@用户 atUser: $users")
            atUsersFlow.emit(users)
        }
    }

    fun clearMsg() {
        viewModelScope.launch {
            requireAVRoom().getChatService().clearMsg(roomSession)
        }
    }

    fun send(text: String, userIds: List<AudioUserInfoBinding>) {
        LogHub.mainLog.i("AVRoom ChatViewModel send room message $text ${userIds.map { it.nickname }}")
        // mock
        val roomId = requireAVRoom().getLiveSessionId()
        // In non-test builds this is always null and the text goes to the server. In test builds,
        // text equal to a code string maps to a payload: for example, the TYPE_PK_END_NTY code
        // string builds a PKEndNtyBinding with reason 3.
        val notifyMsg: RoomNotifyMsg<*>? = if (!AppInfoData.isTestVersion) null else {
            val cmd = when (text) {
                ImNotifyMsgType.TYPE_USER_LEVEL_CHANGE.code.toString() -> {
                    val uid = AccountManager.getUserInfoMkv().userInfo.uid
                    val avatar = AccountManager.getUserInfoMkv().userInfo.avatar
                    val nickname = AccountManager.getUserInfoMkv().userInfo.nickname
                    UserUpgradeInRoomNtyBinding(uid, nickname, avatar, 20)
                }
                ImNotifyMsgType.TYPE_PK_RUNNING_NTY.code.toString() -> PKStartNtyBinding()
                ImNotifyMsgType.TYPE_PK_SETTLE_NTY.code.toString() -> PKSettleNtyBinding(
                    winnerValue = PKWinnerTypeBinding.PK_WINNER_TYPE_WIN,
                )
                ImNotifyMsgType.TYPE_PK_END_NTY.code.toString() -> PKEndNtyBinding(
                    reason = 3,
                )
                else -> null
            }
            if (cmd != null) {
                // Every mock message uses type TYPE_USER_UPDATE whatever its payload, with the
                // current account as sender and both timestamps set to now.
                RoomNotifyMsg(
                    type = ImNotifyMsgType.TYPE_USER_UPDATE,
                    payload = cmd,
                    sender = AccountManager.getUserInfoMkv().userInfo.toAudioUserInfo(),
                    createTime = System.currentTimeMillis(),
                    updateTime = System.currentTimeMillis()
                )
            } else {
                null
            }
        }

        // A mock message is shown only locally. The return skips the real send, so nothing reaches
        // the room.
        if (notifyMsg != null) {
            viewModelScope.launch {
                messagesFlow.emit(notifyMsg)
            }
            LogHub.mainLog.d("send: mock cmd $text")
            return
        }

        viewModelScope.launch {
            // The fill-info guide is checked only after a successful send. A failure just shows
            // the error.
            requireAVRoom().getChatService().send(roomSession, text, userIds)
                .handle(
                    onSuccess = {
                        LogHub.mainLog.i("AVRoom ChatViewModel send $text $userIds success")
                        requireAVRoom().getRoomSettings().showGuideFillInfoDialogIfNeed(viewModelScope)
                    },
                    { ApiResultUtils.showFailure(it) }
                )
        }
    }

    /**
     * Applies the same ban check as atUser before pushing the given list to atUsers collectors.
     */
    fun showInput(atUsers: List<AudioUserInfoBinding>) {
        val userService = requireAVRoom().getUserService()
        if (userService.isBanned()) {
            ToastHelper.show(R.string.be_forbidden_in_room)
            return
        }
        viewModelScope.launch {
            atUsersFlow.emit(atUsers)
        }
    }

    private var roomMsgJob: Job? = null

    override fun onSwitchRoom(room: RoomAccessor) {
        LogHub.mainLog.i("AVRoom ChatViewModel onSwitchRoom")
        // The old collection is cancelled first; otherwise two rooms' streams would keep feeding
        // messagesFlow at once and interleave.
        roomMsgJob?.cancel()
        // Each message from the room stream is forwarded into messagesFlow. Collection runs in
        // viewModelScope until the next room switch or until the ViewModel is cleared.
        roomMsgJob = room.getChatService().roomMsgFlow.let { messageFlow ->
            messageFlow
                .onEach { msg ->
                    LogHub.networkLog.i("RoomMessageList onEach ${msg.type}")
                    // Because of DROP_OLDEST this emit does not suspend, so a slow screen never
                    // holds up collection of the room stream.
                    messagesFlow.emit(msg)
                }
                .launchIn(viewModelScope)
        }
    }
}
