package com.obronix.av.room.presentation.dialog.minicard.widget

import androidx.compose.runtime.MutableState

/**
 * ClickThenFlagHandler - Wraps click handler to set visibility flag
 *
 * Runs the original click, then sets the visibility state to true.
 */
class ClickThenFlagHandler(
    val originalClick: () -> Unit,
    val isDialogVisible: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // The flag is set only after originalClick returns; if it throws, the flag stays
        // unchanged.
        originalClick()
        isDialogVisible.value = true
    }
}
