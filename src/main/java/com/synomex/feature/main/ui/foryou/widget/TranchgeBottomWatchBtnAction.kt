/*
 * Callback that writes true into the tranchgeBottomWatchBtn state through
 * writeTranchgeBottomWatchBtn each time it runs.
 */
package com.synomex.feature.main.ui.foryou.widget

import androidx.compose.runtime.MutableState

internal class TranchgeBottomWatchBtnAction(private val tranchgeBottomWatchBtn: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        tranchgeBottomWatchBtn.writeTranchgeBottomWatchBtn(true)
    }
}
