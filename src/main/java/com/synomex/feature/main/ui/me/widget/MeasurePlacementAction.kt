/*
 * Placement block that forwards the placement scope, the measurables and the placeable map from
 * measuring to the measurer's g call.
 */
package com.synomex.feature.main.ui.me.widget

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

class MeasurePlacementAction(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Measurable, Placeable>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        measurer.g(scope, measurables, placeableMap)
    }
}
