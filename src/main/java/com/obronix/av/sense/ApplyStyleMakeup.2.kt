/*
 * Applies a style makeup after clearing the other effects. Every filter and every partial makeup
 * spot is marked not downloaded, with no resource and zero strength. The proxy is then stopped and
 * resumed, and the style is applied with its own makeup and filter strengths.
 */
package com.obronix.av.sense

import app.beauty.model.BaseEffectUiModel
import app.beauty.model.IxmeTroStyleMakeupUiModel

suspend fun IxmeTroEffectViewModel.applyStyleMakeup(model: BaseEffectUiModel) {
    val f1 = filterFlow.value
    filterState.value = f1.map {
        it.copy(
            // only the filter with id 12001 stays selected
            selected = it.id == 12001,
            enabled = false,
            downloaded = false,
            resource = null,
            strength = 0F
        )
    }
    val partial = partialMakeupFlow.value
    partialMakeupState.value = partial.map {
        it.copy(
            spotList = it.spotList.map { p ->
                p.copy(
                    isEnable = p.disableEffect,
                    isDownloaded = false,
                    isDownloading = false,
                    resource = null,
                    makeupStrength = 0F
                )
            }
        )
    }
    effectProxy.stop()
    effectProxy.resume()
    // This throws ClassCastException for any other model, but only after all resets and the stop
    // and resume have run.
    model as IxmeTroStyleMakeupUiModel
    effectProxy.applyMakeup(
        styleId = model.styleId,
        resource = model.resource,
        makeupStrength = model.makeupStrength,
        filterStrength = model.filterStrength
    )
}
