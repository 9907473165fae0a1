package com.synomex.video_sdk.base

import app.log.LogHub

/**
 * The player error event of IPlayControl.PlayerErrorReporter: written to the player log, which the
 * app uploads with its logs.
 */
object PlayerErrorEvents {
    suspend fun reportPlayerErrorEvent(cid: String, vid: Int, firstFrame: Long, error: MicoPlaybackException) {
        LogHub.playerLog().e("player_error cid = $cid vid = $vid firstFrame = $firstFrame code = ${error.errorCode} message = ${error.errorMeg}")
    }
}
