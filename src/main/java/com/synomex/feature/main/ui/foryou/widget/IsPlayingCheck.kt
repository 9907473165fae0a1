/*
 * Predicate reporting whether the given player is playing, read from its playerInfo on each call.
 */
package com.synomex.feature.main.ui.foryou.widget

import com.synomex.video_sdk.base.IPlayControl

class IsPlayingCheck(
    private val player: IPlayControl,
) : () -> Boolean {
    override fun invoke(): Boolean {
        return player.playerInfo.isPlaying
    }
}
