/*
 * Forwards every enabled event from AppsFlyerUtils.afInfoFlow to the main UI view model's
 * noDpExperimentNavigation as a key and value pair. Disabled events are ignored.
 */
package com.synomex.feature.main

import com.synomex.common.stat.AppsFlyerUtils
import kotlinx.coroutines.flow.collectLatest

internal suspend fun MainActivity.watchAfInfo() {
    AppsFlyerUtils.afInfoFlow.collectLatest { event ->
        if (event.enabled) {
            getMainUIViewModel().noDpExperimentNavigation(event.key, event.value)
        }
    }
}
