/*
 * Holds per-room user state for an audio room as Kotlin flows and wraps the gRPC calls that read
 * or change it. The state covers the online audience list, viewer count, the current account's ban
 * flag, the admin list and count, host info and follow status. Room pushes arrive through
 * onMessage and join data through onJoinRoomInfo; both write into the private MutableStateFlows
 * and may refetch the first audience page on the main scope. Request methods start from a
 * default-constructed response or ApiResult(-1, "") and keep it unless the success or failure
 * callback overwrites it. Follow changes go through onUserFollowStatusChanged, which updates
 * owner-following state and emits a (uid, status) event.
 */
package com.obronix.av.room.service.impl

import app.apiresult.ApiResultUtils
import app.apiresult.ApiResultUtils.awaitResult
import com.obronix.av.room.AVRoom
import com.obronix.av.room.RoomManager
import com.obronix.av.room.model.ApiResult
import com.obronix.av.room.model.ApiResult.ApiResultFactory
import com.obronix.av.room.model.JoinRoomRspBinding
import com.obronix.av.room.model.RoomSessionEntity
import com.obronix.av.room.model.msg.MsgUserList
import com.obronix.av.room.model.toAudioUserInfo
import com.obronix.av.room.music.MusicPlayerImpl
import com.obronix.grpc.model.CylaRaAdminUpdateNtyBinding
import com.obronix.grpc.model.relation.FollowFanStatusBinding
import com.obronix.grpc.model.relation.RelationStatusRespBinding
import com.obronix.grpc.model.relation.RelationTypeBinding
import com.obronix.grpc.model.relation.RelationsCntRspBinding
import com.obronix.grpc.model.room.QueryAdminListRspBinding
import com.obronix.grpc.model.room.QueryRoomOnlineUserListRspBinding
import com.obronix.grpc.model.room.QueryRoomUserIsInReplyBinding
import com.obronix.grpc.model.room.broadcast.AudioBanNtyBinding
import com.obronix.grpc.model.room.broadcast.AudioLeaveRoomNtyBinding
import com.obronix.grpc.model.room.broadcast.IxsaToComingNtyBinding
import com.obronix.grpc.model.room.broadcast.AudioUnBanNtyBinding
import com.obronix.grpc.model.room.gift.GetGiftWallRspBinding
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.obronix.grpc.model.screenmanager.GetBanStatusRspBinding
import com.obronix.grpc.model.user.GetUserInfoResponseBinding
import com.lanvalix.cake.core.ApiResource
import com.lanvalix.cake.core.isSuccess
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.grpc.UserRelationRepository
import com.synomex.base.utils.AppDispatchers
import com.synomex.base.utils.ToastHelper
import com.synomex.protobuf.PbRelationSvr.FollowScene
import com.synomex.resources.R
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.log.LogHub.mainLog
import app.log.LogHub.networkLog
import app.room.msg.RoomNotifyMsg
import roomapi.UserEvents
import app.response.isRspHeadSuccess

class UserService(avRoom: AVRoom) : AbstractService(avRoom), UserEvents {
    companion object {
        /**
         * Written as an extension in the companion so it can reach the private loading flag and
         * userListState. While loading is true, any further call returns at once without sending a
         * request, so overlapping refetches from notifications collapse into one.
         */
        suspend fun UserService.fetchFirstPageAudiences() {
            if (loading) {
                return
            }
            loading = true
            val roomSession = avRoom.getSession()
            networkLog.d("fetchFirstPageAudiences roomId=" + roomSession.roomId)
            // Always asks for the page starting at index 0; nextIndex is only logged, so later
            // pages are never fetched here.
            val result: ApiResource<QueryRoomOnlineUserListRspBinding> =
                GrpcManager.joinRoomService
                    .queryRoomOnlineUserList(
                        roomSession.toPbRoomSession(),
                        0L
                    ).execute()
            if (result.isSuccess()) {
                val resultSuccess =
                    result as ApiResource.Success<QueryRoomOnlineUserListRspBinding>
                // Cleared before the checks below so that the early returns still leave the guard
                // reusable.
                loading = false
                if (!resultSuccess.data.rspHead.isRspHeadSuccess()) {
                    return
                }
                // An empty page returns without writing userListState, so the previously shown
                // list stays as it was.
                if (resultSuccess.data.userInfoListList.isEmpty()) {
                    networkLog.i("fetchFirstPageAudiences result=" + resultSuccess.data + ", userInfoList=" + resultSuccess.data.userInfoListList)
                    return
                }
                networkLog.i(
                    "fetchFirstPageAudiences index = 0 nextIndex = " + resultSuccess.data.nextIndex
                            + " userInfoList=" + resultSuccess.data.userInfoListList.size
                )
                // 去重：按 uid 保留首次出现的记录
                val dedup = resultSuccess.data.userInfoListList
                    .distinctBy { it.uid }
                // Replaces the whole list, e.g. a page with uids [7, 9, 7] becomes [7, 9], keeping
                // the first record for 7.
                userListState.value =
                    MsgUserList(dedup)
            } else if (result is ApiResource.Failure) {
                loading = false
                // On failure the error is shown through ApiResultUtils and the audience list is
                // left unchanged.
                ApiResultUtils.showFailure(result)
            }
        }
    }

