package com.obronix.im.im.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.apiresult.ApiResultUtils
import app.chat.Conversation
import app.log.LogHub
import com.obronix.grpc.model.room.RoomProfileBinding
import com.obronix.im.im.IMManager
import com.obronix.im.im.utils.ConversationRoomHelper
import com.obronix.im.onlineservice.OnlineServiceState
import com.google.protobuf.FieldMask
import app.apiresult.handleResult
import com.miledex.im.message.data.mapper.GimConversationMapper
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.db.mkv.ImChatInfo
import com.synomex.base.ext.withIoContext
import com.synomex.base.grpc.GrpcManager
import com.lanvalix.cake.core.ApiResource
import com.lanvalix.cake.core.isSuccess
import com.lanvalix.gim.sdk.im.conversation.GimConversationManagerImpl
import com.lanvalix.gim.sdk.model.message.TalkType
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MessageListViewModel : ViewModel() {

    data class UiState(
        val serviceUnReadCount: Int = 0, // 客服会话在消息列表上的标签未读数量
        val roomId: Long = 0L,
    )

    // 客服和IM的总未读数
    val serviceUnreadCountFlow = MutableStateFlow(0)

    /** The Message tab's count (MainPageScreen): IM and customer service unread together. */
    val unreadCount: StateFlow<Int> get() = serviceUnreadCountFlow

    private val _conversations = MutableStateFlow(emptyList<Conversation>())
    val conversationsFlow: StateFlow<List<Conversation>> =
        _conversations.asStateFlow() // 完整的IM会话列表

    private val _uiState = MutableStateFlow(UiState())
    val uiStateFlow: StateFlow<UiState> = _uiState.asStateFlow()

    private val deleteInfo = MutableStateFlow<DeleteInfo?>(null)
    val deleteInfoFlow: StateFlow<DeleteInfo?> = deleteInfo.asStateFlow()

    private var visibleRange: IntRange = 0..0 // 当前可见的会话列表范围

    // 前端不能显示的session列表
    val blockList = CopyOnWriteArrayList<Long>()
    val conversationCache = ConversationRoomHelper()

    // 推荐房间列表
    private val _recRooms = MutableStateFlow(emptyList<RoomProfileBinding>())
    val recRoomsFlow: StateFlow<List<RoomProfileBinding>> = _recRooms.asStateFlow()

    init {
        blockList.addAll(ImChatInfo.blockListItem.blockList.toList())

        // 监听会话列表变化
        viewModelScope.launch {
            IMManager.conversationList.collectLatest { sessions ->
                LogHub.getEffectLog().i("会话列表更新回调: 长度=${sessions.size}")
                // in turn: lists handled side by side could leave an older one (an older order) on screen
                withContext(Dispatchers.IO) {
                    val sessionList = sessions.map { GimConversationMapper.transform(it) }
                    sessionList.firstOrNull()?.let {
                        LogHub.getMainLog()
                            .i("msg.toString() = abstract:${it.abstract}" + " lastType:${it.convLastMsgType}")
                    }

                    // 没有会话时清空列表
                    if (sessionList.isEmpty())
                        _conversations.update { arrayListOf() }

                    handleConversationsData(sessionList, false)
                }
            }
        }

        viewModelScope.launch { // 客服未读数
            OnlineServiceState.unreadCountFlow.collectLatest { cnt ->
                _uiState.update { currentState ->
                    currentState.copy(serviceUnReadCount = cnt)
                }
            }
        }

        viewModelScope.launch {
            combine(IMManager.totalUnreadCountFlow, OnlineServiceState.unreadCountFlow) { imCount, serviceCount ->
                imCount + serviceCount
            }
                .collectLatest {
                    LogHub.getMainLog().d("客服和Im的总未读数: $it")
                    serviceUnreadCountFlow.value = it
                }
        }
    }

    suspend fun loadConversationList(): List<Conversation> {

        val conversationList =
            withIoContext {
                GimConversationManagerImpl
                    .loadConversationList(null)
            }

        conversationList.forEach {
            if (it.convId.isBlank()) {
                LogHub.getEffectLog().e("convId 为空, GimConversation = [$it]")
                GimConversationManagerImpl
                    .deleteConversation(it.convId, TalkType.Talk_C2C)
            }
        }
        LogHub.getEffectLog()
            .i("loadConversationList list.size = ${conversationList.size}")

        val result = mutableListOf<Conversation>()
        for (gimConversation in conversationList) {
            val conversation =
                GimConversationMapper.transform(gimConversation)
            result.add(conversation)
        }
        LogHub.getEffectLog()
            .i("loadConversationList success, list = ${result.size}")

        return result
    }

    fun setDeleteInfo(deleteInfo: DeleteInfo) {
        this.deleteInfo.value = deleteInfo
    }

    fun deleteConversation() {
        val uid = deleteInfoFlow.value?.convUid
        if (uid.isNullOrEmpty()) {
            return
        }

        viewModelScope.launch(Dispatchers.IO) {
            GimConversationManagerImpl
                .deleteConversation(
                    deleteInfoFlow.value?.convUid ?: "",
                    TalkType.Talk_C2C
                )
            setDeleteInfo(DeleteInfo())
        }
    }

    fun fetchRecRooms() {
        viewModelScope.launch {
            val result = GrpcManager.getRoomRecService().getRecChatPage().execute()
            if (result is ApiResource.Success && result.isSuccess()) {
                val rspList = result.data.roomsList
                LogHub.getMainLog().i("recRooms: ${result.data.rspHead} ${rspList.size}")
                _recRooms.emit(rspList)
            } else if (result is ApiResource.Failure) {
                LogHub.getMainLog().w("recRooms: $result")
            }
        }
    }

    suspend fun getBlockList() {
        val result =
            GrpcManager.getRelationService().blockList(AccountManager.getUid(), 0L)
                .execute()
        result.handle(
            onSuccess = { data ->
                blockList.clear()
                blockList.addAll(data.data.uidsList)
                // 记录 IS_FIRST_BLOCK_LIST_CACHE 标志，确保客户端拉取后端返回后将其置为true
                ImChatInfo.isFirstBlockListCache = true
            },
            onFailure = {
            },
        )
    }

    suspend fun handleConversationsData(
        tempList: List<Conversation>,
        update: Boolean,
        refreshBlockList: Boolean = true,
        needReplaceAll: Boolean = false
    ) {
        if (!update) conversationCache.roomSessions.clear()

        if (refreshBlockList) getBlockList()
        // 过滤黑名单
        val result = tempList.filter {
            !blockList.contains(it.convUid.toLong())
        }

        // 这个列表就是每个page查询的时候的id列表（每页20个）
        val uidList = result.map { it.convUid.toLong() }.take(20)

        // 空就不执行了，直接return
        if (uidList.isEmpty()) {
            LogHub.getEffectLog()
                .w("uidList is empty, return")
            return
        }

        LogHub.getEffectLog()
            .d("handleConversationsData: ${result.size}")

        if (update) conversationCache.bindRoomSessions(result)
        // 更新用户信息
        updateUserInfoInConversations(uidList)

        if (!needReplaceAll) _conversations.value = result

        LogHub.getEffectLog()
            .i("handleConversationsData: newResult.size = ${result.size}")


        if (update) {
            conversationCache.batchQueryRooms(uidList)
            conversationCache.bindRoomSessions(result)
        }
    }

    // 更新范围内IM会话的用户信息（头像、昵称等）
    private suspend fun updateUserInfoInConversations(uidList: List<Long>) {
        val request = FieldMask.newBuilder().clearPaths().build()
        val userInfoResult =
            GrpcManager.getUserService().getUserInfoBat(
                uidList,
                request
            ).execute()
        ApiResultUtils.handleResult(userInfoResult, true) { success ->
            // the sessions are written to the IM database, which refuses the main thread
            viewModelScope.launch(Dispatchers.IO) {
                for ((_, userInfo) in success.data.info) {
                    IMManager.updateConversation(userInfo)
                }
            }
        }
    }

    fun hideRecRooms() {
        viewModelScope.launch {
            _recRooms.emit(emptyList())
        }
    }

    fun updateConversations(
        range: IntRange,
        fetchRoomInfo: Boolean
    ) {
        LogHub.getEffectLog()
            .i("fromIndex = ${range.first}, toIndex = ${range.last}")

        visibleRange = range

        val conversationRange =
            conversationsFlow.value.subList(range.first, range.last + 1)

        if (conversationRange.isEmpty()) {
            LogHub.getEffectLog()
                .w("conversationRange is empty, return")
            return
        }

        viewModelScope.launch {
            handleConversationsData(conversationRange, fetchRoomInfo, needReplaceAll = true)
        }
    }

    fun refreshConversations(fetchRoomInfo: Boolean) {

        if (visibleRange.last < 20) { // 如果最后可见的会话index小于20
            // 重新加载会话列表并更新会话信息
            LogHub.getEffectLog()
                .i("toIndex 小于等于 20，开始刷新私聊列表")
            viewModelScope.launch(Dispatchers.IO) {
                val loadConversations = loadConversationList().toMutableList()
                handleConversationsData(loadConversations, fetchRoomInfo, needReplaceAll = false)
            }
        } else { // 否则只刷新可见范围内的会话信息
            val conversationRangeList = conversationsFlow.value
            if (visibleRange.last in conversationRangeList.indices) {
                LogHub.getEffectLog().i("toIndex 大于 20，开始更新可见范围会话信息")
                updateConversations(visibleRange, fetchRoomInfo)
            }
        }
    }


}
