/*
 * One-off UI actions for the video screen; the data objects and classes get value equality, while
 * Unspecified, a plain object, has only identity and default toString.
 */
package com.synomex.feature.video.ui.main

sealed class VideoUiAction {
  data object Init : VideoUiAction()
  data object DialogForUserPrefer : VideoUiAction()
  object Unspecified : VideoUiAction()
  data object CountDownViewDuration : VideoUiAction()
  data class ShowVideoCover(val videoCoverShow: VideoCoverShow): VideoUiAction()
  data class CheckNeedShowInterstitialAd(
    val type: Int,
    val from : String,
    val vid:Int
  ): VideoUiAction()

  data class CheckDisplayBuyWhenLockStatus(
    val from: String
  ): VideoUiAction()

  data class AutoCollectEpisode(
    val isUnlock: Boolean = false
  ): VideoUiAction()

  /**
   * Carries the playback position at the moment of the check.
   */
  data class CheckStatWatchVideo(val nowVideoCurrentPosition: Long): VideoUiAction()
}
