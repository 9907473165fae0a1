/*
 * Renders one tab label from a string list and reports taps by position.
 */
package com.synomex.feature.main.ui.square.widget

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import java.util.ArrayList

class TabItemContent(
    private val items: ArrayList<String>,
    private val selectedIndex: Int,
    private val onItemClick: (Int) -> Unit
) {
    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        // index must lie within items; a tab is selected only when index equals selectedIndex.
        val item = items[index]
        SquareRankTab(
            text = item,
            isSelected = index == selectedIndex,
            onClick = { onItemClick(index) }
        )
    }
}
