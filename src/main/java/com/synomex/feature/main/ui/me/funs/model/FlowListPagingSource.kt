/*
 * Loads a user's follow list page by page for Paging from the relation gRPC service, using the
 * server's cursor as the page key and starting at 0. load fetches one page through loadVideoList,
 * wraps each user with a mutable relation status and drops users already returned. The set of seen
 * uids lives as long as this instance and is shared by every load.
 */
package com.synomex.feature.main.ui.me.funs.model

import androidx.compose.runtime.mutableStateOf
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.obronix.grpc.model.relation.FollowListRespBinding
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.grpc.GrpcManager
import app.log.LogHub
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class FlowListPagingSource : PagingSource<Long, FansListItem>() {
    /**
     * A user with no user object counts as uid 0, so only the first such entry is kept.
     */
    private val loadedUids = HashSet<Long>()
    /**
     * A null refresh key makes a refresh start again from key 0.
     */
    override fun getRefreshKey(state: PagingState<Long, FansListItem>): Long? = null
    override suspend fun load(params: LoadParams<Long>): LoadResult<Long, FansListItem> {
        try {
            val page = params.key ?: 0L
            val resFlow = loadVideoList(page)
            // Skip users already delivered on an earlier page
            val data = resFlow.toItems().filter {
                loadedUids.add(it.relation.user?.uid ?: 0)
            }
            // A nextIndex of 0 ends paging. A null response also gives a null nextKey, because
            // null never equals 0L.
            val nextKey = if (resFlow?.nextIndex == 0L) null else resFlow?.nextIndex
            val prevKey = if (page == 0L) null else page
            return LoadResult.Page(data, prevKey, nextKey)
        } catch (e: Exception) {
            e.printStackTrace()
            return LoadResult.Error(e)
        }
    }


    //---------------------------------- Private Method ----------------------------------//
    private fun FollowListRespBinding?.toItems(): List<FansListItem> {
        val _list = ArrayList<FansListItem>()
        this?.userListList?.forEach {
            _list.add(FansListItem(it, mutableStateOf(it.relateStatus)))
        }
        return _list
    }

    /**
     * A failed request is logged and thrown, so load() returns LoadResult.Error.
     */
    private suspend fun loadVideoList(nextCb: Long) : FollowListRespBinding? {
        var returnValue: FollowListRespBinding? = null
        coroutineScope {
            // An exception thrown in onFailure comes back out through await and coroutineScope and
            // reaches load's catch block.
            async {
                val response = GrpcManager.apiRelationService.followList(AccountManager.getUser(), nextCb).await()
                response.onResult(
                    onSuccess = { data ->
                        returnValue = data.data
                    },
                    onFailure = { error ->
                        LogHub.logger().i(" 粉丝列表数据加载失败： ${error.error}")
                        throw IllegalStateException("followList failed: ${error.error}")
                    }
                )
            }.await()
        }
        // This stays null when onSuccess never ran, and toItems turns that into an empty page.
        return returnValue
    }

}
