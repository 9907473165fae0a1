/*
 * Passes the view model's current selected tab to PageTypeStore.publishPageType; visible only
 * within this file.
 */
package com.synomex.feature.main.ui

import com.synomex.feature.main.vm.MainUIViewModel
import app.pagetype.PageTypeStore

private suspend fun mainPageScreenSignInEffect(vm: MainUIViewModel) {
    PageTypeStore.publishPageType(vm.selectedTabFlow.current.value)
}
