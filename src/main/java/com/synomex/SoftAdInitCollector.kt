/*
 * Collects the AB-test page count flow and, for each emitted platform index, builds a fresh
 * SoftAdInitDisplayHandler that shares the same app, scope and failing-unit reference, then hands
 * it that index.
 */
package com.synomex

import com.synomex.base.stat.AbTestConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlin.jvm.internal.Ref

/**
 * Collector for pageCountFlow in softAdInit.
 */
internal class SoftAdInitCollector(
    private val app: ShortVideoApp,
    private val softOpenAdUnitIdFail: Ref.ObjectRef<String>,
) {
    suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels a handler that is still suspended when a newer index arrives,
        // while the shared failure reference outlives every handler.
        AbTestConfig.pageCountFlow.collectLatest { platformIndex ->
            SoftAdInitDisplayHandler(
                app = app,
                scope = scope,
                softOpenAdUnitIdFail = softOpenAdUnitIdFail,
            ).invoke(platformIndex)
        }
    }
}
