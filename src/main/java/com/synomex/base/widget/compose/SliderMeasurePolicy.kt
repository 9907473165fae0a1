/*
 * Lays out a slider as three bands: indicators along the top, the slider below them, then an
 * optional label after labelSpacing. The slider width minus one thumb width is split into
 * stepCount units, and each indicator is centred on a point spaced valueCount units apart. The
 * thumb is measured only for its width and is never placed. Children are told apart by layoutId,
 * and THUMB and SLIDER must both be present.
 */
package com.synomex.base.widget.compose

import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints

class SliderMeasurePolicy(
    private val labelSpacing: Int,
    private val stepCount: Int,
    private val valueCount: Int,
    private val minValue: Float,
    private val maxValue: Float,
    private val extraOffset: Int
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>, constraints: Constraints
    ): MeasureResult {
        // first throws NoSuchElementException when no child carries the THUMB id; the same holds
        // for SLIDER below.
        val thumbMeasurable = measurables.first { it.layoutId == CustomSliderComponents.THUMB }
        val halfThumbWidth = (thumbMeasurable.measure(constraints).width / 2).toFloat()

        val indicatorPlaceables = measurables
            .filter { it.layoutId == CustomSliderComponents.INDICATOR }
            .map { it.measure(constraints) }
        val maxIndicatorHeight =
            indicatorPlaceables.maxByOrNull { it.height }

        val sliderMeasurable =
            measurables.first { it.layoutId == CustomSliderComponents.SLIDER }
        val sliderPlaceable = sliderMeasurable.measure(constraints)

        val labelMeasurable = measurables.find { it.layoutId == CustomSliderComponents.LABEL }
        val labelPlaceable = labelMeasurable?.measure(constraints)
        val labelH = labelPlaceable?.height ?: 0

        val sliderWidth = sliderPlaceable.width
        // Pixels per step. For example, width 300 with a 20px thumb and stepCount 4 gives (300 -
        // 20) / 4 = 70.
        val unit = (sliderWidth - 2 * halfThumbWidth) / stepCount
        val valueRange = maxValue - minValue
        // Gap between neighbouring indicators; with unit 70 and valueCount 2 they sit 140px apart.
        val stepSize = unit * valueCount
        val valuePerPixel = valueRange / unit
        // Simplifies to halfThumbWidth - minValue * unit / valueRange, so a minValue of 0 starts
        // the first indicator at the thumb's half width.
        val initX = halfThumbWidth - minValue / valuePerPixel

        // labelSpacing is added even when there is no label.
        val totalHeight =
            (maxIndicatorHeight?.height ?: 0) + sliderPlaceable.height + labelH + labelSpacing


        return layout(sliderWidth, totalHeight) {

            val indicatorY = 0
            val sliderY = indicatorY + (maxIndicatorHeight?.height ?: 0)
            val labelY = sliderY + sliderPlaceable.height + labelSpacing

            sliderPlaceable.placeRelative(0, sliderY)

            labelPlaceable?.placeRelative(x = 0,   // 可以根据文字居中
                y = labelY)

            indicatorPlaceables.forEachIndexed { index, it ->
                val sliderX = initX + index * stepSize
                // Centres the indicator on its point, then shifts it by extraOffset. For example,
                // initX 10, index 1, stepSize 140 and width 20 give 140 + extraOffset; toInt drops
                // any fraction.
                val indicatorX = sliderX - it.width / 2f + extraOffset

                it.placeRelative(
                    x = ((indicatorX )).toInt(),
                    y = indicatorY
                )
            }



        }
    }
}
