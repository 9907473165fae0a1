/*
 * A callback that takes a playback speed item and does nothing with it.
 */
package com.synomex.feature.video.ui.dialog

import com.synomex.feature.video.data.PlaybackSpeedItem

private object SpeedPanelLambda1 : (PlaybackSpeedItem) -> Unit {
    override fun invoke(it: PlaybackSpeedItem) {
    }
}
