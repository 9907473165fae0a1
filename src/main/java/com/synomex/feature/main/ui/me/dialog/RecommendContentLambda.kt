/*
 * Wraps a popup item in a composable callable object that, when invoked, draws the dialog's
 * GameNewUserContent for that item inside a plain Box.
 */
package com.synomex.feature.main.ui.me.dialog

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obronix.grpc.model.sysnotify.PopUpItemBinding

class RecommendContentLambda(
    val popUpItem: PopUpItemBinding,
    val dialogContext: GameNewUserDialog,
) {

    @Composable
    operator fun invoke() {
        Box(
            modifier = Modifier
        ) {
            dialogContext.GameNewUserContent(popUpItem)
        }
    }
}
