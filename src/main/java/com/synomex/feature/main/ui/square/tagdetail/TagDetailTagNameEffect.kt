/*
 * Sends an analytics event carrying the current tag title and the constant 3, and sends nothing
 * while the title is empty.
 */
package com.synomex.feature.main.ui.square.tagdetail

import app.analytics.dsl.sendEvent
import androidx.compose.runtime.State
import app.tracking.StringParamLambda2

/**
 * 标签明细页标签名称上报。
 */
suspend fun tagDetailTagNameEffect(uiState: State<TagDetailPageViewModel.UiState>) {
    if (uiState.value.title.length > 0) {
        sendEvent(
            StringParamLambda2(
                uiState.value.title, 3
            )
        )
    }
}
