/*
 * Logs each page refresh value, then forces the square to refresh.
 */
package com.synomex.feature.main.ui.square

import app.log.LogHub
internal suspend fun SquareViewModel.handleAfRefresh(value: String) {
    LogHub.mainLog().i("initEvent: af 回调的刷新.$value")
    forceRefresh()
}
