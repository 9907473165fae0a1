package com.obronix.av.room.presentation.screen.widget.pk

import androidx.compose.ui.layout.Placeable

/**
 * ScoreBarMeasurePolicy's placement (in no file; written from its one caller): the blue bar under the
 * whole width, the red bar from the start up to its width, the red end content after it up to the
 * divider, the divider centred on the divider's x, the red score at the start and the blue score at the
 * end, each inset by the padding and centred in the height; mirrored when reversed (RTL).
 */
class PkScorePlacer(
    val blueBar: Placeable,
    val isReversed: Boolean,
    val redEnd: Placeable?,
    val totalW: Int,
    val dividerX: Int,
    val totalH: Int,
    val redBar: Placeable,
    val redBarWidth: Int,
    val divider: Placeable?,
    val blueText: Placeable,
    val padding: Float,
    val redText: Placeable,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            fun Placeable.at(x: Int, y: Int = (totalH - height) / 2) = place(if (isReversed) totalW - x - width else x, y)
            blueBar.at(0, 0)
            redBar.at(0, 0)
            redEnd?.at(redBarWidth)
            divider?.let { it.at(dividerX - it.width / 2) }
            redText.at(padding.toInt())
            blueText.at(totalW - padding.toInt() - blueText.width)
        }
    }
}
