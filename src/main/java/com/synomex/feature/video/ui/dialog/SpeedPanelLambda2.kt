/*
 * A no-argument callback whose invocation performs no work.
 */
package com.synomex.feature.video.ui.dialog

private object SpeedPanelLambda2 : () -> Unit {
    override fun invoke() {
    }
}
