/*
 * A no-argument callback with an empty body, so calling it changes nothing.
 */
package com.synomex.feature.video.ui.dialog

private object FeedbackPanelLambda3 : () -> Unit {
    override fun invoke() {
    }
}
