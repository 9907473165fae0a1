/*
 * Pages PK ranking entries for a room session. load fetches one page using the current
 * page-context map as its key, wraps each entry with the response's myRanking, and returns the
 * response's page context as the next key while hasNext is set. The session and includeLive flag
 * are fixed at construction and sent with every request.
 */
package com.obronix.av.room.presentation.viewmodel.pagingSource

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.obronix.av.room.model.ObservablePkRanksItems
import com.obronix.grpc.model.galdeto.GetPKRankingRespBinding
import com.obronix.grpc.model.galdeto.RankingItemBinding
import com.synomex.protobuf.LiveRoomSession

import kotlinx.coroutines.coroutineScope

class PrileTecRankPagingSource(
    private val roomSession: LiveRoomSession,
    private val includeLive: Boolean
) : PagingSource<Map<String, String>, ObservablePkRanksItems>() {

    /**
     * No key is derived from the scroll position, so a refresh does not resume at the page being
     * viewed.
     */
    override fun getRefreshKey(state: PagingState<Map<String, String>, ObservablePkRanksItems>): Map<String, String>? {
        return null
    }

    override suspend fun load(params: LoadParams<Map<String, String>>): LoadResult<Map<String, String>, ObservablePkRanksItems> {
        try {
            // A null key on the first load becomes an empty map, which is sent as an empty page
            // context.
            val key = params.key ?: mapOf()

            val resultRsp = loadPkRecordList(roomSession, includeLive, key)

            // An absent myRanking becomes an empty RankingItemBinding, so every wrapped item
            // carries a non-null value.
            val myRanking = resultRsp.myRanking ?: RankingItemBinding()
            val data = resultRsp.dataList.map {
                return@map ObservablePkRanksItems(it, myRanking)
            }

            // A response with hasNext true hands its context map to the next load as that load's
            // key. hasNext false ends appending.
            val nextKey = if (resultRsp.hasNext) {
                resultRsp.pageContextMap
            } else {
                null
            }

            val preKey = if (key.isEmpty()) { null } else { key }

            return LoadResult.Page(data, preKey, nextKey)
        } catch (e: Exception) {
            e.printStackTrace()
            return LoadResult.Error(e)
        }
    }

    private suspend fun loadPkRecordList(
        roomSession: LiveRoomSession,
        includeLive: Boolean,
        pageContext: Map<String, String>
    ): GetPKRankingRespBinding {
        var rsp = GetPKRankingRespBinding()
        coroutineScope {
            rsp = fetchPkRankingRecords(roomSession, includeLive, pageContext)
        }
        return rsp
    }
}
