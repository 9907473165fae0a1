/*
 * A quality-selection callback that takes the chosen item and discards it.
 */
package com.synomex.feature.video.ui.dialog

import com.synomex.video_sdk.exo.player.player.QualityItem

private object IgnoreQualitySelection : (QualityItem) -> Unit {
    override fun invoke(it: QualityItem) {
    }
}
