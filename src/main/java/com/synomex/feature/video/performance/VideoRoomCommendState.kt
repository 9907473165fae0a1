package com.synomex.feature.video.performance

import kotlinx.coroutines.flow.MutableStateFlow

class VideoRoomCommendState {

    /**
     * The frame callback that measures fps; null until the ForYou view model sets it.
     */
    var lastEvent: FpsFrameCallback? = null

    /**
     * Starts empty, and equal values are not re-emitted.
     */
    val textState = MutableStateFlow("")

}
