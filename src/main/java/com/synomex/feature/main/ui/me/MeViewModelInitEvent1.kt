/*
 * Copies every page-type event into loading, and collectLatest drops unfinished handling once a
 * newer event arrives.
 */
package com.synomex.feature.main.ui.me

import app.pagetype.PageTypeStore
import kotlinx.coroutines.flow.collectLatest

private suspend fun MeViewModel.initEvent1() {
    PageTypeStore.pageTypeEventsFlow.collectLatest {
        loading.updateStateValue(it)
    }
}
