/*
 * Adapts a success callback for a video search response. On invoke it hands the shared state
 * reference, the result callback and the response to handleSearchSuccess.
 */
package com.synomex.feature.search.video

import com.lanvalix.cake.core.ApiResource
import kotlin.jvm.internal.Ref

class SearchResultHandler(
    private val onResult: (VideoSearchViewModel.UiState) -> Unit,
    private val stateRef: Ref.ObjectRef<VideoSearchViewModel.UiState>
) : (ApiResource.Success<Video.VideoSearchRsp>) -> Unit {
    override fun invoke(success: ApiResource.Success<Video.VideoSearchRsp>) {
        handleSearchSuccess(stateRef, onResult, success)
    }
}
