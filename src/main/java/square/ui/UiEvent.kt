/*
 * Sealed set of events: a video with a position, a refresh flag, or the InitEvent singleton.
 */
package square.ui

import com.obronix.grpc.model.video.VideoInfoBinding

sealed class UiEvent {
    class VideoEvent(val video : VideoInfoBinding, val position : Long) : UiEvent()

    class RefreshEvent(val refreshing : Boolean = false) : UiEvent()

    object InitEvent : UiEvent()
}