    /**
     * Re-entry guard read and written only by fetchFirstPageAudiences.
     */
    private var loading = false

    private val userListState = MutableStateFlow(MsgUserList())
    override val userListFlow = userListState.asStateFlow()

    /**
     * Starts at 1 until join info or an enter or leave notification supplies the server's viewer
     * number.
     */
    private val viewerCountState = MutableStateFlow(1)
    override val viewerCountFlow = viewerCountState.asStateFlow()

    /**
     * 1L marks the current account as banned and 0L as not banned; only the ban and unban
     * notifications write it, and isBanned compares against 1L.
     */
    val banState = MutableStateFlow(0L)

    private val adminListState = MutableStateFlow(emptyList<AudioUserInfoBinding>())
    private val adminCountState = MutableStateFlow(0)

    /**
     * Exposed through onlineCountFlow; nothing in this class writes it.
     */
    val onlineCountState = MutableStateFlow(0)

    val onlineCountFlow = onlineCountState.asStateFlow()

    val adminCountFlow = adminCountState.asStateFlow()

    override val adminListFlow = adminListState.asStateFlow()

    // 关注状态变更事件流
    private val followStatusEvents = MutableSharedFlow<Pair<Long, Int>>()

    override val followStatusFlow = followStatusEvents.asSharedFlow()

    // 房主关注状态
    private val ownerFollowingState = MutableStateFlow(false)
    override val ownerFollowingFlow = ownerFollowingState.asStateFlow()

    // 主持人/主播信息状态
    private val hostUserInfoState = MutableStateFlow(avRoom.getScope().hostUserInfo().value)
    /**
     * The backing state is seeded from the scope's current host info, then replaced on join,
     * replaced by fetchUserInfo for a seat-locked uid, and has relateStatus patched by
     * requestOwnerFollowStatus.
     */
    override val hostUserInfoFlow = hostUserInfoState.asStateFlow()

    // 进房用户事件流
    val userJoinEvents = MutableSharedFlow<AudioUserInfoBinding>(extraBufferCapacity = 1)

    /**
     * Used only for the follow path; unfollow calls GrpcManager.relationService directly.
     */
    private val relationService = UserRelationRepository()

    /**
     * Returns the empty binding unless awaitResult invokes the block with a result.
     */
    suspend fun fetUserRoomInfo(uid: Long): QueryRoomUserIsInReplyBinding {
        var response = QueryRoomUserIsInReplyBinding()
        networkLog.i("fetchUserInfo $uid")
        GrpcManager.roomManagerService
            .queryRoomUserIsIn(uid)
            .execute()
            .awaitResult(false) { result ->
                response = result.data
            }
        return response
    }

    suspend fun fetchUserInfo(uid: Long): GetUserInfoResponseBinding {
        var response = GetUserInfoResponseBinding()
        networkLog.i("fetchUserInfo $uid")
        GrpcManager.userService
            .getUserInfo(uid)
            .execute()
            .awaitResult(false) { result ->
                response = result.data
            }
        val userInfo = response.userInfo
        // Host info is replaced only when the response carries userInfo and the scope reports this
        // uid's seat as locked.
        if (userInfo != null && avRoom.getScope().isSeatLocked(uid)) {
            hostUserInfoState.value = userInfo.toAudioUserInfo()
        }
        return response
    }

