/*
 * A no-argument callback with an empty body, so invoking it does nothing.
 */
package com.synomex.feature.video.ui.dialog

private object MainChoosePanelLambda : () -> Unit {
    override fun invoke() {
    }
}
