/*
 * Semantics block that passes the receiver and the shared Measurer2 to ToolingUtilsKt.a each time
 * it is invoked.
 */
package com.synomex.feature.profile

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.ToolingUtilsKt

class HeaderSemanticsBlock(
    private val measurer: Measurer2
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        ToolingUtilsKt.a(receiver, measurer)
    }
}
