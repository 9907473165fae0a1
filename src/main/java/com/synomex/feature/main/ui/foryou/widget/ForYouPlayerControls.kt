package com.synomex.feature.main.ui.foryou.widget

import com.synomex.video_sdk.base.IPlayControl
import com.synomex.video_sdk.base.PlayControlListener
import com.synomex.video_sdk.exo.player.ExoPlayerController
import com.synomex.video_sdk.volcengine.PlayerLayoutController
import com.synomex.video_sdk.volcengine.TTPlayerController
import android.view.View

// The feed player's view calls (ForYouVideoPlayer), made in another player interface's names, on
// the tree's players: ExoPlayerController's layer (VideoPlayerLayer) and the TT engine's layer
// (PlayerLayoutController), whichever PlayerConfig made.

/** Shows or hides the video surface (the spinner hides it while buffering). */
internal fun IPlayControl.setVisibility(visibility: Int) {
    (this as? ExoPlayerController)?.setPlaybackVisibility(visibility)
    (this as? TTPlayerController)?.videoView?.visibility = visibility
}

/** Marks the player as the page's own (the player's autoplay flag). */
internal fun IPlayControl.setFocused(focused: Boolean) {
    setAutoPlay(focused)
}

internal fun IPlayControl.setSubtitleEnabled(enabled: Boolean) {
    (this as? ExoPlayerController)?.setSubtitleVisible(enabled)
    (this as? PlayerLayoutController)?.subtitleTextView?.visibility = if (enabled) View.VISIBLE else View.GONE
}

/** A touch on the video's controls reports whether the player is now paused (the Exo layer's controls). */
internal fun IPlayControl.setControlListener(onPauseChanged: (Boolean) -> Unit) {
    val player = this
    (this as? ExoPlayerController)?.setUiPlayerListener(object : PlayControlListener {
        override fun onTouch() = onPauseChanged(!player.getPlaybackInfo().isPlaying)
        override fun onImmersive(immersive: Boolean) {}
        override fun onBack() {}
        override fun onMore() {}
    })
}
