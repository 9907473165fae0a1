/*
 * Shows a section title inside a staggered grid item by passing the stored text to
 * SquareCornerBadges.showSectionTitle.
 */
package com.synomex.feature.main.ui.square

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composable
import com.synomex.feature.main.ui.square.widget.viewholder.SquareCornerBadges

/**
 * Title item in waterfall flow
 */
class SquareTitleItem(
    private val title: String
) {
    @Composable
    fun LazyStaggeredGridItemScope.Content() {
        SquareCornerBadges.showSectionTitle(title = title)
    }
}
