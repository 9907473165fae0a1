/*
 * Full-screen dialog body: a click on the backdrop dismisses the dialog, and the repeat-buy screen
 * it wraps gets the dialog's view model and dismisses the dialog through its close callback.
 */
package com.synomex.feature.wallet.repeatGold

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.synomex.base.ext.onClickModifier

@Composable
fun RepeatBuyGoldPackDialogContent(dialog: RepeatBuyGoldPackDialog) {


    Box(
        modifier = Modifier
            .fillMaxSize()
            .onClickModifier {
                dialog.dismiss()
            },

        contentAlignment = Alignment.f

    ) {

        RepeatBuyGoldPackDialogScreen(dialog.viewModel) {
            dialog.dismiss()
        }
    }

}
