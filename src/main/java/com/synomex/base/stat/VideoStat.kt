package com.synomex.base.stat

import libx.stat.appsflyer.AppsFlyerService
import libx.stat.firebase.FirebaseService

/**
 * Play statistics the player reports itself. A resume from the pause button plays the video again
 * without going through VideoPlayerManager.playPlayer, so it sends the same "play_video" event.
 */
object VideoStat {
    fun onResumePlay() {
        FirebaseService.onFirebaseEvent("play_video")
        AppsFlyerService.onAFEvent("play_video")
    }
}
