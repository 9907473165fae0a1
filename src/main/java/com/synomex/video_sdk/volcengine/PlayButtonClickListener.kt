/*
 * Handles play-button clicks: a paused engine is resumed and play_video is logged to Firebase and
 * AppsFlyer, while any other state reloads the owner's current video through updateVideoInfo.
 */
package com.synomex.video_sdk.volcengine

import android.view.View
import com.ss.ttvideoengine.TTVideoEngine
import libx.stat.appsflyer.AppsFlyerService
import libx.stat.firebase.FirebaseService

class PlayButtonClickListener (private val owner: PlayerLayoutController):
    View.OnClickListener {
    override fun onClick(v: View?) {
        owner.iconPending = true
        if (owner.engine?.playbackState == TTVideoEngine.PLAYBACK_STATE_PAUSED) {
            owner.engine?.start()
            FirebaseService.onFirebaseEvent("play_video")
            AppsFlyerService.onAFEvent("play_video")

        } else {
            // This branch also runs when engine is null; if linkInfo is null as well, the click
            // only sets iconPending.
            owner.linkInfo?.let { linkInfo ->
                owner.updateVideoInfo(linkInfo.vid, linkInfo.cid, "ivPauseButton")
            }

        }

    }
}
