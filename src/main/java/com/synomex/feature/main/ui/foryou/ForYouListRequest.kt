/*
 * Runs one For You aggregation request with the given parameters and folds the result into the
 * view model's state. On success with a head code of 0, the items are converted, their video
 * entries become link info for the player's feed manager, and the item list is either appended to
 * (load more) or replaced. The page context is then kept for the next page or cleared. A non-zero
 * or missing code shows the proto error and empties the list. A failure schedules the loading
 * reset and, for logged-in users only, reports the failure.
 */
package com.synomex.feature.main.ui.foryou

import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.viewModelScope
import app.apiresult.ApiResultUtils
import app.log.LogHub
import com.synomex.base.grpc.GrpcManager
import com.synomex.video_sdk.base.PlayerConfig
import com.synomex.video_sdk.exo.player.player.LinkInfo
import com.synomex.video_sdk.exo.player.player.toLinkInfo
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class ForYouListRequest(
    private val hashMap: HashMap<String, String> ,
    private val model: ForYouViewModel,
    private val isLoadMore : kotlin.Boolean,
    private val isScrollToTop : kotlin.Boolean,
    private val isLogin: kotlin.Boolean,
) {
    suspend fun invokeSuspend() {
        GrpcManager.apiAggregationService.fetchForYouAggregation(
            hashMap,
        ).execute().handle(
            { success ->
                LogHub.main().i("ForYou推荐列表size： ${success.data.items.size}")
                // Cleared before the code check, so the requesting flag drops on every successful
                // response, including those with a non-zero code.
                model.isRequesting.value = false
                model.uiStateFlow.update { state ->
                    state.copy(
                        pageState = ForYouViewModel.ForYouPageState.ErrorPageState,
                    )
                }
                val response = success.data
                val rspHead = response.rspHead
                val newItemsNow = response.items
                // A null rspHead makes this comparison false, so a missing head takes the error
                // branch, where the let shows nothing but the list is still emptied.
                if (rspHead?.code == 0) {
                    val newItems = model.toForYouItems(newItemsNow)
                    // One LinkInfo per video item, in list order; a missing linkInfo becomes a
                    // default LinkInfo(), so the player gets exactly as many entries as there are
                    // video items.
                    val linkInfoList = newItems.filterIsInstance<ForYouViewModel.ForYouItem.VideoItem>()
                        .map { videoItem ->
                            videoItem.data.linkInfo?.toLinkInfo() ?: LinkInfo()
                        }.toMutableList()
                    if (isLoadMore) {
                        // Append the new videos to the player's list
                        PlayerConfig.videoManager.loadFeedVideos(
                            ArrayList(linkInfoList),
                            "for_you",
                            false
                        )
                        LogHub.main().i("${PlayerConfig.playerTag} data change 加载更多")
                        // A new list is built from the current one plus the new items, so the flow
                        // receives a fresh instance instead of a mutated one.
                        model.itemsFlow.update { currentItems ->
                            currentItems.toMutableList().apply {
                                this.addAll(newItems)
                            }
                        }
                        
                    } else {
                        // Replace the player's list with the new videos
                        PlayerConfig.videoManager.loadFeedVideos(
                            ArrayList(linkInfoList),
                            "for_you",
                            true
                        )
                        // A refresh keeps only the new items, discarding anything previously
                        // loaded.
                        model.itemsFlow.update {
                            newItems.toMutableStateList()
                        }
                        // The page number advances only when scroll-to-top was asked for and the
                        // replaced list is non-empty.
                        if (isScrollToTop && !model.itemsFlow.value.isNullOrEmpty()) {
                            model.pageNumberFlow.value = model.pageNumberFlow.value + 1
                        }
                        // Tests the raw response items, not the converted list, before switching
                        // to the idle page state.
                        if (success.data.items.isEmpty()) {
                            model.uiStateFlow.update { state ->
                                state.copy(
                                    pageState = ForYouViewModel.ForYouPageState.IdlePageState,
                                )
                            }
                        }
                        
                    }
                    // Handle pagination
                    if (success.data.hasMore) {
                        // Keep the page context for the next request
                        model.requestParams.clear()
                        // Clearing first stops keys from the previous page context from leaking
                        // into the next request; with no more pages the parameters stay empty.
                        model.requestParams.putAll(success.data.pageContext)
                    } else {
                        model.requestParams.clear()
                    }
                    // Reached only with code 0; on failure the flag is reset through
                    // resetAggregationLoadingAfterDelay instead.
                    model.isAggregationLoading = false
                    
                } else {
                    response.rspHead?.let { rspHead ->
                        ApiResultUtils.showProtoError(rspHead)
                    }
                    LogHub.main().i("${PlayerConfig.playerTag} data change data.rspHead?.code")
                    // A non-zero code empties the list on both refresh and load more.
                    model.itemsFlow.update {
                        arrayListOf<ForYouViewModel.ForYouItem>().toMutableStateList()
                    }
                    
                }
            },
            { failure ->
                model.viewModelScope.launch {
                    // Launched in viewModelScope so the delayed reset does not hold up the rest of
                    // this callback.
                    model.resetAggregationLoadingAfterDelay()
                }
                LogHub.net().i("ForYou 列表加赞失败： ${failure.msg} $isLogin")
                // Guests get neither the idle state nor a failure message; their failure is only
                // logged.
                if (isLogin) {
                    if (model.itemsFlow.value.isNullOrEmpty()) {
                        model.uiStateFlow.update { state ->
                            state.copy(
                                pageState = ForYouViewModel.ForYouPageState.IdlePageState,
                            )
                        }
                    }
                }
                
                if (isLogin) {
                    ApiResultUtils.showFailure(failure)
                }
            }
        )
    }

}
