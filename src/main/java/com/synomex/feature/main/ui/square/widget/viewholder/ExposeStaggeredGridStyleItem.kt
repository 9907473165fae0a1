/*
 * Reports the index through exposure only when isExpose is true.
 */
package com.synomex.feature.main.ui.square.widget.viewholder

internal suspend fun exposeStaggeredGridStyleItem(
    isExpose: Boolean,
    exposure: (Int) -> Unit,
    index: Int,
) {
    if (isExpose)
        exposure(index)
}
