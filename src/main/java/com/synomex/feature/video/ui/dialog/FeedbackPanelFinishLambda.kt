/*
 * Wraps a finishing callback, so invoking this object runs it directly.
 */
package com.synomex.feature.video.ui.dialog

private class FeedbackPanelFinishLambda(
    private val finishInvoke: () -> Unit
) : () -> Unit {
    override fun invoke() {
        finishInvoke()
    }
}
