/*
 * Pages the signed-in account's block list from the relation service, keyed by the server's index.
 * A null key starts at 0, each response's nextIndex continues, and a nextIndex of 0 ends paging.
 * Entries without a user record are dropped, and every user is marked as not followed.
 */
package com.obronix.av.room.presentation.source

import androidx.compose.runtime.mutableStateOf
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.obronix.av.room.model.ObservableAudioUserInfo
import com.obronix.av.room.model.toAudioUserInfo
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.grpc.GrpcManager

/**
 * 拉黑用户分页数据源: pages the users the account has blocked.
 */
class BlockedUserPage : PagingSource<Long, ObservableAudioUserInfo>() {

    /**
     * Holds the uids already emitted by this source. A repeated add returns false, so a user sent
     * on two pages shows once. A new source starts with an empty set.
     */
    private val seenUids = HashSet<Long>()

    override fun getRefreshKey(state: PagingState<Long, ObservableAudioUserInfo>): Long? = null

    override suspend fun load(params: LoadParams<Long>): LoadResult<Long, ObservableAudioUserInfo> {
        val key = params.key ?: 0L
        var error: Throwable? = null
        var page: LoadResult.Page<Long, ObservableAudioUserInfo>? = null
        GrpcManager.relationService
            .blockList(AccountManager.getUid(), key)
            .execute()
            .handle({ result ->
                val users = result.data.userListList
                    .mapNotNull { it.user?.toAudioUserInfo() }
                    .filter { seenUids.add(it.uid) }
                // A page loaded at key 20 reports prevKey 20. The first page, at key 0, reports no
                // previous key.
                page = LoadResult.Page(
                    data = users.map { ObservableAudioUserInfo(it, mutableStateOf(false)) },
                    prevKey = key.takeIf { it != 0L },
                    nextKey = result.data.nextIndex.takeIf { it != 0L }
                )
            }, { failure ->
                error = Exception(failure.msg)
            })
        // The load fails with the server's message, or with a fixed message if no callback set
        // one.
        return page ?: LoadResult.Error(error ?: Exception("no blocked users"))
    }
}
