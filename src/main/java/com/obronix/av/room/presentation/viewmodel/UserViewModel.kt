/*
 * Backs a room's user panels: the mini card of one user, the online and admin lists, the paged
 * user, friend, admin and blocked lists, and the block, ban, kick, follow and admin actions.
 * onSwitchRoom binds each new room: it starts the first fetches, mirrors the room user service's
 * user list, viewer count and admin list into state holders, and rebuilds the pagers for that
 * room. Most actions launch in viewModelScope, call the room's user service and turn a failed
 * result into a toast. The suspend getters hand the service's response straight to the caller.
 * showUserInfo and hide move the card's state together: user info, visibility, hide timer and
 * selected user.
 */
package com.obronix.av.room.presentation.viewmodel

import app.analytics.dsl.sendEvent
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import reward.RoomRewardChecker
import com.obronix.av.R
import com.obronix.av.room.RoomAccessor
import com.obronix.av.room.model.ApiResult
import com.obronix.av.room.model.RoomToast
import com.obronix.av.room.model.ObservableAudioUserInfo
import com.obronix.av.room.model.msg.MsgUserList
import com.obronix.av.room.model.toRoomToast
import com.obronix.av.room.presentation.source.AdminUserPage
import com.obronix.av.room.presentation.source.BlockedUserPage
import com.obronix.av.room.presentation.source.FriendsPageSource
import com.obronix.av.room.presentation.source.RoomUserPageSource
import com.obronix.av.room.service.impl.UserService.Companion.fetchFirstPageAudiences
import com.obronix.grpc.model.relation.RelationStatusRespBinding
import com.obronix.grpc.model.relation.RelationsCntRspBinding
import com.obronix.grpc.model.room.QueryAdminListRspBinding
import com.obronix.grpc.model.room.gift.GetGiftWallRspBinding
import com.obronix.grpc.model.room.gift.QueryUserFreeGiftRspBinding
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.obronix.grpc.model.screenmanager.GetBanStatusRspBinding
import com.obronix.stat.mtd.BlockUserPageType
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.db.mkv.ImChatInfo
import com.synomex.base.utils.ResourceUtils2
import com.synomex.base.utils.StateFlowWrapper
import com.synomex.base.utils.timer.Timer
import com.synomex.protobuf.PbRelationSvr.FollowScene
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.log.LogHub
import app.tracking.EventParamLambda
import app.tracking.RoomMiniCardShowEvent

class UserViewModel : BaseChatRoomViewModel() {
    /**
     * Cancelled and set to null whenever updateVisibility(false) runs, which includes every call
     * to hide.
     */
    @JvmField
    internal var hideTimer: Timer? = null

    /** 用户信息相关 **/
    internal val userInfoState: StateFlowWrapper<AudioUserInfoBinding?> = createHolder(null)
    /**
     * showUserInfo pushes each opened user here with tryEmit, and that user can be null.
     */
    val userInfoFlow = userInfoState.asStateFlow()

    /** 是否显示用户信息框 **/
    internal val isVisibleState = MutableStateFlow(false)

    /** 是否正在加载 **/
    private val loadingState = MutableStateFlow(false)
    val loading = loadingState.asStateFlow()

    /** 用户列表相关 **/
    private val userListState: StateFlowWrapper<MsgUserList> = createHolder(MsgUserList())
    /**
     * Holds an empty MsgUserList until onSwitchRoom starts copying the room service's userListFlow
     * into it.
     */
    val userList = userListState.asStateFlow()

    /** 在线人数相关 **/
    private val onlineCountState: StateFlowWrapper<Int> = createHolder(0)
    /**
     * Stays 0 until onSwitchRoom starts copying the room service's viewerCountFlow into it.
     */
    val onlineCount = onlineCountState.asStateFlow()

    /** 管理员列表相关 **/
    private val managerListState: StateFlowWrapper<List<AudioUserInfoBinding>> = createHolder(emptyList())
    /**
     * Stays an empty list until onSwitchRoom starts copying the room service's adminListFlow into
     * it.
     */
    val managerList = managerListState.asStateFlow()

    internal val blockStatusState = MutableStateFlow(false)
    val blockStatus = blockStatusState.asStateFlow()

