/*
 * Supplies pages of room users who can be invited to a seat. load passes the page key to
 * loadOnlineList, which throws on any non-success result. It then drops users already returned by
 * this instance, users on a seat and the current user, and wraps each remaining user with a follow
 * state. The response's nextIndex becomes the next key, and 0 ends paging. seenUids lives as long
 * as the instance, so repeated loads on one instance never return a user twice.
 */
package com.obronix.av.room.presentation.source

import androidx.compose.runtime.mutableStateOf
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.log.LogHub
import app.user.util.UserInfoUtils
import com.obronix.av.room.RoomAccessor
import com.obronix.av.room.model.ObservableAudioUserInfo
import com.obronix.grpc.model.room.QueryRoomOnlineUserListRspBinding
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.lanvalix.cake.core.ApiResource
import com.synomex.base.grpc.GrpcManager
import com.synomex.protobuf.LiveRoomSession

/**
 * 邀请上麦的 分页数据源
 */
class InviteToSeatPagingSource(
    private val roomSession: LiveRoomSession,
    private val avRoom: RoomAccessor,
    private val currentUid: Long,
) : PagingSource<Long, ObservableAudioUserInfo>() {

    /**
     * Holds the uids already returned across pages. add returns false for a repeat, so a user
     * listed on two pages is kept only from the first page.
     */
    private val seenUids = HashSet<Long>()

    /**
     * Always null, so a refresh loads with a null key, which load treats as 0, the first page.
     */
    override fun getRefreshKey(state: PagingState<Long, ObservableAudioUserInfo>): Long? = null

    override suspend fun load(params: LoadParams<Long>): LoadResult<Long, ObservableAudioUserInfo> {
        return try {
            val key = params.key ?: 0L
            val pageData = loadOnlineList(roomSession, key)

            // A missing response yields null here, so the result is an empty page that also ends
            // paging; a failed request throws and becomes an error result.
            val userList = pageData?.userInfoListList ?: emptyList()
            val filteredList = ArrayList<AudioUserInfoBinding>()
            // The duplicate check runs first, so on-seat users and the current user are also
            // recorded in seenUids and stay excluded on later pages.
            userList.forEach { user ->
                if (!seenUids.add(user.uid)) {
                    return@forEach
                }
                // 过滤掉在麦位上的用户（正在直播的用户）
                if (avRoom.getSeatService().isOnSeat(user.uid)) {
                    return@forEach
                }
                // 过滤掉自己
                if (user.uid == currentUid) {
                    return@forEach
                }
                filteredList.add(user)
            }

            // For example, nextIndex 20 makes the next load use key 20. A nextIndex of 0 or a
            // missing response gives null, which stops appending.
            val nextKey = pageData?.nextIndex.takeIf { it != 0L }
            LogHub.roomLogger().d("load: nextCb $nextKey")
            // Each user's follow status is read once here into a mutable Compose state, so the UI
            // can change it later without reloading the page.
            LoadResult.Page(
                data = filteredList.map { ObservableAudioUserInfo(it, mutableStateOf(UserInfoUtils.isFollowed(it))) },
                prevKey = key.takeIf { it != 0L },
                nextKey = nextKey
            )
        } catch (error: Exception) {
            // Every exception, including the one thrown by loadOnlineList, is logged and returned
            // as an error page instead of escaping load.
            error.printStackTrace()
            LoadResult.Error(error)
        }
    }

    /**
     * 获取房间内的在线用户列表
     */
    private suspend fun loadOnlineList(
        roomSession: LiveRoomSession,
        key: Long
    ) : QueryRoomOnlineUserListRspBinding? {
        LogHub.roomLogger().d("loadOnlineList: $key")
        // The key is sent as the start index for the online user query in this room session.
        val call = GrpcManager
            .joinRoomService
            .queryRoomOnlineUserList(
                roomSession,
                key
            )
        // Any non-success result throws, so paging reports an error.
        return when (val apiResource = call.execute()) {
            is ApiResource.Success -> {
                apiResource.data
            }

            else -> {
                throw IllegalStateException("queryRoomOnlineUserList failed: $apiResource")
            }
        }
    }
}