    /**
     * Dispatches on the payload type; each message goes through at most one branch.
     */
    override fun onMessage(msg: RoomNotifyMsg<*>) {
        val body = msg.payload
        if (body is IxsaToComingNtyBinding) {
            body.userInfo?.let {
                // Refetch is skipped when this client is the anchor and the newcomer is the
                // session's anchor, when the newcomer is the current account, or when the uid is
                // already in the list.
                if (!avRoom.isAnchorFlag() || avRoom.getSession().anchorUid != it.uid) {
                    if (it.uid != AccountManager.getUid()
                        && userListState.value.userList.firstOrNull { u -> u.uid == it.uid } == null
                    ) {
                        AppDispatchers.mainScope().launch {
                            fetchFirstPageAudiences()
                        }
                    }
                }

                if (it.uid != AccountManager.getUid()) {
                    // tryEmit is used because onMessage is not suspending; the buffer of one lets
                    // a single event wait for a slow collector, and a further event is dropped
                    // while it is full.
                    userJoinEvents.tryEmit(it)
                }
            }
            // The viewer count is taken from the notification even when it has no userInfo.
            viewerCountState.value = body.viewerNum
        } else if (body is AudioLeaveRoomNtyBinding) {
            viewerCountState.value = body.viewerNum
            // The list is refetched only if the leaving sender is currently listed; otherwise it
            // is left untouched.
            msg.sender.let { userInfo ->
                val anyInList = userListState.value.userList.firstOrNull { u -> u.uid == userInfo.uid } != null
                networkLog.i("${userInfo.uid} inList = $anyInList")
                if (anyInList) {
                    AppDispatchers.mainScope().launch {
                        fetchFirstPageAudiences()
                    }
                }
            }
        } else if (body is AudioBanNtyBinding) {
            body.userInfo?.let {
                // Ban and unban notifications change banState only when they target the current
                // account.
                if (it.uid == AccountManager.getUid()) {
                    banState.value = 1L
                }
            }
        } else if (body is AudioUnBanNtyBinding) {
            body.userInfo?.let {
                if (it.uid == AccountManager.getUid()) {
                    banState.value = 0L
                }
            }
        } else if (body is CylaRaAdminUpdateNtyBinding) {
            // The notification carries only uids, so each admin entry is a binding with just uid
            // set, and the whole list and count are replaced.
            val adminList = body.adminUidListList
                .map { uid ->
                    AudioUserInfoBinding(uid = uid)
                }
            mainLog.i("$adminList${body.adminUid}${body.optType}")
            adminListState.value = adminList
            adminCountState.value = adminList.size
            if (body.adminUid == AccountManager.getUid()) {
                // optType 1 shows the set-admin toast; optType 2 shows the removal toast and
                // releases the shared music player; any other value shows nothing.
                if (body.optType == 1) {
                    ToastHelper.showToast(R.string.toast_set_room_admin)
                } else if (body.optType == 2) {
                    ToastHelper.showToast(R.string.toast_remove_room_admin)
                    (RoomManager.musicPlayer as MusicPlayerImpl).release()
                }
            }
        }
    }

    override fun onJoinRoomInfo(
        selfJoin: Boolean,
        joinRoomInfo: JoinRoomRspBinding
    ) {
        // The base handling runs before this service overwrites its own state.
        super.onJoinRoomInfo(selfJoin, joinRoomInfo)

        viewerCountState.value = joinRoomInfo.viewerCount
        // A missing host in the join response resets host info to an empty binding rather than
        // keeping the seeded value.
        hostUserInfoState.value = joinRoomInfo.hostUserInfo ?: AudioUserInfoBinding()
        joinRoomInfo.roomProfile?.let {
            // The owner follow status is requested only when the response has a room profile,
            // using its hostUid.
            AppDispatchers.mainScope().launch {
                requestOwnerFollowStatus(it.hostUid)
            }
        }
        joinRoomInfo.userInfo?.let {
            if (!selfJoin) {
                // Join events for other users are emitted with a suspending emit on the io scope,
                // so they wait for buffer space instead of being dropped.
                AppDispatchers.ioScope().launch {
                    userJoinEvents.emit(it)
                }
            }
        }
    }

