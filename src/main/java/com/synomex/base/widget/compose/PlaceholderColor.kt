/*
 * Returns one fixed color and reads no composition state.
 */
package com.synomex.base.widget.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
public fun Color.Companion.placeholderColor(): Color {
    return Color(0xFFCAFB5C)
}
