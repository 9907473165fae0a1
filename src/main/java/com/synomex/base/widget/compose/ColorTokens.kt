/*
 * Holds a single shared Color constant that composables can reference by name.
 */
package com.synomex.base.widget.compose

import androidx.compose.ui.graphics.Color

object ColorTokens {
val color = Color(0xFF181B26)
}