    /**
     * Empties the admin list kept for the room (the user's own card closing).
     */
    fun clearAllAdminList() {
        adminListState.value = emptyList()
        adminCountState.value = 0
    }

    fun isBanned(): Boolean {
        return banState.value == 1L
    }

    /**
     * Following yourself is rejected before any request. If the repository returns null on the
     * follow path, the initial ApiResult(-1, "") is returned.
     */
    suspend fun followUser(uid: Long, follow: Boolean, followScene: FollowScene): ApiResult {
        mainLog.i("AVRoom followUser -- ${if (follow) "follow" else "unfollow"} user: $uid")
        if (uid == AccountManager.getUid()) {
            mainLog.i("不允许关注自己....")
            return ApiResultFactory.rejected
        }

        var response = ApiResult(-1, "")
        if (!follow) {
            GrpcManager.relationService
                .unFollow(
                    AccountManager.getUid(),
                    uid,
                    followScene,
                    avRoom.getSession().toPbRoomSession()
                ).execute()
                .handle({ result ->
                    onUserFollowStatusChanged(result.data.relationStatus, false, uid)

                    response = ApiResult.empty()
                }, { failure ->
                    response = ApiResult(-1, failure.msg)
                })
        } else {
            val result = relationService.followOther(
                uid,
                followScene,
                avRoom.getSession().toPbRoomSession()
            )

            if (result != null) {
                if (result.data.rspHead.isRspHeadSuccess()) {
                    onUserFollowStatusChanged(
                        result.data.relationStatus,
                        true,
                        uid
                    )

                    // The mutual-follow toast is shown only when the returned status equals
                    // FFS_FollowFans.
                    if (result.data.relationStatus == FollowFanStatusBinding.FFS_FollowFans.value) {
                        ToastHelper.showToast(R.string.gift_toast_mutual_follow)
                    }

                    response = ApiResult.empty()
                } else {
                    // A server-side rejection returns the head's desc, which is null when rspHead
                    // is missing.
                    response = ApiResult(-1, result.data.rspHead?.desc)
                }
            }
        }
        return response
    }

    /**
     * Does not touch banState; that flag changes only when the ban or unban notification for the
     * current account arrives.
     */
    suspend fun banUser(uid: Long, session: RoomSessionEntity, ban: Boolean): ApiResult {
        var response = ApiResult(-1, "")
        mainLog.i("AVRoom mute chatMsg " + uid + "=" + ban)
        GrpcManager.screenManagerService
            .banOpt(
                session.toPbRoomSession(),
                ban,
                uid
            ).execute()
            .handle({
                response = ApiResult.empty()
            }, { failure ->
                response = ApiResult(-1, failure.msg)
            })
        return response
    }

    /**
     * A failure is ignored and the default-constructed binding is returned.
     */
    suspend fun getBanStatus(session: RoomSessionEntity, uid: Long): GetBanStatusRspBinding {
        var response = GetBanStatusRspBinding()
        GrpcManager.screenManagerService
            .getBanStatus(session.toPbRoomSession(), uid)
            .execute()
            .handle({ result ->
                response = result.data
            }, { })
        return response
    }

    suspend fun kick(kickSeconds: Int, uid: Long, session: RoomSessionEntity): ApiResult {
        val room = avRoom
        // Rejected without a request unless the scope is active or the current user is the owner.
        if (!room.getScope().isActive() && !room.getScope().isOwner()) {
            mainLog.w("You can not kick any one")
            return ApiResultFactory.rejected
        }
        mainLog.i("AVRoom $session ${AccountManager.getUid()} kick user(uid=$uid) $kickSeconds")
        var response = ApiResult(-1, "")
        GrpcManager.joinRoomService
            .kickOut(
                uid,
                kickSeconds,
                session.toPbRoomSession()
            ).execute()
            .handle({
                response = ApiResult.empty()
            }, { failure ->
                response = ApiResult(-1, failure.msg)
            })
        mainLog.i("AVRoom kick user(uid=$uid) result: $response")
        return response
    }

    /**
     * Asks for both the follow-fans and banned relation types; the result's status map is keyed by
     * those type values.
     */
    suspend fun getRelationStatus(toUid: Long): RelationStatusRespBinding {
        var response = RelationStatusRespBinding()
        GrpcManager.relationService
            .relationStatus(
                AccountManager.getUid(),
                toUid,
                listOf(RelationTypeBinding.RT_Follow_Fans.value, RelationTypeBinding.RT_Banned.value)
            ).execute()
            .handle({ response = it.data }, { })
        return response
    }

