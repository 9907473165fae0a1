/*
 * Loads a user's car list page by page for Paging, using a map of request parameters as the page
 * key. load uses the caller's key or the defaults, calls loadPkRecordList, and turns the response
 * into a Page whose next key is the server's pageContext while hasMore is true. Paging only moves
 * forward because prevKey is always null. loadPkRecordList runs the gRPC call in a child
 * coroutine, records success or failure in shared refs, and rethrows any failure after the join so
 * that load returns LoadResult.Error.
 */
package com.synomex.feature.profile.pagingSource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.log.LogHub
import com.obronix.grpc.model.customization.CarPageRspBinding
import com.synomex.base.grpc.GrpcManager
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class CarListPagerSource(
    val uid: Long
) : PagingSource<Map<String, String>, Any>() {
    private val defaultParams = HashMap<String, String>()

    init {
        // 初始参数
        defaultParams["page_index"] = "1"
        // The first load, and any refresh, asks for page 1 with 20 items.
        defaultParams["page_size"] = "20"
    }

    override suspend fun load(params: LoadParams<Map<String, String>>): LoadResult<Map<String, String>, Any> {
        return try {
            val result = loadPkRecordList(uid, params.key ?: defaultParams)
            LoadResult.Page(
                data = (result.run {
                    carListList
                }),
                prevKey = null,
                nextKey = result.run {
                    if (hasMore) pageContext else null
                }
            )
        } catch (e: Exception) {
            e.printStackTrace()
            LoadResult.Error(e)
        }
    }

    /**
     * Returning null makes a refresh call load with a null key, so it restarts from defaultParams
     * instead of the visible position.
     */
    override fun getRefreshKey(state: PagingState<Map<String, String>, Any>): Map<String, String>? {
        return null
    }

    suspend  fun loadPkRecordList(uid: Long, nextCb: Map<String, String>):CarPageRspBinding{
        val resp = Ref.ObjectRef<CarPageRspBinding>()
        resp.element = CarPageRspBinding()
        val failure = Ref.ObjectRef<Any?>()
        // Waits for the request job; on failure the error is thrown to the caller
        coroutineScope {
            launch {
                GrpcManager.getCustomizationService().getCarListByPage(uid,nextCb).execute().handle(
                    { success ->
                        resp.element = success.data
                        LogHub.getMainLog().i("requestCarList: 获取座驾接口成功")
                    },
                    {
                        LogHub.getMainLog()
                            .i("requestCarList: 获取座驾接口失败" + it)
                        failure.element = it
                        Unit
                    }
                )
            }.join();
        }

        // A failure value that is not a Throwable is wrapped in an IllegalStateException carrying
        // its text.
        failure.element?.let { throw (it as? Throwable ?: IllegalStateException("requestCarList: $it")) }
        return resp.element;
    }
}
