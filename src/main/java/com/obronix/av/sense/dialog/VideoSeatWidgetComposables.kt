/*
 * Offers a video seat widget slot that draws nothing inside its box.
 */
package com.obronix.av.sense.dialog

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

object VideoSeatWidgetComposables {
    val videoSeatWidget: @Composable BoxScope.() -> Unit = {
    }
}
