/*
 * A quality item callback that takes an item and does nothing with it.
 */
package com.synomex.feature.video.ui.dialog

import com.synomex.video_sdk.exo.player.player.QualityItem

private object QualityItemViewLambda : (QualityItem) -> Unit {
    override fun invoke(it: QualityItem) {
    }
}
