/*
 * Runs onPageFlowChanged on every pageFlow emission and ignores the emitted value.
 */
package com.synomex.feature.main.ui.foryou

import kotlinx.coroutines.flow.collectLatest

internal suspend fun ForYouViewModel.collectPageFlow() {
    pageFlow.collectLatest {
        onPageFlowChanged()
    }
}
