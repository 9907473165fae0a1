package com.synomex.feature.main.ui.social.live

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

/**
 * One shared no-op lambda, so the seat box gets no extra overlay.
 */
object SeatWidgetComposables {

    // Empty overlay content for the seat widget
    val seatWidgetContent: @Composable BoxScope.() -> Unit = {
    }
}