    /**
     * The update runs on the io scope, so it is applied after this call returns; owner-following
     * changes only when uid equals the current host uid.
     */
    fun onUserFollowStatusChanged(followStatus: Int, followStatusUpdate: Boolean, uid: Long) {
        networkLog.i("onUserFollowStatusChanged -- uid=$uid, followStatus=$followStatus")
        AppDispatchers.ioScope().launch {
            if (uid == hostUserInfoState.value.uid) {
                ownerFollowingState.value = followStatusUpdate
            }
            followStatusEvents.emit(Pair(uid, followStatus))
        }
    }

    suspend fun getRelationsCnt(
        uid: Long,
        types: List<Int>
    ): RelationsCntRspBinding {
        var response = RelationsCntRspBinding()
        // Failures are ignored, leaving the default-constructed binding.
        GrpcManager.relationService
            .relationsCnt(uid, types)
            .execute()
            .handle({ result ->
                response = result.data
            }, { })
        return response
    }

    /**
     * 获取礼物墙
     */
    suspend fun getGiftWall(toUid: Long): GetGiftWallRspBinding {
        var response = GetGiftWallRspBinding()
        GrpcManager.giftPanelService
            .getGiftWall(toUid)
            .execute()
            .handle({
                response = it.data
            }, { })
        return response
    }

    /**
     * On success the returned list also replaces the cached admin list and its count; on failure
     * both are left as they were.
     */
    suspend fun getManagerList(
        uid: Long,
        isAdmin: Boolean
    ): QueryAdminListRspBinding {
        var response = QueryAdminListRspBinding()
        GrpcManager.roomManagerService
            .queryAdminList(uid, isAdmin)
            .execute()
            .handle({
                response = it.data
                adminListState.value = it.data.adminListList
                adminCountState.value = it.data.adminListList.size
            }, { })
        return response
    }

    suspend fun operateAdmin(
        uid: Long,
        operateType: Int
    ): ApiResult {
        var response = ApiResult(-1, "")
        mainLog.i("$uid")
        val room = avRoom
        // Rejected without a request when the scope is not active.
        if (!room.getScope().isActive() && !room.getScope().isActive()) {
            mainLog.w("You can not canSetAdmin any one")
            return ApiResultFactory.rejected
        }

        // The room id comes from the scope's room profile, not from a passed session.
        val roomId = avRoom.getScope().roomProfile().value.roomId
        GrpcManager.roomManagerService
            .operateAdmin(roomId, uid, operateType).execute()
            .handle({
                response = ApiResult.empty()
            }, { failure ->
                response = ApiResult(-1, failure.msg)
            })
        return response
    }

    /**
     * 获取指定用户的关注状态，并缓存到本地
     */
    suspend fun requestOwnerFollowStatus(toUid: Long) {
        // A zero uid is logged and skipped: no request is sent and no state or event changes.
        if (toUid == 0L) {
            networkLog.w("ownerId=$toUid")
            return
        }

        val result = getRelationStatus(toUid)
        // Null when the status map has no follow-fans entry, for example when the relation call
        // failed and the default binding was returned.
        val followStatus = result.status[RelationTypeBinding.RT_Follow_Fans.value]
        networkLog.i("ownerId=$toUid, followStatus=$followStatus")
        // True only for FFS_Follow or FFS_FollowFans; any other value, including null, gives
        // false.
        val isOwnerFollowing = followStatus == FollowFanStatusBinding.FFS_Follow.value || followStatus == FollowFanStatusBinding.FFS_FollowFans.value
        // relateStatus is patched only when a status was found, but ownerFollowingState is always
        // written and an event is always emitted, with FFS_None standing in when the status is
        // null.
        if (followStatus != null) {
            hostUserInfoState.update { it.copy(relateStatus = followStatus) }
        }
        ownerFollowingState.value = isOwnerFollowing
        // 通知关注状态变化
        followStatusEvents.emit(Pair(toUid, followStatus ?: FollowFanStatusBinding.FFS_None.value))
    }
}
