/*
 * Pairs a stream id with its LayoutInfo video stream status.
 */
package com.obronix.av.room.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class VideoStatusInfo (
    val streamId: String,
    val status:LayoutInfo.VideoStreamStatus
)
