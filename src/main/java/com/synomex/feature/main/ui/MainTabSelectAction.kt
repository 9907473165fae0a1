/*
 * Tab click handler: clicking an unselected tab selects it, clicking the already selected tab
 * launches the reselect handling, and either way onTabSelected is launched in scope.
 */
package com.synomex.feature.main.ui

import com.synomex.feature.main.vm.MainPageItem
import com.synomex.feature.main.vm.MainUIViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MainTabSelectAction(val viewModel: MainUIViewModel, val scope: CoroutineScope): ((MainPageItem) -> Unit) {

    override fun invoke(item: MainPageItem) {
        val selectedTab = viewModel.selectedTabFlow.value == item.page
        if (!selectedTab) {
            viewModel.setSelectTab(item.page)
        } else {
            scope.launch {
                onCurrentTabReselected(viewModel)
            }
        }
        scope.launch {
            onTabSelected(viewModel)
        }
    }
}
