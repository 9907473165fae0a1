/*
 * Carries a gift icon string with one start point and a list of end points for a path.
 */
package com.obronix.gift.widget.path

import androidx.compose.ui.geometry.Offset

data class PathParam(
    val giftIcon: String,
    val start: Offset,
    val ends: List<Offset>,
) {
    companion object {
        val EMPTY = PathParam(
            giftIcon = "",
            start = Offset(0f, 0f),
            ends = emptyList()
        )
    }

    /**
     * Returns a copy with only the start replaced.
     */
    fun withStart(newStart: Offset) = PathParam(
        giftIcon = giftIcon,
        start = newStart,
        ends = ends
    )
}
