/*
 * Wraps one pop-up item in a centred Box and hands all drawing to the dialog's RecommendContent,
 * so the item's actual layout comes from RecommendEpisodeDialog.
 */
package com.synomex.feature.main.ui.me.dialog

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.obronix.grpc.model.sysnotify.PopUpItemBinding

class PopUpItemContent (
    private val dialog: RecommendEpisodeDialog,
    private val popUpItem: PopUpItemBinding

) {
    @Composable
    operator fun invoke() {
        Box (
            contentAlignment = Alignment.Center
        ) {
            dialog.RecommendContent(popUpItem = popUpItem)
        }
    }
}
