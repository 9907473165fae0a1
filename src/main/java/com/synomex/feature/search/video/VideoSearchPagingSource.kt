/*
 * Loads video search results page by page for the Paging library, keyed by the string map of page
 * context the server sends back. load turns a null key into an empty map, asks loadVideoSearchList
 * for one response and wraps each video with that response's searchId. loadVideoSearchList runs
 * the gRPC call in a child coroutine and waits for it, reporting the searchId, or a failure text,
 * through searchCallBack.
 */
package com.synomex.feature.search.video

import androidx.annotation.Keep
import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.zalrimex.utils.INoProguard
import com.obronix.grpc.model.video.SearchVideoRspBinding
import com.obronix.grpc.model.video.VideoInfoBinding
import com.synomex.base.grpc.GrpcManager
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import app.log.LogHub

class VideoSearchPagingSource constructor(
    keyWork: String,
    private val source: VideoSearchSource,
    private val searchCallBack: (String) -> Unit
) : PagingSource<Map<String, String>, VideoSearchPagingSource.SearchVideoVideoInfoBinding>() {

    private val keyWord = keyWork

    /**
     * Returning null makes every refresh start again from the first page, with an empty page
     * context.
     */
    override fun getRefreshKey(state: PagingState<Map<String, String>, SearchVideoVideoInfoBinding>): Map<String, String>? {
        return null
    }

    override suspend fun load(params: LoadParams<Map<String, String>>): LoadResult<Map<String, String>, SearchVideoVideoInfoBinding> {
        return try {
            // An empty map means the first page: it sends no context and gives the page no
            // prevKey.
            val pageContext = params.key ?: hashMapOf()
            val rsp = loadVideoSearchList(keyword = keyWord, pageContext, source, searchCallBack)
                ?: return LoadResult.Error(IllegalStateException("Video search request failed"))
            // A null nextKey tells Paging the end is reached, so loading stops once hasNextPage is
            // false.
            val nextPageContext = if (rsp?.hasNextPage == true) rsp.pageContext else null
            val data: List<SearchVideoVideoInfoBinding>? = rsp?.videoListList?.map {
                SearchVideoVideoInfoBinding(it, rsp.searchId)
            }
            LoadResult.Page(
                data = data ?: arrayListOf(),
                prevKey = if (pageContext.isEmpty()) null else pageContext,
                nextKey = nextPageContext
            )
        } catch (e: Exception) {
            e.printStackTrace()
            LoadResult.Error(e)
        }
    }

    suspend fun loadVideoSearchList(
        keyword: String,
        pageContext: Map<String, String>,
        source: VideoSearchSource,
        searchCallBack: (String) -> Unit
    ): SearchVideoRspBinding? {
        // Stays null when the call fails, so load then returns LoadResult.Error.
        var returnValueX: SearchVideoRspBinding? = null
        coroutineScope {
            // Joining the launched job makes this function wait until handle has run its success
            // or failure branch, so returnValueX is final before it is returned.
            val j = launch {
                val api =
                    GrpcManager.videoSearch.searchVideo(keyword, pageContext.toMutableMap(), source.code)
                api.execute().handle(
                    {
                        returnValueX = it.data
                        searchCallBack.invoke(it.data.searchId)
                    },
                    {
                        searchCallBack.invoke("loadVideoSearchList Fail")
                        LogHub.mainLog().i("查询失败 ${it.msg}")
                    }
                )
            }
            j.join()
        }
        return returnValueX
    }


    //region 其他定义
    @Keep
    data class SearchVideoVideoInfoBinding(
        val videoInfoBinding: VideoInfoBinding,
        var searchId: String = ""
    ) : INoProguard

    /**
     * code is the value passed to searchVideo; DelaySearch lets a caller pass any code.
     */
    sealed class VideoSearchSource(val code: Int) : INoProguard {
        object InputSearch : VideoSearchSource(1)
        object HistorySearch : VideoSearchSource(2)
        object RecommendSearch : VideoSearchSource(3)
        data class DelaySearch(val codex: Int) : VideoSearchSource(codex)
    }
}
//endregion
