/*
 * Loads a user's fans list page by page from the relation service, keyed by a Long cursor. load
 * calls loadFansList for one page, turns the response into FansListItem objects with toFansItems,
 * drops uids already seen and works out the next and previous keys. seenUserIds lives as long as
 * this source instance, so duplicates are filtered across every page it loads.
 */
package com.synomex.feature.main.ui.me.funs.model

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.obronix.grpc.model.relation.FansListRespBinding
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.grpc.GrpcManager
import app.log.LogHub
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class FansListPagingSource : PagingSource<Long, FansListItem>() {

    // Uids already delivered, so a user shows up only once across pages
    private val seenUserIds = HashSet<Long>()



    /**
     * A null response or empty user list gives an empty list; each relation status is wrapped in
     * mutable state so it can change after loading.
     */
    private fun toFansItems(resp: FansListRespBinding?): List<FansListItem> {
        val list = mutableListOf<FansListItem>()
        resp?.userListList?.forEach { user ->
            list.add(
                FansListItem(
                    relationUser = user,
                    relationStatus = androidx.compose.runtime.mutableStateOf(user.relateStatus)
                )
            )
        }
        return list
    }

    /**
     * Failures are logged and then thrown so paging reports an error; the join inside coroutineScope
     * ensures data is set before it is returned.
     */
    private suspend fun loadFansList(nextCb: Long): FansListRespBinding? {
        var data: FansListRespBinding? = null
        var failed = false
        coroutineScope {
            launch {
                GrpcManager.instance.getApiRelationService().getFansList(
                    AccountManager.instance.getUserId(),
                    nextCb
                ).await().onResult(
                    onSuccess = {
                        data = it.data
                    },
                    onFailure = {
                        LogHub.instance.logger().i(" 粉丝列表数据加载失败： ${it.error}")
                        failed = true
                    }
                )
            }.join()
        }
        // When onFailure ran, data is still null, so the throw is what separates a failure from an
        // empty reply.
        if (failed) throw IllegalStateException("Fans list load failed")
        return data
    }

    override suspend fun load(params: LoadParams<Long>): LoadResult<Long, FansListItem> {
        return try {

            // The first load has no key and starts at cursor 0.
            val nextCb = params.key ?: 0L
            val fansListResp = loadFansList(nextCb)

            val items = mutableListOf<FansListItem>()
            val fansItems = toFansItems(fansListResp)
            fansItems.forEach { item ->
                val uid = item.relationUser.user?.uid ?: 0L
                // add returns false for a repeated uid, so that item is skipped; users with no
                // user object all count as uid 0, so only the first is kept.
                if (seenUserIds.add(uid)) {
                    items.add(item)
                }
            }

            // A next index of 0 marks the last page
            val nextKey = if (fansListResp?.nextIndex != 0L) {
                // A null response also ends paging, since null != 0L is true and nextIndex is then
                // null.
                fansListResp?.nextIndex
            } else {
                null
            }


            fansListResp?.userListList

                // data may be empty when every user on this page was already seen.
                LoadResult.Page(
                    data = items,
                    prevKey = if (nextCb != 0L) nextCb else null,
                    nextKey = nextKey
                )


        } catch (e: Exception) {
            e.printStackTrace()
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Long, FansListItem>): Long? {
        // No refresh key is given, so a refresh load receives null and starts from cursor 0.
        return null
    }
}