    /** The users the signed-in user blocked (the relation's block list as the app last read it, and the blocks since): the room's chat leaves their lines out. */
    internal val blackListState = MutableStateFlow(ImChatInfo.blockListItem.blockList.toSet())
    val blackListFlow = blackListState.asStateFlow()

    /**
     * A MutableSharedFlow built with no arguments keeps no replay, so a collector only receives
     * events emitted after it starts collecting. The kick, admin and pending flows work the same
     * way.
     */
    private val actionEvents = MutableSharedFlow<Any>()
    val actionEventFlow = actionEvents.asSharedFlow()

    /** 踢人操作事件相关 **/
    private val kickEvents = MutableSharedFlow<Any>()
    val kickEventFlow = kickEvents.asSharedFlow()

    /** 管理员操作事件相关 **/
    internal val adminEvents = MutableSharedFlow<Any>()
    val adminEventFlow = adminEvents.asSharedFlow()

    private val pendingEvents = MutableSharedFlow<Any>()

    /** 当前选中用户 **/
    internal val selectedUserState = MutableStateFlow<QueryUserFreeGiftRspBinding?>(null)
    /**
     * hide resets this to null. Its type is the free gift query response, not a user binding.
     */
    val selectedUser = selectedUserState.asStateFlow()

    /** 房间用户搜索关键词 **/
    private val keywordState = MutableStateFlow("")

    /** 免费礼物倒计时文案 (HH:mm:ss), written by the free gift countdown **/
    internal val freeGiftTimeState = MutableStateFlow("")

    /**
     * These first pagers exist before any room is set and are replaced in onSwitchRoom. maxSize
     * Int.MAX_VALUE means loaded pages are never dropped while scrolling.
     */
    var userPages: Flow<PagingData<AudioUserInfoBinding>> = Pager(
        config = PagingConfig(pageSize = 10, prefetchDistance = 10, maxSize = Int.MAX_VALUE),
        pagingSourceFactory = {
            RoomUserPageSource(keywordFlow = keywordState)
        }
    ).flow

    /**
     * The user pager passes keywordState into every RoomUserPageSource it creates, so all of them
     * read the same search keyword. The friend, admin and blocked sources take no arguments.
     */
    var friendPages: Flow<PagingData<ObservableAudioUserInfo>> = Pager(
        config = PagingConfig(pageSize = 10, prefetchDistance = 10, maxSize = Int.MAX_VALUE),
        pagingSourceFactory = {
            FriendsPageSource()
        }
    ).flow

    var adminPages: Flow<PagingData<ObservableAudioUserInfo>> = Pager(
        config = PagingConfig(pageSize = 10, prefetchDistance = 10, maxSize = Int.MAX_VALUE),
        pagingSourceFactory = {
            AdminUserPage()
        }
    ).flow

    var blockedPages: Flow<PagingData<ObservableAudioUserInfo>> = Pager(
        config = PagingConfig(pageSize = 10, prefetchDistance = 10, maxSize = Int.MAX_VALUE),
        pagingSourceFactory = {
            BlockedUserPage()
        }
    ).flow


