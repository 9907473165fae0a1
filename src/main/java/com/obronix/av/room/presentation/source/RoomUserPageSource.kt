/*
 * Pages the current room's online users from the join-room service, using the room session and the
 * server's index. A null key starts at 0, and a nextIndex of 0 ends paging. Each page is filtered
 * against the keyword's value at the moment its response arrives.
 */
package com.obronix.av.room.presentation.source

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.obronix.av.room.RoomManager
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.synomex.base.grpc.GrpcManager
import kotlinx.coroutines.flow.StateFlow

/**
 * 房间在线用户分页数据源: pages the current room's online users, keeping those whose nickname or
 * show id holds the keyword (all of them while the keyword is blank).
 */
class RoomUserPageSource(
    private val keywordFlow: StateFlow<String>
) : PagingSource<Long, AudioUserInfoBinding>() {

    /**
     * Holds the uids seen by this source. It is filled before the keyword filter, so a user hidden
     * by the keyword is still marked seen and does not appear on later pages of this source.
     */
    private val seenUids = HashSet<Long>()

    override fun getRefreshKey(state: PagingState<Long, AudioUserInfoBinding>): Long? = null

    override suspend fun load(params: LoadParams<Long>): LoadResult<Long, AudioUserInfoBinding> {
        val key = params.key ?: 0L
        var error: Throwable? = null
        var page: LoadResult.Page<Long, AudioUserInfoBinding>? = null
        GrpcManager.joinRoomService
            .queryRoomOnlineUserList(RoomManager.roomSession.toPbRoomSession(), key)
            .execute()
            .handle({ result ->
                val keyword = keywordFlow.value
                // The nickname match ignores case but the showId match does not. For example, the
                // keyword "ab" matches nickname "xAbY" but not showId "AB12". A blank keyword
                // keeps everyone.
                val users = result.data.userInfoListList
                    .filter { seenUids.add(it.uid) }
                    .filter { keyword.isBlank() || it.nickname.contains(keyword, true) || it.showId.contains(keyword) }
                // Filtering can leave a page empty while nextKey still points onward, so paging
                // keeps going.
                page = LoadResult.Page(
                    data = users,
                    prevKey = key.takeIf { it != 0L },
                    nextKey = result.data.nextIndex.takeIf { it != 0L }
                )
            }, { failure ->
                error = Exception(failure.msg)
            })
        // Failures become a load error using the server's message, or a fixed message when none
        // was set.
        return page ?: LoadResult.Error(error ?: Exception("no online users"))
    }
}
