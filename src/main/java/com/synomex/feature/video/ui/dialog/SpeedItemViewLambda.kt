/*
 * A playback speed item callback that takes the item and ignores it.
 */
package com.synomex.feature.video.ui.dialog

import com.synomex.feature.video.data.PlaybackSpeedItem

private object SpeedItemViewLambda : (PlaybackSpeedItem) -> Unit {
    override fun invoke(it: PlaybackSpeedItem) {
    }
}
