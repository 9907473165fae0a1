/*
 * Lays out a PK score bar with subcomposition. It measures the red and blue score texts at their
 * natural size, and measures the optional red end content and divider within the bar height. It
 * then places the divider at the progress fraction of the width, clamped so the red text and end
 * content fit on its left and the blue text fits on its right. The clamped fraction is reported
 * through onProgressChanged. The blue bar is measured to the full size and the red bar from the
 * end content's width up to the divider, and all placement is handed to PkScorePlacer.
 */
package com.obronix.av.room.presentation.screen.widget.pk

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Constraints
import kotlin.math.max

class ScoreBarMeasurePolicy(
    val redEndContent: @Composable() (() -> Unit)?,
    val dividerContent: @Composable() (() -> Unit)?,
    val padding: Float,
    val onProgressChanged: ((Float) -> Unit)?,
    val redTextColor: Long,
    val textStyle: TextStyle,
    val blueTextColor: Long,
    val progress: State<Float>,
    val blueBrush: Brush,
    val redBrush: Brush,
    val isReversed: Boolean
) : Function2<SubcomposeMeasureScope, Constraints, MeasureResult> {
    override fun invoke(
        p1: SubcomposeMeasureScope,
        p2: Constraints
    ): MeasureResult {
        // The layout always takes the full maximum width and height of the incoming constraints.
        val totalW = p2.maxWidth
        val totalH = p2.maxHeight
        // Empty Constraints() lets the text take its natural width, which then sets how much room
        // each side must keep.
        val redText =
            p1.subcompose(
                "redText",
                { RedScoreText(redTextColor, textStyle)() }).first()
                .measure(Constraints())
        val blueText =
            p1.subcompose(
                "blueText",
                { BlueScoreText(blueTextColor, textStyle)() }).first()
                .measure(Constraints())
        val measured = redEndContent?.let {
            p1.subcompose("redEnd", { it() })
                .firstOrNull()
                ?.measure(Constraints(maxHeight = totalH))
        }
        var divMeasure: Placeable? = null
        dividerContent?.let {
            val divMeasurables = p1.subcompose("divider", { it() })
            divMeasure = divMeasurables.firstOrNull()?.measure(Constraints(maxHeight = totalH))
        }
        // Without red end content, the red bar starts at x = 0.
        val firstWidth = measured?.width ?: 0
        // Each text needs its own width plus padding on both sides.
        val redTextRequired = redText.width.toFloat() + padding * 2
        val blueTextRequired = blueText.width.toFloat() + padding * 2

        // The divider stays clear of the red text and the red end content. When minDividerX exceeds
        // maxDividerX, the red side takes precedence.
        val minDividerX = max(redTextRequired, firstWidth.toFloat())
        val maxDividerX = totalW.toFloat() - blueTextRequired

        // Example: totalW 300 and progress 0.5 give 150. With red text 40, padding 8 and end
        // content 30, minDividerX = max(56, 30) = 56. With blue text 50, maxDividerX = 300 - 66 =
        // 234, so dividerX = 150. With progress 0.1, the target of 30 is raised to 56.
        val targetDividerX = totalW.toFloat() * progress.value
        // The upper bound is lifted to at least minDividerX because coerceIn throws when min
        // exceeds max. toInt truncates the result to whole pixels.
        val dividerX = targetDividerX.coerceIn(minDividerX, max(minDividerX, maxDividerX)).toInt()

        // Clamped at zero because Constraints.fixed needs a non-negative width.
        val redBarWidth = (dividerX - firstWidth).coerceAtLeast(0)
        // This reports the clamped position, not the requested one, and it runs on every measure
        // pass. In the example, a progress of 0.1 is reported as 56 / 300 ≈ 0.187.
        val currentProgress = (dividerX / totalW.toFloat())
        onProgressChanged?.invoke(currentProgress)

        // Each subcompose slot in one measure pass needs its own key.
        val blueBarMeasurables = p1.subcompose("blueBar", {
            SpacerBrushLambda(blueBrush)()
        })
        val blueBarPlaceable =
            blueBarMeasurables.first()

        val redBarMeasurables =
            p1.subcompose("redBar", {
                SpacerBrushLambda2(
                    redBrush
                )()
            })
        val redBarPlaceable =
            redBarMeasurables.first()

        // The blue bar is measured to the full bar size, while the red bar covers only the span
        // from the end content to the divider.
        val blueLayoutBar = blueBarPlaceable.measure(Constraints.fixed(totalW, totalH))
        val redLayoutBar = redBarPlaceable.measure(Constraints.fixed(redBarWidth, totalH))
        return p1.layout(
            totalW,
            totalH,
            placementBlock = PkScorePlacer(
                blueLayoutBar,
                isReversed,
                measured,
                totalW,
                dividerX,
                totalH,
                redLayoutBar,
                redBarWidth,
                divMeasure,
                blueText,
                padding,
                redText
            )
        )
    }
}
