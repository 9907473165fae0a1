/*
 * Semantics block that passes its receiver, together with the measurer it was built with, to
 * ToolingUtilsKt.a.
 */
package com.synomex.feature.wallet.repeatGold

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.ToolingUtilsKt

private class ButTipConstraintLayout4(private val measurer: Measurer2) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        ToolingUtilsKt.a(receiver, measurer)
    }
}
