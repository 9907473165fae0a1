/*
 * Suspends 200 ms, seeks the player to zero, then starts playback for the item's cid and vid.
 */
package com.synomex.feature.main.ui.foryou.widget

import com.obronix.grpc.model.video.VideoInfoBinding
import com.synomex.video_sdk.base.IPlayControl
import kotlinx.coroutines.delay

suspend fun restartPlayback(player: IPlayControl, item: VideoInfoBinding) {
    delay(200)
    player.seekTo(0)
    startPlayback(player, item.cid, item.vid)
}
