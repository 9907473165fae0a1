/*
 * Adds itemCount indicator dots to a lazy row, and each dot is drawn by IndicatorDotContent, which
 * is given the module index.
 */
package com.synomex.feature.main.ui.square.widget.viewholder

import androidx.compose.foundation.lazy.LazyListScope

class RowItemsContent(val itemCount: Int, val moduleIndex: Int) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(
            count = itemCount,
            itemContent = IndicatorDotContent(moduleIndex)
        )
    }
}
