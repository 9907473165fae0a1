/*
 * Feeds a Paging pager with pages of video entries fetched over gRPC, keyed by page index starting
 * at 0. load resolves the page number and awaits loadVideoList, which captures the response data
 * or leaves null. It then builds a Page whose next key exists only when the response reports more
 * pages. A failed call is only logged, so it yields an empty page, while a thrown exception
 * becomes LoadResult.Error.
 */
package com.synomex.feature.main.ui.square.widget

import androidx.compose.runtime.internal.StabilityInferred
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.grpc.model.video.GetVideoListResponseBinding
import com.synomex.base.grpc.model.video.VideoInfoBinding
import app.log.LogHub
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class VideoListPagingSource() :
    PagingSource<Int, VideoInfoBinding>() {
    private val logTag = "RepoPagingSource"

    // 加载视频列表
    private suspend fun loadVideoList(page: Int): GetVideoListResponseBinding? {
        var getVideoListResponseBinding: GetVideoListResponseBinding? = null
        // coroutineScope waits for the launched job, so the handle callback has assigned the
        // result before it is returned.
        coroutineScope {
            launch {
                GrpcManager.videoService().getVideoList(page).execute().handle(
                    { response ->
                        LogHub.logger().d("VideoListPagingSource 视频列表数据： ${response.data}")
                        getVideoListResponseBinding = response.data
                    }, { error ->
                        LogHub.logger().d("VideoListPagingSource 视频列表数据加载失败： ${error.message}")
                    }
                )
            }.join()
        }
        return getVideoListResponseBinding
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, VideoInfoBinding> {
        try {
            // 当前页数,第一页为0
            val currentPage = params.key ?: 0
            val videoListResponse = loadVideoList(currentPage)
            // 下一个页数，有定位的获取，没有定为为null
            val nextPage = if (videoListResponse?.hasNextPage ?: false) {
                currentPage + 1
            } else {
                null
            }

            // Page 0 has no previous key; page 3 gets 2.
            val prevKey: Int? = if (currentPage == 0) null else currentPage - 1
            return LoadResult.Page(
                data = videoListResponse?.videoListList ?: mutableListOf(),
                prevKey = prevKey,
                nextKey = nextPage,
            )
        } catch (e: Exception) {
            e.printStackTrace()
            return LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, VideoInfoBinding>): Int? {
        // Returning null makes every refresh restart at page 0, because load treats a null key as
        // 0.
        return null
    }

}
