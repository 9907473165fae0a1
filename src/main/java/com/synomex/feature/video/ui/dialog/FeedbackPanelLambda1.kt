/*
 * A no-argument callback whose invocation has no effect.
 */
package com.synomex.feature.video.ui.dialog

private object FeedbackPanelLambda1 : () -> Unit {
    override fun invoke() {
    }
}
