package com.synomex.base.widget.compose

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

// Written from its callers (the launch pop-ups' buttons): the app's primary button gradient, the
// colours NormalDialog's GradientButton draws.
fun primaryButtonBrush(): Brush =
    Brush.horizontalGradient(listOf(Color(0xFFE020F0), Color(0xFF754AF9), Color(0xFF4B5AD7)))
