package com.synomex.base.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Runs the app start again after a two-second delay.
internal val appStartRetryBlock: suspend CoroutineScope.() -> Unit = {
    delay(2000L)
    AppStartUtils.appStart()
}
