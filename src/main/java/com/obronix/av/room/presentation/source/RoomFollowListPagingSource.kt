/*
 * Loads the room's follow list in pages keyed by a Long index. Each load fetches one page through
 * loadVideoList, filters out uids already returned by this instance and derives the next key from
 * nextIndex, where 0 ends paging. Exceptions are turned into error results.
 */
package com.obronix.av.room.presentation.source

import app.log.LogHub
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.obronix.grpc.model.QueryUserRelationRspBinding
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import kotlinx.coroutines.coroutineScope

/**
 * 直播间 关注列表分页数据源
 */
class RoomFollowListPagingSource(
    private val roomId: Long
) : PagingSource<Long, AudioUserInfoBinding>() {

    /**
     * Shared by every load of this instance, so a uid seen on an earlier page is dropped from
     * later ones.
     */
    private val seenUids = HashSet<Long>()

    override fun getRefreshKey(state: PagingState<Long, AudioUserInfoBinding>) = null

    override suspend fun load(params: LoadParams<Long>): LoadResult<Long, AudioUserInfoBinding> {
        return try {
            val key = params.key ?: 0L
            val responseBinding = loadVideoList(roomId, key)
            val filteredList = ArrayList<AudioUserInfoBinding>().apply {
                responseBinding?.userListList?.let { addAll(it) }
            }.filter { seenUids.add(it.uid) }
            // For example, nextIndex 40 makes the next key 40, while 0 or a null response gives
            // null and stops appending.
            val nextCb = responseBinding?.nextIndex.takeIf { it != 0L }

            LoadResult.Page(
                data = filteredList,
                prevKey = key.takeIf { it != 0L },
                nextKey = nextCb
            )
        } catch (error: Exception) {
            error.printStackTrace()
            LoadResult.Error(error)
        }
    }

    private suspend fun loadVideoList(roomId: Long, key: Long): QueryUserRelationRspBinding? {
        var response: QueryUserRelationRspBinding? = null
        LogHub.userLogger().d("132323: ")
        // The block completes before response is read, and any exception it throws reaches load's
        // catch.
        coroutineScope {
            response = loadVideoListBlock(key, roomId)
        }
        return response
    }
}
