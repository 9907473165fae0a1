package com.synomex.base.widget.compose

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/**
 * The dialogs' text colours and button brushes under the names the room's gift and recharge
 * dialogs call: primary text white, secondary text dimmed, an outline of dim white, and the
 * app's primary button brush for the main action.
 */
object ComposeBrushes {
    fun primaryTextColor(): Color = DialogColors.highlightColor

    fun secondaryTextColor(): Color = DialogColors.overlayColor

    fun outlineBrush(): Brush = SolidColor(DialogColors.shadowColor)

    fun buttonBrush(): Brush = primaryButtonBrush()
}
