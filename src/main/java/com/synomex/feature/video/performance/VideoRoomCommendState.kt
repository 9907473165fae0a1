package com.synomex.feature.video.performance

import app.recommend.AcPushState
import kotlinx.coroutines.flow.MutableStateFlow

class VideoRoomCommendState {

    /**
     * Null until the first event is stored.
     */
    var lastEvent: AcPushState? = null

    /**
     * Starts empty, and equal values are not re-emitted.
     */
    val textState = MutableStateFlow("")

}