    /**
     * Calls the base class first, then binds the new room's user service.
     */
    override fun onSwitchRoom(room: RoomAccessor) {
        super.onSwitchRoom(room)
        val userService = room.getUserService()
        // One coroutine fetches the signed-in user's own info first and then the first page of
        // audiences. The collectors set up below do not wait for either fetch.
        viewModelScope.launch {
            userService.fetchUserInfo(AccountManager.getUid())
            userService.fetchFirstPageAudiences()
        }
        // Each collector copies every value the room's service emits into the matching holder, so
        // userList, onlineCount and managerList follow the room most recently switched to.
        addJob(userService.userListFlow.onEach { userListState.value = it }.launchIn(viewModelScope))
        addJob(userService.viewerCountFlow.onEach { onlineCountState.value = it }.launchIn(viewModelScope))
        addJob(userService.adminListFlow.onEach { managerListState.value = it }.launchIn(viewModelScope))

        // The pagers are rebuilt once a room is set so that each paging source is created for that
        // room. The properties are vars, so a collector has to read them again after onSwitchRoom; a
        // flow collected earlier keeps its old pager.
        userPages = Pager(
            config = PagingConfig(pageSize = 10, prefetchDistance = 10, maxSize = Int.MAX_VALUE),
            pagingSourceFactory = {
                RoomUserPageSource(keywordFlow = keywordState)
            }
        ).flow
        friendPages = Pager(
            config = PagingConfig(pageSize = 10, prefetchDistance = 10, maxSize = Int.MAX_VALUE),
            pagingSourceFactory = {
                FriendsPageSource()
            }
        ).flow
        adminPages = Pager(
            config = PagingConfig(pageSize = 10, prefetchDistance = 10, maxSize = Int.MAX_VALUE),
            pagingSourceFactory = {
                AdminUserPage()
            }
        ).flow
        blockedPages = Pager(
            config = PagingConfig(pageSize = 10, prefetchDistance = 10, maxSize = Int.MAX_VALUE),
            pagingSourceFactory = {
                BlockedUserPage()
            }
        ).flow
    }

    internal var retryCount = 0

    /**
     * Asks the service for the follow status of the room's host. The host uid comes from the
     * current value of the room profile.
     */
    fun refreshOwnerFollowStatus() {
        viewModelScope.launch {
            val service = requireAVRoom().getUserService()
            service.requestOwnerFollowStatus(requireAVRoom().getScope().roomProfile().value.hostUid)
        }
    }

    /**
     * Hiding also cancels and drops hideTimer. Showing leaves the timer as it is.
     */
    fun updateVisibility(value: Boolean) {
        isVisibleState.value = value
        if (!value) {
            hideTimer?.cancel()
            hideTimer = null
        }
    }

    /**
     * Opens the mini card of the user with this uid; the card loads the rest of the profile.
     */
    fun showMiniCard(uid: Long) {
        // The binding carries only the uid, and it goes through showUserInfo, so the same hide,
        // event and free gift steps apply.
        showUserInfo(AudioUserInfoBinding(uid = uid))
    }

    fun showUserInfo(userInfo: AudioUserInfoBinding?) {
        LogHub.userLog().i("showUserInfo: ${userInfo?.uid} ${userInfo?.nickname}")
        // A non-null user first closes any open card through hide(false). That clears visibility
        // and the selected user but keeps the admin list.
        if (userInfo != null) {
            hide(false)
        }
        val avRoomInfo = requireAVRoom().getScope().roomProfile().value

        // The show event is sent only when the reward checker accepts the current room profile. It
        // carries the host id and room id as strings.
        if (!RoomRewardChecker.isInvalid(avRoomInfo)) {
            sendEvent(
                RoomMiniCardShowEvent(
                    avRoomInfo.hostUid.toString(),  // 房主id
                    avRoomInfo.roomId.toString(),
                    (userInfo?.uid ?: null).toString() // 用户id
                )
            )
        }

        // A null user compares as uid 0. Only the signed-in user's own card triggers the free gift
        // query. That query runs in its own coroutine, so the user info below is emitted without
        // waiting for it.
        if ((userInfo?.uid ?: 0L) == AccountManager.getUid()) {
            queryUserFreeGift()
        }
        userInfoState.tryEmit(userInfo)
    }

    fun unBlockUser(userId: Long) {
        viewModelScope.launch {
            // The work is done by the package-level unBlockUser, which receives this view model.
            unBlockUser(userId, this@UserViewModel)
        }
    }

    fun blockUser(userId: Long) {
        // The block event is sent at once with the mini card page type and 2, before the block
        // request starts.
        sendEvent(EventParamLambda(BlockUserPageType.MINI_CARD, 2))
        viewModelScope.launch {
            blockUserCoroutine(userId)
        }
    }

    fun banUser(toUid: Long, isBanOther: Boolean) {
        viewModelScope.launch {
            val service = requireAVRoom().getUserService()
            // isBanOther goes to the service together with the room session. Success shows a fixed
            // string, and failure shows the result's own toast.
            val result = service.banUser(toUid, roomSession, isBanOther)
            if (!result.isSuccess()) {
                emitToast(result.toRoomToast())
            } else {
                val msg = ResourceUtils2.getString2(R.string.room_admin_ban_success)
                emitToast(RoomToast(msg))
            }
        }
    }

