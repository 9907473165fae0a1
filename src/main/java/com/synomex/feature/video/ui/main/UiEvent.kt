/*
 * Wraps one VideoUiAction, which is Init when none is given.
 */
package com.synomex.feature.video.ui.main

data class UiEvent(val uiEvent: VideoUiAction = VideoUiAction.Init)
