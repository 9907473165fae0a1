/*
 * True when the composition's current layout direction is right-to-left; reading it recomposes
 * callers when the direction changes.
 */
package com.synomex.base.ext.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection

@Composable
fun isRtl(): Boolean {
    return LocalLayoutDirection.current == LayoutDirection.Rtl
}
