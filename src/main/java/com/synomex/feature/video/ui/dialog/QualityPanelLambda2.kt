/*
 * A no-argument callback with an empty body, so calling it has no effect.
 */
package com.synomex.feature.video.ui.dialog

private object QualityPanelLambda2 : () -> Unit {
    override fun invoke() {
    }
}
