/*
 * Passes the currently selected rank index to the exposure callback, but only while the page is
 * visible.
 */
package com.synomex.feature.main.ui.square.widget

import androidx.compose.runtime.MutableIntState

fun reportRankExposure(
    isPageVisible: Boolean,
    exposure: (actor: Int) -> Unit,
    selectedRankIndex: MutableIntState
) {
    if (isPageVisible) {
        val actor = selectedRankIndex.intValue
        exposure(actor)
    }
}
