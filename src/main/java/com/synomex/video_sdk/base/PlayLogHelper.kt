package com.synomex.video_sdk.base

/**
 * The player keys, tags and factories the screens and players log and look up by; each one comes
 * from PlayerConfig, so it follows the chosen SDK.
 */
object PlayLogHelper {
    fun logPrefix(): String = PlayerConfig.playerTag

    fun tag(): String = PlayerConfig.playerTag

    fun defaultTag(): String = PlayerConfig.playerTag

    fun playerManager(): VideoFeedManager = PlayerConfig.videoManager

    fun createPlayController(isPlayerLayer: Boolean, tag: String): IPlayControl =
        PlayerConfig.createPlayer(tag, isPlayerLayer)

    fun buildPlayId(cid: String, vid: Int, tag: String): String = PlayerConfig.buildPlayerKey(vid, cid, tag)

    fun buildStatKey(cid: String, vid: Int): String = PlayerConfig.buildPlayerKey(vid, cid, "")

    fun buildProgressKey(cid: String, vid: Int): String = PlayerConfig.buildPlayerKey(vid, cid, "")
}
