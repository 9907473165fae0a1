/*
 * Measure policy that gets the layout size of all children from the measurer under the given
 * constraint set, splits that Long into width and height, and places the children in a layout of
 * that size. Reading both MutableState values inside measure subscribes this pass to them, so a
 * change to either one triggers a new measure.
 */
package com.synomex.feature.main.ui.social.live

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

class CreateChatRoomTipConstraintPolicy(
    val remeasureState: MutableState<Any?>,
    val measurer: Measurer2,
    val constraintSet: ConstraintSetForInlineDsl,
    val remeasureRequesterState: MutableState<Boolean>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // The same map instance goes to both the sizing call and the placement call.
        val placeableMap = LinkedHashMap<Measurable, Placeable>()
        remeasureState.value
        val layoutSize = measurer.h(constraints, layoutDirection, constraintSet, measurables, placeableMap)
        // Width is packed in the upper 32 bits, height in the lower 32 bits
        val width = layoutSize shr 32
        // Example: 0x000000C800000064 gives width 200 and height 100.
        val height = layoutSize and 4294967295L
        remeasureRequesterState.value
        return layout(width.toInt(), height.toInt()) { measurer.g(this, measurables, placeableMap) }
    }
}
