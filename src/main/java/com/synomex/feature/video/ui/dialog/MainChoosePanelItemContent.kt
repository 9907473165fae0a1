/*
 * Draws one row of a lazy list by taking the main-choose item at index i and passing it to
 * mainChooseItemView.
 */
package com.synomex.feature.video.ui.dialog

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.synomex.feature.video.data.MainChooseItem
import id.LazyItemContent

class MainChoosePanelItemContent(
    private val items: List<MainChooseItem>
) : LazyItemContent {
    @Composable
    override fun invoke(scope: LazyItemScope, i: Int) {
        // The lazy item scope is not used here, and i must be within the bounds of items.
        mainChooseItemView(items[i])
    }
}
