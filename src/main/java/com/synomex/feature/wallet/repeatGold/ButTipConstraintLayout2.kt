/*
 * Measures and places the layout's children from the inline constraint set by handing all the
 * sizing to the measurer. Within the measure block it reads contentTracker and
 * remeasureRequesterState, so a write to either one triggers a new measure pass.
 */
package com.synomex.feature.wallet.repeatGold

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

private class ButTipConstraintLayout2(
    private val contentTracker: MutableState<Any>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val remeasureRequesterState: MutableState<Any>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // A fresh map is made on each pass; the measure call fills it, and the placement block
        // then uses it.
        val placeables = mutableMapOf<Measurable, Placeable>()

        contentTracker.value // Read the value to register for remeasure on contentRecompose
        // The returned Long packs the width into the high 32 bits and the height into the low 32
        // bits: (100 shl 32) or 50 gives 100 by 50.
        val layoutSize =
            measurer.h(constraints.value, layoutDirection, constraintSet, measurables, placeables)
        remeasureRequesterState.value // Read the value to register for remeasure on remeasureRequesterState
        return layout(
            (layoutSize shr 32).toInt(),
            (layoutSize and 0xFFFFFFFF).toInt()
        ) {
            measurer.g(this, measurables, placeables)
        }
    }
}
