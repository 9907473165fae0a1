/*
 * Derives the profile header's collapse fraction from the grid's scroll position and stores it in
 * collapsingState.
 */
package com.synomex.feature.profile

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableFloatState
import app.log.LogHub
suspend fun profileScreenCollapseEffect(
    lazyGridState: LazyGridState,
    screenWidth: Float,
    collapsingState: MutableFloatState,
) {
    val mainlog = LogHub.getMainLog()

    mainlog.d(
        "collapsingState.value = ${lazyGridState.firstVisibleItemScrollOffset}" + "    " + lazyGridState.firstVisibleItemIndex
    )

    val collapseFraction = if (lazyGridState.firstVisibleItemIndex >= 1) {
        1f
    } else {
        // Before the first item scrolls away, the fraction is its pixel offset over screenWidth.
        // For example, an offset of 540 on a width of 1080 gives 0.5.
        lazyGridState.firstVisibleItemScrollOffset / screenWidth
    }

    collapsingState.floatValue = collapseFraction
}
