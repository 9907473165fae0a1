/*
 * Loads one kind of relation list for the signed-in account (fans, follows, friends or blocked
 * users) page by page for Paging 3. load picks one of four list functions by the PageType given at
 * construction. That function sends a gRPC request with the account uid and a cursor, copies the
 * users and the next cursor into a RelationListResp, and throws on failure. load then drops any
 * user whose uid was already emitted by this instance and returns a page keyed by the server
 * cursor. Any exception is turned into an error result.
 */
package com.synomex.feature.main.ui.me.relation.model

import androidx.compose.runtime.mutableStateOf
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.synomex.feature.main.ui.me.relation.PageType

import com.obronix.grpc.model.relation.BlockListRespBinding
import com.obronix.grpc.model.relation.FansListRespBinding
import com.obronix.grpc.model.relation.FollowListRespBinding
import com.obronix.grpc.model.relation.FriendListRespBinding
import com.lanvalix.cake.core.ApiResource
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.grpc.GrpcManager

import app.log.LogHub
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * The set of seen uids lives as long as this instance. A source that Paging creates after
 * invalidation starts with an empty set, so a refresh can list users again.
 */
class RelationListPagingSource(private val type: PageType) :
    PagingSource<Long, RelationItem>() {

    // uids already emitted, so a user is listed only once across pages
    private val seenUids = HashSet<Long>()

    override fun getRefreshKey(state: PagingState<Long, RelationItem>): Long? {
        // Returning null makes a refresh load with a null key, which load treats as cursor 0.
        // Every refresh therefore restarts from the first page rather than near the visible
        // position.
        return null
    }

    override suspend fun load(params: LoadParams<Long>): LoadResult<Long, RelationItem> {
        return try {
            // A null key arrives on the initial load and on refresh, and means the first page.
            val key = params.key ?: 0L
            val result = when (type) {
                PageType.FansPage -> loadFansList(key)
                PageType.FollowerPage -> loadFollowList(key)
                PageType.FriendPage -> loadFriendList(key)
                PageType.BlockPage -> loadBlockList(key)
            }

            // HashSet.add returns false for a uid it already holds, so the filter keeps only first
            // sightings. For example, pages with uids [5, 7] and then [7, 9] emit [5, 7] and then
            // [9]. Items without user info map to uid 0, so only the first of them survives.
            val distinctUsers = result.userList.filter {
                val uid = it.info.user?.uid ?: 0L
                seenUids.add(uid)
            }

            // A server cursor of 0 marks the end of the list, so nextKey becomes null and
            // appending stops. The first page, with key 0, gets no prevKey.
            LoadResult.Page(
                data = distinctUsers,
                prevKey = if (key == 0L) null else key,
                nextKey = if (result.nextIndex != 0L) result.nextIndex else null
            )
        } catch (e: Exception) {
            // Call failures throw from the list functions and reach this catch, which turns
            // them into an error result.
            e.printStackTrace()
            LoadResult.Error(e)
        }
    }


    // Fills a fresh response from the request; on failure it throws IllegalStateException.
    suspend fun loadBlockList(nextCb: Long): RelationListResp {
        // The launched coroutine fills this response, and join suspends until it is done, so the
        // return below sees the filled fields.
        val resp = RelationListResp()
        // coroutineScope rethrows a failure from its child coroutine. That is how the
        // IllegalStateException from the failure branch reaches the catch in load.
        coroutineScope {
            launch {
                val apiCall =
                    GrpcManager.getRelationService().blockList(AccountManager.getUid(), nextCb)
                apiCall.execute().handle({ success: ApiResource.Success<*> ->
                    val successRsp = success.data as BlockListRespBinding
                    val list = mutableListOf<RelationItem>()
                    successRsp.userListList.forEach {
                        // Wrapping relateStatus in Compose state lets UI that reads it recompose
                        // when the status is changed later.
                        list.add(RelationItem(it, mutableStateOf(it.relateStatus)))
                    }
                    resp.userList = list
                    resp.nextIndex = successRsp.nextIndex
                    resp.rspHead = successRsp.rspHead
                }, { failure ->
                    LogHub.getInstance().i(" 关注列表数据加载失败： ${failure.msg}")
                    // Throwing here, rather than returning, keeps the empty resp from being handed
                    // back as a successful page.
                    throw IllegalStateException("${failure.msg}")
                })
            }.join()
        }
        return resp
    }

    /**
     * Same flow as loadBlockList, with the fans request and FansListRespBinding; on failure it
     * throws IllegalStateException.
     */
    suspend fun loadFansList(nextCb: Long): RelationListResp {
        val resp = RelationListResp()
        coroutineScope {
            launch {
                val apiCall =
                    GrpcManager.getRelationService().fansList(AccountManager.getUid(), nextCb)
                apiCall.execute().handle({ success: ApiResource.Success<*> ->
                    val successRsp = success.data as FansListRespBinding
                    val list = mutableListOf<RelationItem>()
                    successRsp.userListList.forEach {
                        list.add(RelationItem(it, mutableStateOf(it.relateStatus)))
                    }
                    resp.userList = list
                    resp.nextIndex = successRsp.nextIndex
                    resp.rspHead = successRsp.rspHead
                }, { failure ->
                    LogHub.getInstance().i(" 关注列表数据加载失败： ${failure.msg}")
                    throw IllegalStateException("${failure.msg}")
                })
            }.join()
        }
        return resp
    }

    /**
     * Same flow as loadBlockList, using the follow request and FollowListRespBinding. On failure
     * it throws IllegalStateException.
     */
    suspend fun loadFollowList(nextCb: Long): RelationListResp {
        val resp = RelationListResp()
        coroutineScope {
            launch {
                val apiCall =
                    GrpcManager.getRelationService().followList(AccountManager.getUid(), nextCb)
                apiCall.execute().handle({ success: ApiResource.Success<*> ->
                    val successRsp = success.data as FollowListRespBinding
                    val list = mutableListOf<RelationItem>()
                    successRsp.userListList.forEach {
                        list.add(RelationItem(it, mutableStateOf(it.relateStatus)))
                    }
                    resp.userList = list
                    resp.nextIndex = successRsp.nextIndex
                    resp.rspHead = successRsp.rspHead
                }, { failure ->
                    LogHub.getInstance().i(" 关注列表数据加载失败： ${failure.msg}")
                    throw IllegalStateException("${failure.msg}")
                })
            }.join()
        }
        return resp
    }

    /**
     * Same flow as loadBlockList, using the friend request and FriendListRespBinding. On failure
     * it throws IllegalStateException.
     */
    suspend fun loadFriendList(nextCb: Long): RelationListResp {
        val resp = RelationListResp()
        coroutineScope {
            launch {
                val apiCall =
                    GrpcManager.getRelationService().friendList(AccountManager.getUid(), nextCb)
                apiCall.execute().handle({ success: ApiResource.Success<*> ->
                    val successRsp = success.data as FriendListRespBinding
                    val list = mutableListOf<RelationItem>()
                    successRsp.userListList.forEach {
                        list.add(RelationItem(it, mutableStateOf(it.relateStatus)))
                    }
                    resp.userList = list
                    resp.nextIndex = successRsp.nextIndex
                    resp.rspHead = successRsp.rspHead
                }, { failure ->
                    LogHub.getInstance().i(" 关注列表数据加载失败： ${failure.msg}")
                    throw IllegalStateException("${failure.msg}")
                })
            }.join()
        }
        return resp
    }
}
