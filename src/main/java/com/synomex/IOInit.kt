package com.synomex

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * The start's third-party set-up that runs on the IO scope (ShortVideoApp.onCreate): the ad SDK
 * follows the ad platform that the AB config picks, and each new pick initialises it again
 * (SoftAdInitCollector). The pick is watched on the main thread: a new pick takes the last
 * loader's observer off the process lifecycle (AdManagerImpl.initSdk), which only the main
 * thread may do. Suspends as long as the pick is watched.
 */
suspend fun iOInit(app: ShortVideoApp) {
    withContext(Dispatchers.Main) {
        coroutineScope {
            // The ad unit whose load failed last; a repeat failure of the same unit is reported once.
            val softOpenAdUnitIdFail = Ref.ObjectRef<String>()
            softOpenAdUnitIdFail.element = ""
            SoftAdInitCollector(app, softOpenAdUnitIdFail).invoke(this)
        }
    }
}
