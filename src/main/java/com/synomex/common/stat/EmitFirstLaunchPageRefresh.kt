/*
 * Sends a page type into PageTypeStore's shared refresh event stream.
 */
package com.synomex.common.stat

import app.pagetype.PageTypeStore

suspend fun emitFirstLaunchPageRefresh(pageType: String) {
    PageTypeStore.pageRefreshEvents.emit(pageType)
}
