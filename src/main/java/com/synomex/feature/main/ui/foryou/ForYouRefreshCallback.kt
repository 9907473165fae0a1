/*
 * Splices a fresh page of recommendations into the For You feed after a successful response. It
 * keeps the existing items before insertAfterIndex, appends the converted new items, and publishes
 * the result on itemsFlow. It then reloads the video manager's feed with the link info of every
 * video item that has one, and finally clears isFirstPageLoading.
 */
package com.synomex.feature.main.ui.foryou

import app.log.LogHub
import com.lanvalix.cake.core.ApiResource
import com.synomex.protobuf.AggregationForYouResponse
import com.synomex.video_sdk.base.PlayerConfig
import com.synomex.video_sdk.exo.player.player.LinkInfo
import com.synomex.video_sdk.exo.player.player.toLinkInfo

class ForYouRefreshCallback(
    val insertAfterIndex: Int,
    val viewModel: ForYouViewModel,
) : (ApiResource.Success<AggregationForYouResponse>) -> Unit {

    override fun invoke(success: ApiResource.Success<AggregationForYouResponse>) {
        LogHub.mainLog.i("forYou refresh insert after index: $insertAfterIndex")
        LogHub.mainLog.i("forYou refresh 推荐列表成功 size: ${(success.data as AggregationForYouResponse).items.size} ")
        val items = viewModel.toForYouItems((success.data as AggregationForYouResponse).items)
        var frontList = viewModel.itemsFlow.value
        try {
            // With 20 current items and insertAfterIndex 5, items 0 to 4 are kept and the rest are
            // replaced. When insertAfterIndex is at or beyond the size, the whole list is kept. A
            // subList exception is logged and also leaves the whole list.
            if (insertAfterIndex < viewModel.itemsFlow.value.size) {
                LogHub.mainLog.i("forYou refresh now page size: ${viewModel.itemsFlow.value.size}, " +
                        "first page size: ${(success.data as AggregationForYouResponse).items.size} ")
                frontList = viewModel.itemsFlow.value.subList(0, insertAfterIndex)
                LogHub.mainLog.i("forYou refresh to save size: ${frontList.size}")
            }
        } catch (e: Exception) {
            LogHub.mainLog.i("forYou refresh error: ${e.message}")
        }
        // subList is a view backed by the old list, so the kept items are copied into a new list
        // before the new items are appended.
        val newItems = ArrayList(frontList)

        newItems.addAll(items)
        viewModel.itemsFlow.value = newItems
        // Only video items with non-null linkInfo are passed, so the empty LinkInfo fallback is
        // not reached for them.
        PlayerConfig.videoManager.loadFeedVideos(
            ArrayList(viewModel.itemsFlow.value.filterIsInstance<ForYouViewModel.ForYouItem.VideoItem>()
                .filter { it.data.linkInfo != null}.map { item ->
                    item.data.linkInfo?.toLinkInfo() ?: LinkInfo()
                }),
            source = "for_you",
            isRecPage = true
        )
        LogHub.mainLog.i("forYou refresh now page size: ${viewModel.itemsFlow.value.size}")
        viewModel.isFirstPageLoading = false
    }
}
