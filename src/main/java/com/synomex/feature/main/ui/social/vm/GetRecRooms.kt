/*
 * Requests recommended video rooms for a tag and writes them into a state flow chosen by index.
 * Index 0 targets defaultRooms, index 1 the matching tagList entry's list, and any other index a
 * throwaway flow. A server code of 1011 sets errorMessage, and any other nonzero code shows a
 * binding error. Both of these empty the list and mark loadingStates[index] done. Otherwise the
 * rooms either replace the list or, on load-more, are appended without repeating room ids. Then
 * hasMore and the page context are updated before finishLoading runs.
 */
package com.synomex.feature.main.ui.social.vm

import com.obronix.grpc.model.room.RoomListTagsCfgBinding
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.grpc.GrpcManager
import com.synomex.feature.main.ui.social.SquareTab
import com.synomex.protobuf.PbAudioCommon
import com.synomex.protobuf.PbCylaRaRec
import app.apiresult.ApiResultUtils.showBindingError
import app.apiresult.ApiResultUtils.showFailure
import app.room.convert.FeedItem
import app.room.convert.RecRoomMapper
import app.room.convert.RoomItemUiModel
import kotlinx.coroutines.flow.MutableStateFlow
import app.log.LogHub

suspend fun SocialSquareViewModel.getRecRooms(
    extra: HashMap<String, String>,
    tagItem: RoomListTagsCfgBinding,
    type: PbCylaRaRec.RoomFeedType,
    index: Int,
    isLoadMore: Boolean
) {
    GrpcManager.roomRecService.recRooms(
        type, extra, PbAudioCommon.LiveType.kVideo, tagItem.tagType, tagItem.tagLabel
    ).execute().handle(
        onSuccess = { success ->
            val data = success.data
            LogHub.networkLog.i("推荐房间列表： size:${data.roomsList.size},type = $type")
            data.roomsList.forEachIndexed { index, recRoomsRsp ->
                LogHub.networkLog.d("推荐房间列表 index = $index, info = $recRoomsRsp")
            }
            val roomListStateFlow = when (index) {
                0 -> defaultRooms
                // If no tag entry has this label, a fresh detached flow is used, so the results
                // reach no observer.
                1 -> tagList.firstOrNull { it.tagItem.tagLabel == tagItem.tagLabel }?.list
                    ?: MutableStateFlow(emptyList())

                else -> MutableStateFlow<List<FeedItem>>(emptyList())
            }

            // 1011 时
            if (data.rspHead?.code == 1011) {
                // Code 1011 is checked before the generic nonzero test so its desc goes to
                // errorMessage instead of showBindingError.
                val message = data.rspHead?.desc ?: ""
                errorMessage.value = message
                roomListStateFlow.value = arrayListOf<FeedItem>()
                loadingStates[index]?.value = true // 请求结束
                return@handle
            }

            // 请求失败处理
            if (data.rspHead?.code != 0) {
                // A null rspHead also lands here, since null != 0, but then no error is shown.
                data.rspHead?.let { showBindingError(it) }
                roomListStateFlow.value = arrayListOf<FeedItem>()
                loadingStates[index]?.value = true // 请求结束
                return@handle
            }

            if (isLoadMore) {
                // Only RoomItemUiModel entries already in the list are compared by profile roomId,
                // so repeats within the same page are still appended.
                val currentList = roomListStateFlow.value.toMutableList()
                // 追加时跳过已在列表中的房间
                val newItems = data.roomsList.filter { room ->
                    roomListStateFlow.value.none { it is RoomItemUiModel && it.profile?.roomId == room.profile?.roomId }
                }
                currentList.addAll(newItems.map { RecRoomMapper.toRoomItem(it) })
                roomListStateFlow.value = currentList
            } else {
                // A refresh replaces the whole list, so a previous 20 items become exactly the
                // rooms in this response.
                val newList = arrayListOf<FeedItem>()
                data.roomsList.forEach { info ->
                    newList.add(RecRoomMapper.toRoomItem(info))
                }
                roomListStateFlow.value = newList

                // reportRefresh fires only for the visible tab. On the live room tab, a reply for
                // a tag other than the current one returns early and skips hasMore, page context
                // and finishLoading.
                if (currentTabIndex.value == index) {
                    if (currentTab.value == SquareTab.LiveRoomTab && tagItem.tagLabel != this.currentTagLabel()) {
                        loadingStates[index]?.value = true // 请求结束
                        return@handle
                    }
                    reportRefresh("refresh")
                }
            }

            val hasMore = data.hasMore
            when (index) {
                // Index 0 stores hasMore on the view model and index 1 on the matching tag entry.
                // Other indexes store nothing.
                0 -> this.hasMore = hasMore
                1 -> tagList.firstOrNull { it.tagItem.tagLabel == tagItem.tagLabel }
                    ?.let { it.followingHasMore = hasMore }
            }

            pageContextFor(index, tagItem).apply {
                // The page context is replaced rather than merged, so keys absent from this
                // response are dropped.
                clear()
                putAll(data.pageContext)
            }

            finishLoading(isLoadMore, index, tagItem, false)
            loadingStates[index]?.value = true
        }, onFailure = {
            finishLoading(isLoadMore, index, tagItem, false)
            LogHub.networkLog.i("推荐房间列表加载失败： ${it.msg} ${AccountManager.getAccessToken().length > 0},type = $type")

            if (AccountManager.getAccessToken().isNotEmpty()) {
                // The failure message is shown only when an access token exists, while
                // finishLoading runs either way.
                showFailure(it)
            }
        }
    )
}
