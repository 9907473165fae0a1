/*
 * Measures the header layout through a Measurer2 and places children with HeaderPlacementBlock.
 * Reading contentTracker and remeasureRequesterState inside measure subscribes this pass to both
 * states. Writes from the content composables or from HeaderRemeasureCallback can then trigger a
 * new measurement.
 */
package com.synomex.feature.profile

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

class HeaderMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val remeasureRequesterState: MutableState<Boolean>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // One map is passed to the measurer and then to HeaderPlacementBlock, so placement works
        // with the map from this same pass.
        val placeableMap = linkedMapOf<Measurable, Placeable>()
        // Read only to register a state dependency; the value is discarded.
        contentTracker.value
        val layoutDirection = this.layoutDirection
        val measureLayout = measurer.h(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeableMap
        )
        remeasureRequesterState.value
        // Packed size: width in the high 32 bits, height in the low 32 bits.
        return this.layout(
            (measureLayout shr 32).toInt(),
            (measureLayout and 0xffffffffL).toInt()
        ) {
            HeaderPlacementBlock(measurer, measurables, placeableMap).invoke(this)
        }
    }
}
