/*
 * Holds a composable lambda that renders the FbTipChoosePreview widget.
 */
package com.synomex.feature.profile

import androidx.compose.runtime.Composable
import com.synomex.feature.profile.widget.FbTipChoosePreview

object ProfileContent {
    val contentLambda: @Composable () -> Unit = { FbTipChoosePreview() }
}
