/*
 * Stores the tip label content as a lambda so that TipLabel can pass it to the shared layout.
 */
package com.obronix.account.widget

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object TipLabelComposables {
    val tipLabelLambda: @Composable BoxScope.(Modifier) -> Unit = { modifierx ->
        TipLabelContent(modifierx)
    }
}