    /**
     * 隐藏用户信息框。
     */
    fun hide(isMe: Boolean) {
        LogHub.roomLog().i("hide: $isMe")
        // Visibility and the selected user change at once. The admin list is cleared later in a
        // coroutine, and only when isMe is true.
        updateVisibility(false)
        selectedUserState.value = null
        viewModelScope.launch {
            if (isMe) {
                requireAVRoom().getUserService().clearAllAdminList()
            }
        }
    }

    /**
     * 判断当前用户是否有权限。
     */
    fun hasPermission(): Boolean {
        // True when the room scope reports either isActive or isOwner.
        return requireAVRoom().getScope().let { it.isActive() || it.isOwner() }
    }

    fun kick(target: Int, userId: Long) {
        viewModelScope.launch {
            // target is sent as kickSeconds. Only a failure gives a toast; success shows nothing
            // from here.
            val result = requireAVRoom().getUserService().kick(
                uid = userId,
                session = roomSession,
                kickSeconds = target
            )
            if (!result.isSuccess()) {
                emitToast(result.toRoomToast())
            }
        }
    }

    suspend fun getManagerList(uid: Long): QueryAdminListRspBinding {
        var result = QueryAdminListRspBinding()
        // coroutineScope returns only after its block ends, so the caller gets the service's
        // response. If the service throws, the exception leaves coroutineScope and the empty
        // default is not returned. The other suspend getters below work the same way.
        coroutineScope {
            // isAdmin is passed as false from this method.
            result = requireAVRoom().getUserService().getManagerList(uid, isAdmin = false)
        }
        return result
    }

    fun queryUserFreeGift() {
        viewModelScope.launch {
            // The fully qualified name calls the package-level queryUserFreeGift with this view
            // model, not this member.
            com.obronix.av.room.presentation.viewmodel.queryUserFreeGift(this@UserViewModel)
        }
    }

    suspend fun getRelationsCnt(uid: Long, types: ArrayList<Int>): RelationsCntRspBinding {
        var result = RelationsCntRspBinding()
        coroutineScope {
            result = requireAVRoom().getUserService().getRelationsCnt(uid, types)
        }
        return result
    }

    suspend fun getRelationStatus(uid: Long): RelationStatusRespBinding {
        var result = RelationStatusRespBinding()
        coroutineScope {
            result = requireAVRoom().getUserService().getRelationStatus(uid)
        }
        return result
    }


    suspend fun getBanStatus(uid: Long): GetBanStatusRspBinding {
        var result = GetBanStatusRspBinding()
        coroutineScope {
            // Unlike the other getters, the ban status query also takes the room session.
            result = requireAVRoom().getUserService().getBanStatus(roomSession, uid)
        }
        return result
    }
    
    suspend fun getGiftWall(uid: Long): GetGiftWallRspBinding {
        var result = GetGiftWallRspBinding()
        coroutineScope {
            result = requireAVRoom().getUserService().getGiftWall(uid)
        }
        return result
    }

    suspend fun operateAdmin(userInfo: AudioUserInfoBinding, operateType: Int): ApiResult {
        var result = ApiResult(-1, "")
        coroutineScope {
            // Only the uid of userInfo reaches the service.
            result = requireAVRoom().getUserService().operateAdmin(userInfo.uid, operateType)
        }
        return result
    }
    
    fun followUser(userId: Long, isFollow: Boolean = true, isOnline: Boolean = true, isFromOnlineList: Boolean = false,followScene:FollowScene= FollowScene.FollowScene_Unknown) {
        viewModelScope.launch {
                val userService = requireAVRoom().getUserService()
                // followScene only reaches the follow request; the service sends the room's own
                // session. isOnline and isFromOnlineList are not sent.
                if (isFollow) {
                    userService.followUser(userId, true, followScene)
                } else {
                    // An unfollow always sends the unknown scene, whatever followScene was given.
                    userService.followUser(userId, false, FollowScene.FollowScene_Unknown)
                }
            }
    }
}
