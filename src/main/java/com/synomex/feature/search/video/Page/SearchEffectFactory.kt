/*
 * Adapts a disposable-effect callback. Each call ignores the scope it is given and returns a new
 * SearchStateEffect built from the four stored values.
 */
package com.synomex.feature.search.video.Page

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.paging.compose.LazyPagingItems
import com.obronix.grpc.model.video.VideoInfoBinding
import com.synomex.feature.search.video.VideoSearchPagingSource
import com.synomex.feature.search.video.VideoSearchViewModel

class SearchEffectFactory(
    private val keywordState: MutableState<Pair<String, String?>>,
    private val pagingItems: LazyPagingItems<VideoInfoBinding>,
    private val videoSource: VideoSearchPagingSource.VideoSearchSource,
    private val viewModel: VideoSearchViewModel
) : (DisposableEffectScope) -> DisposableEffectResult {
    /**
     * Nothing is cached, so every invocation yields a fresh effect result.
     */
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        return SearchStateEffect(keywordState, pagingItems, videoSource, viewModel)
    }

}
