package com.synomex.base.ext

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

/**
 * Uses the composition's density: 10.dp at density 2.0 gives 20f.
 */
@Composable
fun Dp.dpToPx(): Float {
    return with(LocalDensity.current) {
        this@dpToPx.toPx()
    }
}

@Composable
fun Int.pxToDp(): Dp {
    return with(LocalDensity.current) {
        this@pxToDp.toDp()
    }
}
