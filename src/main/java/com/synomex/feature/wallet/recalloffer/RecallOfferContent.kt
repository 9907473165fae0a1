/*
 * Composable that shows the package's RecallOfferContent composable, called with null, inside a
 * Box.
 */
package com.synomex.feature.wallet.recalloffer

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable

class RecallOfferContent(
    val dialog: RecallOfferDialog,
) {
    @Composable
    fun Content() {
        Box(content = {
                com.synomex.feature.wallet.recalloffer.RecallOfferContent(null)
            }
        )
    }
}
