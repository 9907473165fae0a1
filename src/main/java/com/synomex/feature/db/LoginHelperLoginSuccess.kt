/*
 * Emits a page refresh value, suspending until the shared flow accepts it.
 */
package com.synomex.feature.db

import app.pagetype.PageTypeStore

suspend fun emitRefreshPage(value: String) {
    PageTypeStore.pageRefreshEvents.emit(value)
}
