package com.synomex

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.coroutineScope

/**
 * The start's third-party set-up that runs on the IO scope (ShortVideoApp.onCreate): the ad SDK
 * follows the ad platform that the AB config picks, and each new pick initialises it again
 * (SoftAdInitCollector). Suspends as long as the pick is watched.
 */
suspend fun iOInit(app: ShortVideoApp) {
    coroutineScope {
        // The ad unit whose load failed last; a repeat failure of the same unit is reported once.
        val softOpenAdUnitIdFail = Ref.ObjectRef<String>()
        softOpenAdUnitIdFail.element = ""
        SoftAdInitCollector(app, softOpenAdUnitIdFail).invoke(this)
    }
}
