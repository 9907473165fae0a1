/*
 * Placement step that forwards the placement scope, measurables and map to the measurer, so the
 * list and map must come from the same measure pass.
 */
package com.obronix.av.room.presentation.dialog.minicard.widget

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

class MeasurePlacementBlock(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Measurable, Placeable>,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        measurer.g(scope, measurables, placeableMap)
    }
}
