/*
 * Adapts a click function into a callable object that passes each clicked quality item to it
 * unchanged.
 */
package com.synomex.feature.video.ui.dialog

import com.synomex.video_sdk.exo.player.player.QualityItem

internal class QualityPanelClickLambda(
    private val clickFunction: (QualityItem) -> Unit
) : (QualityItem) -> Unit {
    override fun invoke(it: QualityItem) {
        clickFunction(it)
    }
}
