/*
 * Immutable view state for a video detail screen: target cid, episode details, refresh flag, and
 * player error code and message.
 */
package com.synomex.feature.video.ui.main

import com.obronix.grpc.model.video.GetEpisodeDetailResponseBinding

data class VideoDetailViewUiState(
    val forceRefresh: Boolean = false,

    val cid: String = "",
    val details: GetEpisodeDetailResponseBinding = GetEpisodeDetailResponseBinding(),

    val playerErrorCode: Int = 0,
    val playerErrorMessage: String = "",
)
