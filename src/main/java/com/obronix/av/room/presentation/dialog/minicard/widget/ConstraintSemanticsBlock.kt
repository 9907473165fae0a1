/*
 * Semantics block that forwards the receiver and its stored Measurer2 to ToolingUtilsKt.a; it
 * holds no other state.
 */
package com.obronix.av.room.presentation.dialog.minicard.widget

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.ToolingUtilsKt

class ConstraintSemanticsBlock(
    private val measurer: Measurer2,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        ToolingUtilsKt.a(semantics, measurer)
    }
}
