/*
 * Measure policy that hands sizing to measurer.h and placement to a MeasurePlacementAction,
 * sharing one fresh placeable map between the two steps. The two state reads bracket the h call so
 * that writes to either state cause a new measure pass.
 */
package com.synomex.feature.main.ui.me.widget

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

class ConstraintMeasurePolicy(
    private val firstState: MutableState<Unit>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val secondState: MutableState<Unit>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // A new map per pass keeps placeables from an earlier pass out of this layout.
        val placeables =
            mutableMapOf<Measurable, Placeable>()
        // Reading the state inside measure subscribes this pass to it, so a write to firstState
        // triggers a remeasure.
        firstState.value // just for reading
        val size = measurer.h(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeables
        )
        secondState.value // just for reading
        // The layout size comes straight from the width and height returned by h; placement runs
        // later with the same list and map.
        return layout(
            size.width,
            size.height,
            placementBlock = MeasurePlacementAction(measurer, measurables, placeables)
        )
    }
}
