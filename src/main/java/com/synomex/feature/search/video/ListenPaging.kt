/*
 * Rebuilds the video search pager whenever the view model's keyword and source pair changes, and
 * copies the search id that the paging source reports into the UI state.
 */
package com.synomex.feature.search.video

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.log.LogHub

/**
 * 监听搜索关键词，重建分页数据
 */
fun VideoSearchViewModel.listenPaging() {
    viewModelScope.launch {
        // collectLatest drops the work for an older pair when a new one arrives, so each pair gets
        // a fresh pager with ten items per page.
        keywordFlow.collectLatest {
            LogHub.getDefaultLog().d(": it.searchKeyWork${it}")
            pagingData = Pager(
                PagingConfig(
                    pageSize = 10,
                    prefetchDistance = 10,
                    maxSize = Int.MAX_VALUE
                )
            ) {
                LogHub.getDefaultLog()
                    .d(": it.VideoSearchPagingSource${it}")
                VideoSearchPagingSource(
                    it.first, it.second
                ) { resultSearchId -> setResultSearchId(resultSearchId) }
            }.flow
        }
    }
}

internal fun VideoSearchViewModel.setResultSearchId(resultSearchId: String) {
    uiState.update {
        it.copy(
            resultSearchId = resultSearchId
        )
    }
}
