/*
 * Starts two independent collectors in the given scope. Device-info init values go, together with
 * loading, to an external helper, while red-point values set visible and are logged. Both launches
 * return at once, so cancelling the caller's scope stops both collectors.
 */
package com.synomex.feature.main.ui.me

import app.log.LogHub
import com.synomex.base.db.mkv.DeviceInfoCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

private fun MeViewModel.initEvent2(scope: CoroutineScope) {
    scope.launch {
        DeviceInfoCache.initFlow.collectLatest {
            androidx.compose.animation.c_2.e(it, loading, null)
        }
    }

    scope.launch {
        DeviceInfoCache.forYouRedPointFlow.collectLatest {
            // The log below reads visible back right after this assignment.
            visible.value = it

            LogHub.defaultLog.d("initEvent: ${visible.value}")
        }
    }
}
