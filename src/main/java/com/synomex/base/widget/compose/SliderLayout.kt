/*
 * Sizes and places a bar that runs from where zero falls on a slider's range to where its current
 * value falls, so the bar grows either way from zero. The signature fits a layout modifier's
 * measure lambda: it measures the child at exactly the span width and hands placement to
 * PlacementBlock.
 */
package com.synomex.base.widget.compose

import androidx.compose.material3.SliderState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import kotlin.math.abs
import kotlin.math.roundToInt

class SliderLayout(
    val sliderState: SliderState
) : Function3<MeasureScope, Measurable, Constraints, MeasureResult> {

    override fun invoke(measureScope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult =
        with(measureScope) {
            val totalSize = sliderState.valueRange.endInclusive - sliderState.valueRange.start

            // Segment between the position of zero and the position of the current value
            val fraction = ( -sliderState.valueRange.start / totalSize )
            // Example: start = -10, end = 10, value = 5 gives fraction 0.5 and valueFraction 0.75; at
            // width 200, start 100 and end 150.
            val valueFraction = (sliderState.value - sliderState.valueRange.start) / totalSize
            val layoutWidth = constraints.maxWidth
            val sliderStart = (fraction * layoutWidth).roundToInt()
            val sliderEnd = (layoutWidth * valueFraction).roundToInt()

            // abs covers values left of zero: for value -5 in the example range, valueFraction is
            // 0.25, so end is 50, start is 100 and the width is 50.
            val sliderWidth = abs(sliderEnd - sliderStart)

            // Only the width is pinned; the incoming height constraints pass through unchanged.
            val placeable = measurable.measure(constraints.copy(minWidth = sliderWidth, maxWidth = sliderWidth))
            // The layout takes the whole maxWidth, which the offsets above were computed against.
            layout(layoutWidth, placeable.height, placementBlock = PlacementBlock(sliderEnd, placeable, sliderStart))
        }
}
