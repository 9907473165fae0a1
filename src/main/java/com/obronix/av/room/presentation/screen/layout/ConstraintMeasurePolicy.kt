/*
 * MeasurePolicy that gives a fresh placeables map to measurer.h while measuring and passes that
 * same map to measurer.g during placement. The size that h returns becomes the layout size.
 */
package com.obronix.av.room.presentation.screen.layout

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

/**
 * 约束集测量策略类
 * 
 * 用于测量和布局约束集
 */
class ConstraintMeasurePolicy(
    private val measureTrigger: MutableState<Any?>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val remeasureState: MutableState<Any?>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        val placeables = mutableMapOf<Measurable, Placeable>()
        // The value is read but not used, so the measure pass subscribes to this state and runs
        // again when the state is written.
        measureTrigger.value
        val size = measurer.h(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeables
        )
        // It is read the same way, after measuring, so the pass also depends on the remeasure
        // state.
        remeasureState.value
        return layout(size.width, size.height) {
            measurer.g(this, measurables, placeables)
        }
    }
}
