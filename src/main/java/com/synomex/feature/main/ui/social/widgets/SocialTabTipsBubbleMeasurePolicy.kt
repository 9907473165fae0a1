/*
 * Measure policy for the tip bubble's constraint layout. Each pass measures the children through
 * Measurer2 against constraintSet and then places them at the positions the measurer computed. It
 * reads remeasureRequesterState and contentTracker inside measure, so a write to either state can
 * trigger a new measure pass.
 */
package com.synomex.feature.main.ui.social.widgets

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

class SocialTabTipsBubbleMeasurePolicy(
    val remeasureRequesterState: MutableState<Boolean>,
    val measurer: Measurer2,
    val constraintSet: ConstraintSetForInlineDsl,
    val contentTracker: MutableState<Unit>,
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // Filled by performMeasure and read back by performLayout, so both calls must share this
        // map.
        val placeables = mutableMapOf<Measurable, Placeable>()
        // The value is discarded; only the read matters, since it registers the dependency.
        remeasureRequesterState.value
        val size = measurer.performMeasure(constraints, layoutDirection, constraintSet, measurables, placeables)
        contentTracker.value
        return layout(size.width, size.height) {
            with(measurer) {
                performLayout(measurables, placeables)
            }
        }
    }
}
