/*
 * Wraps a Measurer2 as a semantics lambda; invoking it on a SemanticsPropertyReceiver calls the a
 * extension with that measurer.
 */
package com.synomex.feature.profile.widget

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.a

private class ToolingSemantics(private val measurer: Measurer2): (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.a(measurer)
    }
}
