/*
 * Pages a friend list from the gRPC relation service using a Long cursor that starts at 0. load
 * fetches one page through loadVideoList, wraps each entry in a FansListItem whose relation status
 * is observable Compose state, and drops users already returned by this instance. The seen-uid set
 * lives as long as the instance, so only a new source starts with an empty set.
 */
package com.synomex.feature.main.ui.me.funs.model

import androidx.compose.runtime.mutableStateOf
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.obronix.grpc.model.relation.FriendListRespBinding
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.grpc.GrpcManager
import app.log.LogHub
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class FriendListPagingSource : PagingSource<Long, FansListItem>() {

    // 在类中维护已加载的用户 id
    private val seenUserIds = mutableSetOf<Long>()



    private fun toItems(data: FriendListRespBinding?): List<FansListItem> {
        val items = mutableListOf<FansListItem>()
        data?.userListList?.forEach { item ->
            items += FansListItem(item, mutableStateOf(item.relateStatus))
        }
        return items
    }

    /**
     * Runs the call in a child coroutine and joins it, so the result is set before returning. The
     * failure callback's exception leaves coroutineScope and reaches load's catch.
     */
    private suspend fun loadVideoList(nextCb:Long) : FriendListRespBinding? {

        var returnValue : FriendListRespBinding? = null

        coroutineScope {
            launch {
                val apiCall = GrpcManager.apiRelationService
                    .friendList(AccountManager.uid, nextCb)
                val result = apiCall.execute()
                result.handle(
                    {
                        returnValue = it.data
                    },
                    {
                        // Failure is logged and thrown so the caller can report an error.
                        LogHub.logger.i(" 粉丝列表数据加载失败： ${it.message}")
                        throw IllegalStateException(it.message)
                    }
                )
            }.join()
        }

        return returnValue
    }

    override suspend fun load(params: LoadParams<Long>): LoadResult<Long, FansListItem> {
        try {
            // A null key means the first page, which is requested with cursor 0.
            val cursor = params.key ?: 0

            val result = loadVideoList(cursor)

            // 过滤掉已经出现过的用户 id
            val newItems = toItems(result).filter {
                // Users without a uid all map to 0L, so only the first such user is kept.
                val newId = it.relationUser.user?.uid ?: 0L
                seenUserIds.add(newId) // 如果已经存在则返回 false（add 不重复）
            }

            // A failed call throws and ends in LoadResult.Error below; a null result only
            // makes nextKey null.
            val nextKey = if (result?.nextIndex == 0L) null else result?.nextIndex
            val prevKey = if (cursor == 0L) null else cursor

            return LoadResult.Page(
                data = newItems,
                prevKey = prevKey,
                nextKey = nextKey
            )
        } catch (e: Exception) {
            e.printStackTrace()
            return LoadResult.Error(e)
        }
    }


    /**
     * Returning null makes a refresh load with a null key, which restarts at cursor 0.
     */
    override fun getRefreshKey(state: PagingState<Long, FansListItem>): Long? {
        return null
    }
}
