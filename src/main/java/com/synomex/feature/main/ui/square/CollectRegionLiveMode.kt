/*
 * Mirrors whether the region live-mode bean carries a mode into needShowCollection, so the
 * collection entry is shown only while mode is non-null.
 */
package com.synomex.feature.main.ui.square

import com.synomex.base.db.mkv.AccountFlowManager
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

internal suspend fun SquareViewModel.collectRegionLiveMode() {
    AccountFlowManager.regionLiveModeFlow
        .collectLatest { bean ->
            if (bean.mode != null) {
                // update rewrites only this flag and keeps the other UI state fields.
                _uiStateFlow.update { it.copy(needShowCollection = true) }
            } else {
                _uiStateFlow.update { it.copy(needShowCollection = false) }
            }
        }
}
