/*
 * Handles a tab tap: selects an unselected tab, or launches selectedPageAgain when the tapped tab
 * is already selected.
 */
package com.synomex.feature.main.ui

import app.pagetype.PageTypeStore
import com.synomex.feature.main.vm.MainPageItem
import com.synomex.feature.main.vm.MainUIViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MainPageTypeSelector(
    private val viewModel: MainUIViewModel,
    private val scope: CoroutineScope,
) : (MainPageItem) -> Unit {
    override fun invoke(item: MainPageItem) {
        val selected = viewModel.selectedTabFlow.value == item.page
        if (!selected) {
            viewModel.setSelectTab(item.page)
        } else {
            scope.launch {
                viewModel.selectedPageAgain()
            }
        }
        // Runs on every tap, publishing the selected tab as read when this coroutine runs, after
        // the branch above.
        scope.launch {
            PageTypeStore.publishPageType(viewModel.selectedTabFlow.value)
        }
    }
}
