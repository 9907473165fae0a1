/*
 * Emits an unspecified UI action through the view model's event stream.
 */
package com.synomex.feature.video.ui.main

suspend fun VideoDetailViewModel.backStayCheckStatWatchVideo() {
    emitUiEvent(
        VideoUiAction.Unspecified
    )
}
