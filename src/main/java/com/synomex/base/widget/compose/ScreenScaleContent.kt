package com.synomex.base.widget.compose

import androidx.compose.runtime.Composable

// Written from its caller (ClipBoardCheckAuthDialog, which passes 0f, 0f): ScaledContent with the
// design size given, or the default design size (375 x 812) for 0.
@Composable
fun ScreenScaleContent(designWidthDp: Float, designHeightDp: Float, content: @Composable () -> Unit) =
    ScaledContent(designWidthDp.takeIf { it > 0f } ?: 375f, designHeightDp.takeIf { it > 0f } ?: 812f, content)
