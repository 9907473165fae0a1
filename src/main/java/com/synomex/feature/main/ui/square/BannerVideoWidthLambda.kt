/*
 * Stores a measured width into shared state once; later sizes are ignored while the stored value
 * is nonzero.
 */
package com.synomex.feature.main.ui.square

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.IntSize

internal class BannerVideoWidthLambda(
    private val widthState: MutableIntState,
) : (IntSize) -> Unit {
    override operator fun invoke(it: IntSize) {
        // 获取宽度
        if (widthState.intValue == 0) {
            widthState.intValue = it.width
        }
    }
}
