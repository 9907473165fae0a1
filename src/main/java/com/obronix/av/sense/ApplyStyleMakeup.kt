/*
 * Saves proxy state, resets every style makeup entry to not downloaded with zero strengths, then
 * sets the filter model's resource and intensity through the proxy.
 */
package com.obronix.av.sense

import app.beauty.model.BaseEffectUiModel
import app.beauty.model.FilterUiModel

internal suspend fun applyStyleMakeup(viewModel: IxmeTroEffectViewModel, baseModel: BaseEffectUiModel) {
    viewModel.effectProxy.saveState()
    // Reset
    viewModel.styleMakeupState.value = viewModel.styleMakeupFlow.stateFlow.value.map {
        // Only entries flagged isNone stay selected, and each itemId is cleared.
        it.copy(
            isSelected = it.isNone,
            isDownloaded = false,
            isDownloading = false,
            itemId = null,
            makeupStrength = 0.0f,
            filterStrength = 0.0f
        )
    }
    
    (baseModel as FilterUiModel).run {
        viewModel.effectProxy.setResource(this.itemId, this.filterResource)
        viewModel.effectProxy.setIntensity(this.itemId, this.filterStrength)
    }
}
