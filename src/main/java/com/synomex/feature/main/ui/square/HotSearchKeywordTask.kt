/*
 * Fetches hot search keywords through the video search service and stores the returned keyword
 * list in the UI state, while a failure leaves the state unchanged.
 */
package com.synomex.feature.main.ui.square

import androidx.lifecycle.viewModelScope
import com.synomex.base.grpc.GrpcManager
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * 热门搜索关键词请求
 */
fun SquareViewModel.requestHotKeywords() {
    viewModelScope.launch {
        val videoSearchService = GrpcManager.videoSearchService
        val call = videoSearchService.hotKeyword()

        val hotKeywordResult = call.execute()

        // Only a success writes to uiStateFlow, and update applies the copy to the latest state
        // value.
        hotKeywordResult.handle(
            onSuccess = {
                val videoModuleInfoBinding = it.data
                uiStateFlow.update { data ->
                    data.copy(hotSearchKeyWork = videoModuleInfoBinding.keywordListList)
                }
            }, onFailure = { }
        )
    }
}
