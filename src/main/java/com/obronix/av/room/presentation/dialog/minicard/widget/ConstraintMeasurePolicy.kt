/*
 * Measures the layout's children by giving the constraints, layout direction, constraint set and
 * measurables to Measurer2, then lays out at the returned size. Reading state and remeasureState
 * inside measure ties this pass to both, so a change to either reruns it.
 */
package com.obronix.av.room.presentation.dialog.minicard.widget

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
    val state: MutableState<*>,
    val measurer: Measurer2,
    val constraintSet: ConstraintSetForInlineDsl,
    val remeasureState: MutableState<*>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // A fresh map per pass. The same instance goes to the measurer call and to the placement
        // block, linking measuring to placing.
        val placeableMap = LinkedHashMap<Measurable, Placeable>()
        // read so that this measure pass observes the state
        state.value

        val size = measurer.h(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeableMap,
        )
        // read so that this measure pass observes the remeasure requests
        remeasureState.value

        // Placement is deferred to MeasurePlacementBlock, which receives this pass's measurables
        // and map.
        return layout(
            size.width,
            size.height,
            placementBlock = MeasurePlacementBlock(measurer, measurables, placeableMap),
        )
    }
}
