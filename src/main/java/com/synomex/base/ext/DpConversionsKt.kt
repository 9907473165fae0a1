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

/** A length in px (a seat's cached rect, as the mic stickers read it) as Dp, with the composition's density. */
@Composable
fun Float.dpToPx(): Dp {
    return with(LocalDensity.current) {
        this@dpToPx.toDp()
    }
}
