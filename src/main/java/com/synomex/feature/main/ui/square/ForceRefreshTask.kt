/*
 * Launches a refresh in the view model scope, and while one is already running waits a second and
 * tries again.
 */
package com.synomex.feature.main.ui.square

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.log.LogHub

// 强制刷新：正在刷新时等待 1 秒后重试，否则直接走接口刷新
fun SquareViewModel.forceRefresh() {
    viewModelScope.launch {
        if (uiStateFlow.value.refreshState.isRefreshing) {
            LogHub.getMainLog().i("forceRefresh: ")
            delay(1000)
            // Each retry starts a new coroutine, so this repeats until isRefreshing is false.
            forceRefresh()
        } else {
            LogHub.getMainLog().i("forceRefresh: 接口调用的刷新.")
            refresh("接口刷新....")
        }
    }
}
