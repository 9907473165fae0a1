/*
 * UI state for the user action area, holding like counts, speed and cover flags; the speed default
 * is read from the repository each time an instance is built.
 */
package com.synomex.feature.video.ui.main

import com.obronix.grpc.model.video.GetLikeCountRspBinding
import com.synomex.feature.video.data.VideoDetailsDataSourceRepo

data class UserActiveUiState(
  val likeCountRspBinding: GetLikeCountRspBinding = GetLikeCountRspBinding(),
  val speed: Float = VideoDetailsDataSourceRepo.playbackSpeed,
  val networkVideoCoverShowed: Boolean = false,
  val videoCoverShow: VideoCoverShow = VideoCoverShow()
)
