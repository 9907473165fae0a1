/*
 * Pages PK records from fetchUserPkRecords using the same keying by page-context map. load fetches
 * one page, passes the raw entries through as Any, and returns the response's page context as the
 * next key while hasNext is set.
 */
package com.obronix.av.room.presentation.viewmodel.pagingSource

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.obronix.grpc.model.galdeto.GetUserPKRecordsRespBinding

import kotlinx.coroutines.coroutineScope

class PrileTecRecordPagingSource : PagingSource<Map<String, String>, Any>() {
    override fun getRefreshKey(state: PagingState<Map<String, String>, Any>): Map<String, String>? {
        return null
    }

    override suspend fun load(params: LoadParams<Map<String, String>>): LoadResult<Map<String, String>, Any> {
        try {
            val key = params.key ?: mapOf()

            val resultRsp = loadPkRecordList(key)

            val data = resultRsp.dataList

            // Appending stops once hasNext is false. Otherwise the context map from the response
            // becomes the next request's key.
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

    private suspend fun loadPkRecordList(pageContext: Map<String, String>) : GetUserPKRecordsRespBinding {
        var rsp = GetUserPKRecordsRespBinding()
        // coroutineScope returns only after the fetch finishes, and any thrown error reaches
        // load's catch, which turns it into LoadResult.Error.
        coroutineScope {
            rsp = fetchUserPkRecords(pageContext)
        }
        return rsp
    }
}
