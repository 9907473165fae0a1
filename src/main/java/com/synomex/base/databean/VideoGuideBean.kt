/*
 * Pairs a show flag with the kind of video guide that applies.
 */
package com.synomex.base.databean

data class VideoGuideBean(
    val show: Boolean,
    var videoGuideType: VideoGuideType,
)
