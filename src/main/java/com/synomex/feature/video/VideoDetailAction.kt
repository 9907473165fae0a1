package com.synomex.feature.video

import com.obronix.grpc.model.video.EpisodeInfoBinding
import com.obronix.grpc.model.video.VideoInfoBinding
import com.synomex.feature.video.ui.dialog.widget.WorldBannerParams

/**
 * Events carried by VideoDetailMainViewModel.actionFlow. Being sealed, a when over them can be
 * exhaustive.
 */
sealed class VideoDetailAction {
    data class AcToShowEpisodeDetailDialog(val builder: WorldBannerParams) : VideoDetailAction()
    /**
     * Non-data classes compare by identity, so two instances with equal fields are not equal.
     */
    class LoadVideoInfo(val videoInfo: VideoInfoBinding) : VideoDetailAction()

    class UpdateLockState(val locked: Boolean, val visible: Boolean) : VideoDetailAction()

    class SwitchEpisode(
        val episode: Int,
        val from: String,
        val position: Int
    ) : VideoDetailAction()

    data class PayWallDialogAction(val data: EpisodeInfoBinding) : VideoDetailAction()

    /** A video picked from the episode dialog's synopsis ("you may like") list. */
    data class LikeDetail(val data: VideoInfoBinding) : VideoDetailAction()

    data object RefreshData : VideoDetailAction()

    data object HideLockComposeLayout : VideoDetailAction()

    /** The detail page's pending episode has started to play (VideoPlayerCallback). */
    data object PendingPlayStart : VideoDetailAction()

    /** A player error the page can't handle itself (code 9999). */
    data object PlayerError : VideoDetailAction()

    /** loading: the pending episode is still loading; unlocked: it is playing and unlocked. */
    class PlayStateChanged(val loading: Boolean, val unlocked: Boolean) : VideoDetailAction()

    /**
     * Plain objects, unlike data objects, do not print their name from toString.
     */
    object ShowUnlock : VideoDetailAction()
    data object ShowVideoGuideDialog : VideoDetailAction()
    object Dismissed : VideoDetailAction()

    data object IaaLockAction : VideoDetailAction()

    data object DismissPayWallDialog : VideoDetailAction()

    data object ReceiveDismissPayWallDialog : VideoDetailAction()

    data object CheckWatchAds : VideoDetailAction()

    class ControlsVisibilityAction(val enabled: Boolean) : VideoDetailAction()
    class Idle : VideoDetailAction()
    object ContentUnavailableEvent : VideoDetailAction()
    data object BuySuccess : VideoDetailAction()
    data object PageChanged : VideoDetailAction()

    /** The page asks the activity for the interstitial check of episode vid (unlock type `type`). */
    class ShowInterstitialAd(val type: Int, val from: String, val vid: Int) : VideoDetailAction()

    /** The page's watch report on closing has gone out: the activity may close. */
    data object CloseActivity : VideoDetailAction()

    /** The page's watch report on leaving has gone out. */
    data object VideoDetailConstants : VideoDetailAction()

}
