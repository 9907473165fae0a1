/*
 * Composes the sub-pack dialog screen from the dialog's view model and item list, and hands it a
 * close action that dismisses the dialog and then reports a click.
 */
package com.synomex.feature.wallet.repeatGold

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.obronix.stat.mtd.StatMtdEvents
import com.synomex.common.stat.mtd.StatMtdClickUtils

class SubPackDialogContent(private val dialog: RepeatBuyGoldSubPackDialog) {

    @Composable
    operator fun invoke() {
        // The view model and items are read again on every composition; only the close action is
        // cached.
        val value = dialog.viewModel
        val list = dialog.items
        // The close action is remembered per dialog, so recompositions reuse one action.
        val rememberedValue = remember(dialog) {
            {
                dialog.dismiss()
                // The click report with value 1 is sent only when the close action actually runs.
                StatMtdClickUtils.reportClick(StatMtdEvents.EventType.RepeatBuyGoldDialog, 1)
            }
        }
        RepeatBuyGoldSubPackDialogScreen(
            value,
            list,
            rememberedValue
        )
    }
}
