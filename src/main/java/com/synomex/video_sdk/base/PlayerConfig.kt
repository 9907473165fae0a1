/*
 * Chooses the player implementation from sdkType, which starts from the value cached in
 * DeviceInfoCache. A value of 0 selects the Exo-based controllers and VideoPlayerManager, and 1
 * selects the TT-based controllers and VolcEngineStrategy. Any other value falls back to the
 * choices for 0. setSdkType writes the field, the cache and playerTag together, while assigning
 * sdkType directly leaves the cache and playerTag untouched.
 */
package com.synomex.video_sdk.base

import app.log.LogHub
import com.synomex.base.db.mkv.DeviceInfoCache
import com.synomex.video_sdk.exo.player.ExoPlayerController
import com.synomex.video_sdk.exo.player.VideoPlayerLayer
import com.synomex.video_sdk.exo.player.player.VideoPlayerManager
import com.synomex.video_sdk.volcengine.PlayerLayoutController
import com.synomex.video_sdk.volcengine.TTPlayerController
import com.synomex.video_sdk.volcengine.VolcEngineStrategy

object PlayerConfig {
    val detailKey = "detail"

    //0 自研播放器 1 火山引擎
    @JvmField
    var sdkType: Int = DeviceInfoCache.vSdkType

    /**
     * isPlayerLayer selects the view-owning variant. For sdkType 0, that layer starts with
     * autoplay and looping off, uses tag as its cid and gets a FrameAnimator controller.
     */
    fun createPlayer(tag: String, isPlayerLayer: Boolean): IPlayControl {
        return when (sdkType) {
            0 -> {
                if (isPlayerLayer) {
                    VideoPlayerLayer().also {
                        it.setAutoPlay(false)
                        it.setLooping(false)
                        it.cid = tag
                        it.controller = FrameAnimator()
                    }
                } else
                    ExoPlayerController(tag)
            }

            1 -> {
                if (isPlayerLayer) {
                    PlayerLayoutController(tag)
                } else
                    TTPlayerController(tag)
            }

            else -> ExoPlayerController(tag)
        }
    }

    /**
     * For vid 12, cid "ab" and tag "detail", this gives "cidabvid12detail".
     */
    fun buildPlayerKey(vid: Int, cid: String, tag: String): String {
        return "cid${cid}vid${vid}${tag}"
    }

    var playerTag: String = "ExoPlayerController"
    /**
     * This is recomputed and logged on every read, so it follows any later change to sdkType.
     */
    val videoManager: VideoFeedManager
        get() {
            LogHub.getLogInstance().i("TTPlayerController getVideoManager videoSdkType = ${sdkType}")
            return when (sdkType) {
                0 -> VideoPlayerManager
                1 -> VolcEngineStrategy
                else -> VideoPlayerManager
            }
        }

    fun setSdkType(type: Int) {
        //0 自研播放器 1 火山引擎播放器
        sdkType = type
        DeviceInfoCache.vSdkType = sdkType
        playerTag = when (type) {
            0 -> "ExoPlayerController"
            1 -> "TTPlayerController"
            else -> "ExoPlayerController"
        }
    }
}
