/*
 * Emits NavigationToVideoDetail with the given video and isForyou flag, wrapped in a MainUiEvent,
 * on the view model's uiEvents.
 */
package com.synomex.feature.main.vm

import com.obronix.grpc.model.video.VideoInfoBinding

internal class EmitNavigationToVideoDetail(
    private val videoInfo : VideoInfoBinding?,
    private val viewModel: MainUIViewModel,
    private val isForyou : Boolean
){
    suspend operator fun invoke() {
        // A null videoInfo makes the call a no-op, with no event emitted.
        videoInfo?.let {
            viewModel.uiEvents.emit(MainUIViewModel.MainUiEvent(
                MainUIViewModel.UiEvent.NavigationToVideoDetail(it, isForyou)
            ))
        }
    }
}
