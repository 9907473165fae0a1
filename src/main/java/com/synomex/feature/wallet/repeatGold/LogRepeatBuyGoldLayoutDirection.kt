/*
 * Writes a debug log line with the given layout direction and whether it is left-to-right.
 */
package com.synomex.feature.wallet.repeatGold

import androidx.compose.ui.unit.LayoutDirection
import app.log.LogHub

fun logRepeatBuyGoldLayoutDirection(layoutDirection: LayoutDirection) {
    LogHub.defaultLog.d("RepeatBuyGoldSubPackDialogScreen: layoutDirection${layoutDirection} ${layoutDirection == LayoutDirection.Ltr}")
}
