package com.synomex.feature.video.performance

import kotlinx.coroutines.flow.MutableStateFlow

class VideoRoomCommendState {

    /**
     * Null until the first event is stored.
     */
    var lastEvent: PauseState? = null

    /**
     * Starts empty, and equal values are not re-emitted.
     */
    val textState = MutableStateFlow("")

}
