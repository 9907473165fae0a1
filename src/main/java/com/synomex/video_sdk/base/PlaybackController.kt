/*
 * Declares the playback contract that IPlayControl extends: episode identity by vid and cid, link
 * and quality selection, speed, mute, transport calls and teardown.
 */
package com.synomex.video_sdk.base

import com.synomex.video_sdk.exo.player.player.LinkInfo
import com.synomex.video_sdk.exo.player.player.QualityItem

interface PlaybackController {
    fun setCurrentEpisode(vid: Int, cid: String)

    /**
     * autoStart defaults to true and muted to false, so a caller that passes only the link and
     * listener starts playback with sound.
     */
    fun startPlayback(
        linkInfo: LinkInfo,
        listener: PlayerStateListener?,
        autoStart: Boolean = true,
        muted: Boolean = false
    )

    fun setLinkInfo(linkInfo: LinkInfo)

    fun setEpisodeData(
        vid: Int,
        cid: String,
        series: String,
        isSubscribed: Boolean
    )

    fun getLinkInfo(): LinkInfo?

    fun getEpisodeLinks(index: Int): ArrayList<LinkInfo>

    fun setSource(source: String)

    fun setIsMute(isMute: Boolean)

    fun setPlaybackSpeed(speed: Float)

    fun setPlayerType(playerType: QualityItem)

    fun release()

    fun play()

    fun pause()

    fun seekTo(position: Long)

    fun setPlaybackMode(mode: Int)

    fun updateVideoInfo(position: Int, cid: String, tag: String)

    fun switchPlayerType(mQualityItem: QualityItem, vid:Int)

    /** Stops the episode's playback; release() still has to follow. */
    fun stop(vid: Int, cid: String)

    /** The qualities the player offers for the episode; empty before it knows its tracks. */
    fun qualityList(vid: Int): ArrayList<QualityItem>?
}
