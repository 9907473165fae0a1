/*
 * Placement lambda for HeaderMeasurePolicy's layout call. It forwards the placement scope,
 * measurables and map from that same measure pass to the measurer.
 */
package com.synomex.feature.profile

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

class HeaderPlacementBlock(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Measurable, Placeable>
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        this.measurer.g(scope, this.measurables, this.placeableMap)
    }
}
