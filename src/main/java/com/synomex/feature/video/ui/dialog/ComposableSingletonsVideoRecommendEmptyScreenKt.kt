/*
 * Supplies a row-scoped composable lambda that draws nothing, for passing wherever a toolbar slot
 * must be filled.
 */
package com.synomex.feature.video.ui.dialog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal object ComposableSingletonsVideoRecommendEmptyScreenKt {

    @JvmField
    var `lambda-toolBar`: @Composable (RowScope.() -> Unit) = {
        // 不需要 toolBar，传入空实现
    }
}
