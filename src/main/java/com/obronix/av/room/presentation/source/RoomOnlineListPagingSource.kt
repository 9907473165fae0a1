/*
 * Loads the room's online user list page by page for Paging 3 and turns each response into
 * observable user entries that carry a follow flag. Each load asks for the next index returned by
 * the previous page, starting at 0. Users already delivered earlier by this source are dropped.
 */
package com.obronix.av.room.presentation.source

import androidx.compose.runtime.mutableStateOf
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.obronix.av.room.model.ObservableAudioUserInfo
import com.obronix.grpc.model.room.QueryRoomOnlineUserListRspBinding
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.synomex.protobuf.LiveRoomSession
import kotlinx.coroutines.coroutineScope
import app.user.util.UserInfoUtils
import java.util.HashSet

class RoomOnlineListPagingSource(
    private val roomSession: LiveRoomSession,
) : PagingSource<Long, ObservableAudioUserInfo>() {

    // Users already delivered in earlier pages, so duplicates are dropped
    private val seenUserIds = HashSet<Long>()

    /**
     * Returning null means no key is derived from the visible position; load treats any null key
     * as index 0.
     */
    override fun getRefreshKey(state: PagingState<Long, ObservableAudioUserInfo>): Long? {
        return null
    }

    override suspend fun load(params: LoadParams<Long>): LoadResult<Long, ObservableAudioUserInfo> {
        try {
            val pageKey = params.key ?: 0L
            val binding = loadOnlineList(roomSession, pageKey)
            val newUsers = mutableListOf<AudioUserInfoBinding>().apply {
                addAll(binding?.userInfoListList.orEmpty())
            }
            // HashSet.add returns false for a repeat, so a page with uids [2, 3] after a page with
            // [1, 2] yields only 3.
            val filteredNewUsers = newUsers.filter { seenUserIds.add(it.uid) }
            // A null binding also gives a null key, since null is not 0L; in both cases paging
            // stops appending.
            val nextKey = if (binding?.nextIndex == 0L) null else binding?.nextIndex
            val prevKey = if (pageKey == 0L) null else pageKey
            return LoadResult.Page(
                data = filteredNewUsers.map { ObservableAudioUserInfo(it, mutableStateOf(UserInfoUtils.isFollowed(it))) },
                prevKey = prevKey,
                nextKey = nextKey
            )
        } catch (ex: Exception) {
            // Log and return the error
            ex.printStackTrace()
            return LoadResult.Error(ex)
        }
    }

    suspend fun loadOnlineList(roomSession: LiveRoomSession, index: Long): QueryRoomOnlineUserListRspBinding? {
        var rsp: QueryRoomOnlineUserListRspBinding? = null
        coroutineScope {
            rsp = queryRoomOnlineUserList(roomSession, index)
        }
        return rsp
    }
}
