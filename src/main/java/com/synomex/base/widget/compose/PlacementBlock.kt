/*
 * Places the measured child at y zero and at the smaller of the two x offsets, so it begins at
 * whichever end lies further left.
 */
package com.synomex.base.widget.compose

import androidx.compose.ui.layout.Placeable

internal class PlacementBlock(
    val endOffset: Int,
    val placeable: Placeable,
    val startOffset: Int
) : Function1<Placeable.PlacementScope, Unit> {

    override fun invoke(placementScope: Placeable.PlacementScope) {
            with(placementScope) { placeable.place(minOf(endOffset, startOffset), 0) }
    }
}
