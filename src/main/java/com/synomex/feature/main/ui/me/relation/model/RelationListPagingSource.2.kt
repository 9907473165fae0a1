package com.synomex.feature.main.ui.me.relation.model

import androidx.paging.PagingSource
import androidx.paging.PagingState
import apiresult.onFailure
import apiresult.onSuccess
import com.obronix.grpc.model.RspHeadBinding
import com.synomex.base.Constants
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.utils.GsonObj
import com.synomex.feature.main.ui.me.relation.PageType
import com.synomex.protobuf.PbRelationSvr.TypeRelation
import kotlinx.coroutines.coroutineScope

/**
 * Pages are keyed by the server's Long index. One instance keeps its seenUids across all its
 * loads.
 */
class RelationListPagingSource(private val type: PageType) :
    PagingSource<Long, RelationItem>() {

    // uids already emitted, so a user is listed only once across pages
    private val seenUids = HashSet<Long>()

    /**
     * A null refresh key makes a refresh start again from offset 0.
     */
    override fun getRefreshKey(state: PagingState<Long, RelationItem>): Long? {
        return null
    }

    override suspend fun load(params: LoadParams<Long>): LoadResult<Long, RelationItem> {
        return try {
            val key = params.key ?: 0L
            val result = when (type) {
                PageType.FansPage -> loadFansList(key)
                PageType.FollowerPage -> loadFollowList(key)
                PageType.FriendPage -> loadFriendList(key)
                PageType.BlockPage -> loadBlockList(key)
            }

            // HashSet.add returns false for a uid already seen, which drops repeats across pages.
            // Users without a uid count as 0, so only the first of them is kept.
            val distinctUsers = result.userList.filter {
                val uid = it.info.user?.uid ?: 0L
                seenUids.add(uid)
            }

            // A nextIndex of 0 gives a null nextKey, which stops appending.
            LoadResult.Page(
                data = distinctUsers,
                prevKey = if (key == 0L) null else key,
                nextKey = if (result.nextIndex != 0L) result.nextIndex else null
            )
        } catch (e: Exception) {
            // Call failures don't reach this catch. They return an empty list with nextIndex 0,
            // which becomes an empty last page.
            e.printStackTrace()
            LoadResult.Error(e)
        }
    }

    /**
     * The uid argument carries the relation type value. offset.toInt() truncates offsets beyond
     * Int range.
     */
    suspend fun loadBlockList(offset: Long): RelationListResp {
        val relationListResp = RelationListResp()
        coroutineScope {
            val result = GrpcManager.getRelationService().getRelationList(
                uid = TypeRelation.TypeRelation_Source_IDBlock.value,
                index = offset.toInt(),
                count = Constants.DEFAULT_PAGE_SIZE,
                contactUids = listOf()
            ).execute()
            result.onSuccess {
                val listItem = GsonObj.gsonToRelationItemList(this.data.userList)
                relationListResp.userList = listItem
                relationListResp.rspHead = this.data.rspHead
                relationListResp.nextIndex = this.data.nextIndex
            }.onFailure {
                // Code -2 marks a local call failure. msg stays null if the failure has none.
                relationListResp.rspHead = RspHeadBinding()
                relationListResp.rspHead?.code = -2
                relationListResp.rspHead?.msg = it?.msg
            }
        }
        return relationListResp
    }

    /**
     * Same as loadBlockList but for TypeRelation_Dest_BeingFollowed.
     */
    suspend fun loadFansList(offset: Long): RelationListResp {
        val relationListResp = RelationListResp()
        coroutineScope {
            val result = GrpcManager.getRelationService().getRelationList(
                uid = TypeRelation.TypeRelation_Dest_BeingFollowed.value,
                index = offset.toInt(),
                count = Constants.DEFAULT_PAGE_SIZE,
                contactUids = listOf()
            ).execute()
            result.onSuccess {
                val listItem = GsonObj.gsonToRelationItemList(this.data.userList)
                relationListResp.userList = listItem
                relationListResp.rspHead = this.data.rspHead
                relationListResp.nextIndex = this.data.nextIndex
            }.onFailure {
                relationListResp.rspHead = RspHeadBinding()
                relationListResp.rspHead?.code = -2
                relationListResp.rspHead?.msg = it?.msg
            }
        }

        return relationListResp
    }

    /**
     * Same as loadBlockList but for TypeRelation_Source_Follow.
     */
    suspend fun loadFollowList(offset: Long): RelationListResp {
        val relationListResp = RelationListResp()
        coroutineScope {
            val result = GrpcManager.getRelationService().getRelationList(
                uid = TypeRelation.TypeRelation_Source_Follow.value,
                index = offset.toInt(),
                count = Constants.DEFAULT_PAGE_SIZE,
                contactUids = listOf()
            ).execute()
            result.onSuccess {
                val listItem = GsonObj.gsonToRelationItemList(this.data.userList)
                relationListResp.userList = listItem
                relationListResp.rspHead = this.data.rspHead
                relationListResp.nextIndex = this.data.nextIndex
            }.onFailure {
                relationListResp.rspHead = RspHeadBinding()
                relationListResp.rspHead?.code = -2
                relationListResp.rspHead?.msg = it?.msg
            }
        }
        return relationListResp
    }

    /**
     * Same as loadBlockList but for TypeRelation_Friend.
     */
    suspend fun loadFriendList(offset: Long): RelationListResp {
        val relationListResp = RelationListResp()
        coroutineScope {
            val result = GrpcManager.getRelationService().getRelationList(
                uid = TypeRelation.TypeRelation_Friend.value,
                index = offset.toInt(),
                count = Constants.DEFAULT_PAGE_SIZE,
                contactUids = listOf()
            ).execute()
            result.onSuccess {
                val listItem = GsonObj.gsonToRelationItemList(this.data.userList)
                relationListResp.userList = listItem
                relationListResp.rspHead = this.data.rspHead
                relationListResp.nextIndex = this.data.nextIndex
            }.onFailure {
                relationListResp.rspHead = RspHeadBinding()
                relationListResp.rspHead?.code = -2
                relationListResp.rspHead?.msg = it?.msg
            }
        }

        return relationListResp
    }
}
