/*
 * Exposes TipTextContent, the centered tip text, as a BoxScope lambda property.
 */
package com.synomex.feature.profile.widget

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object TipLambdaHolder {
    val TipLambda: @Composable BoxScope.(Modifier) -> Unit = TipTextContent
}
