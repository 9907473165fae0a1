/*
 * Runs the wrapped content with a replaced density and a default text style in effect, so
 * everything inside measures and draws with them.
 */
package com.synomex.base.widget.compose

import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Density

class DensityTextProvider(private val minWidth: Float, private val maxWidth: Float, private val density: Float, private val content: @Composable () -> Unit) {
   @Composable
   operator fun invoke() {
      CompositionLocalProvider(
         LocalDensity provides Density(
            density = if (minWidth > maxWidth) {maxWidth} else {
               minWidth
            },
            fontScale = density
         ),
         LocalTextStyle provides TextStyle.Default.copy(platformStyle = PlatformTextStyle()),
      ) {
         content()
      }
   }
}
