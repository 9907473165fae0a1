/*
 * Loads the managed-rooms feed page by page for Paging, using the server's page-context map as the
 * page key. Each load sends the current key to the room recommendation gRPC call and maps the
 * returned rooms to feed items. As a side effect it writes hasMore and a copy of the page context
 * into the shared view model. A server Failure, or any thrown exception, becomes LoadResult.Error.
 */
package com.synomex.feature.main.ui.social.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.obronix.grpc.model.room.RecRoomsRspBinding
import com.lanvalix.cake.core.ApiResource
import com.synomex.base.grpc.GrpcManager
import com.synomex.feature.main.ui.social.vm.SocialPagerViewModel
import com.synomex.protobuf.PbAudioCommon
import com.synomex.protobuf.PbCylaRaRec
import app.room.convert.FeedItem as RecRoomItem
import app.room.convert.RecRoomMapper
import app.log.LogHub

class ManagedRoomPagingSource(
    val viewModel: SocialPagerViewModel
) : PagingSource<Map<String, String>, RecRoomItem>() {
    /**
     * Refresh always starts again from an empty key, which load treats as the first page (no
     * prevKey), so a refresh reloads from the top rather than around the anchor position.
     */
    override fun getRefreshKey(state: PagingState<Map<String, String>, RecRoomItem>): Map<String, String>? = mapOf()

    override suspend fun load(params: LoadParams<Map<String, String>>): LoadResult<Map<String, String>, RecRoomItem> {
        return try {
            // 当 params.key 为 null 时使用空 Map
            val currentKey = params.key ?: emptyMap()
            val response = GrpcManager.getRoomRecService()
                .recRooms(
                    PbCylaRaRec.RoomFeedType.ROOM_FEED_TYPE_MANAGED,
                    currentKey,
                    PbAudioCommon.LiveType.kAudioOnly,
                    0,
                    ""
                ).execute()

            when (response) {
                is ApiResource.Success -> {
                    val data: RecRoomsRspBinding = response.data
                    viewModel.isLoading.value = data.hasMore
                    // The HashMap constructor copies the entries, so the view model gets its own
                    // mutable snapshot of the page context rather than the response's map.
                    viewModel.pageCache.value = HashMap<String, Any>(data.pageContext)
                    // 没有更多数据时 nextKey 为 null
                    val nextKey = if (data.hasMore) data.pageContext else null
                    // 首页没有 prevKey
                    val prevKey = if (currentKey.isEmpty()) null else currentKey

                    LoadResult.Page(
                        data = data.roomsList.map { RecRoomMapper.toRoomItem(it) },
                        prevKey = prevKey,
                        nextKey = nextKey
                    ).also {
                        LogHub.getMainLog().d("load: ${it.data.size}")
                    }
                }
                is ApiResource.Failure -> {
                    // Only the failure message is kept, wrapped in a plain Exception so Paging can
                    // show an error state.
                    LoadResult.Error(Exception(response.msg))
                }
            }
        } catch (e: Exception) {
            // Also catches exceptions thrown by execute or by the room mapping, so the paging
            // stream reports an error instead of crashing.
            LoadResult.Error(e)
        }
    }
}
