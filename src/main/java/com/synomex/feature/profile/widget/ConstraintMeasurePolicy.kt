/*
 * Measures and places the children of a constraint layout by handing both steps to Measurer2. The
 * same placeable map is passed to both steps. measure reads the two state objects during the pass,
 * so a write to either one invalidates and reruns this measurement. It then sizes the layout from
 * measurer.h against the incoming constraints, layout direction and constraint set, and places the
 * children with measurer.g.
 */
package com.synomex.feature.profile.widget

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

private class ConstraintMeasurePolicy(
    private val remeasureRequester: MutableState<Any>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val layoutRequester: MutableState<Any>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // A new map is created on each pass, so no placeables carry over from an earlier
        // measurement.
        val placeables: MutableMap<Measurable, Placeable> = mutableMapOf()
        remeasureRequester.value // <-- Here the state is read.
        val size = measurer.h(
            constraints.value,
            layoutDirection,
            constraintSet,
            measurables,
            placeables
        )
        layoutRequester.value // <-- Here the state is read.
        return layout(
            size.width,
            size.height
        ) {
            measurer.g(this, measurables, placeables)
        }
    }
}
