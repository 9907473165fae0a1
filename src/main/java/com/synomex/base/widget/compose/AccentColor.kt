package com.synomex.base.widget.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The accent (the input fields' cursor): the green of the pages' links and send-code text. */
@Composable
fun Color.Companion.accentColor(): Color {
    return Color(0xFFB1FB5C)
}
