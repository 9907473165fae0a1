/*
 * Overwrites PageTypeStore.selectedPageType with the view model's current selected tab; public,
 * unlike the private variant above.
 */
package com.synomex.feature.main.ui

import com.synomex.feature.main.vm.MainUIViewModel
import app.pagetype.PageTypeStore

suspend fun mainPageScreenVmEventEffect2(vm: MainUIViewModel) {
    PageTypeStore.selectedPageType.value = vm.selectedTabFlow.current.value
}
