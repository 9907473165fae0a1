/*
 * Overwrites PageTypeStore.selectedPageType with the view model's current selected tab; visible
 * only within this file.
 */
package com.synomex.feature.main.ui

import com.synomex.feature.main.vm.MainUIViewModel
import app.pagetype.PageTypeStore

private suspend fun mainPageScreenVmEventEffect(vm: MainUIViewModel) {
    PageTypeStore.selectedPageType.value = vm.selectedTabFlow.current.value
}
