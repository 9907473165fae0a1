package com.synomex.base.utils

import kotlinx.coroutines.CoroutineScope

// Body of the coroutine started by AppTimer.launch.
internal val appTimerLaunchBlock: suspend CoroutineScope.() -> Unit = {
    throw NullPointerException()
}
