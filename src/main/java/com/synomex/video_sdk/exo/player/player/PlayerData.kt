package com.synomex.video_sdk.exo.player.player

import androidx.media3.exoplayer.ExoPlayer

/**
 * One cached feed player: its play id (PlayerConfig.buildPlayerKey), the episode it was made for,
 * the player, and the tab it was last played in ("detail" or "for_you").
 */
class PlayerData {
    var playId: String = ""
    var info: LinkInfo? = null
    var player: ExoPlayer? = null
    var tag: String = ""
}
