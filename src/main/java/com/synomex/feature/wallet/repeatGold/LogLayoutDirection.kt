/*
 * Writes a debug line with the layout direction and a true or false flag for whether it equals
 * Ltr.
 */
package com.synomex.feature.wallet.repeatGold

import androidx.compose.ui.unit.LayoutDirection
import app.log.LogHub

suspend fun logLayoutDirection(layoutDirection: LayoutDirection) {
    LogHub.defaultLog.d(
        "RepeatBuyGoldPackDialogScreen: layoutDirection${layoutDirection} ${layoutDirection == LayoutDirection.Ltr}"
    )
}
