/*
 * Fills a lazy list with one tab per string, each rendered through a new TabItemContent that
 * shares the selection and click handler.
 */
package com.synomex.feature.main.ui.square.widget

import androidx.compose.foundation.lazy.LazyListScope
import java.util.ArrayList

class VideoRowLazyContent(
    private val items: ArrayList<String>,
    private val selectedIndex: Int,
    private val onItemClick: (Int) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(items.size) { index ->
            TabItemContent(items, selectedIndex, onItemClick).invoke(this, index)
        }
    }
}
