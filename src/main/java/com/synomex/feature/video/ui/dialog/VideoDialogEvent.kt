/*
 * Closed set of dialog events: a like-detail click carrying a video, an episode click carrying an
 * episode plus an optional last one, or a no-data signal.
 */
package com.synomex.feature.video.ui.dialog

import com.obronix.grpc.model.video.EpisodeInfoBinding
import com.obronix.grpc.model.video.VideoInfoBinding

sealed class VideoDialogEvent {
    data class ClickLikeDetailEven(val data: VideoInfoBinding) : VideoDialogEvent()
    data class ClickEpisodeEven(val data: EpisodeInfoBinding, val last: EpisodeInfoBinding?) : VideoDialogEvent()
    object NoDataEvent : VideoDialogEvent()
}
