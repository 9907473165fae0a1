/*
 * Clears every style makeup entry, saves the proxy state, then applies the given spot makeup's
 * type, id, resource and strength.
 */
package com.obronix.av.sense

import app.beauty.model.BaseEffectUiModel
import app.beauty.model.IxmeTroPartialMakeupSubUiModel

suspend fun IxmeTroEffectViewModel.applySpotMakeup(model: BaseEffectUiModel) {
    val style = styleMakeupFlow.value
    styleMakeupState.value = style.map {
        it.copy(
            isEnable = it.disableEffect,
            isDownloaded = false,
            isDownloading = false,
            resource = null,
            makeupStrength = 0f,
            filterStrength = 0F
        )
    }
    effectProxy.saveState()
    // The cast comes after the reset and save, so a model of another type throws after the styles
    // are already cleared.
    model as IxmeTroPartialMakeupSubUiModel
    effectProxy.applyEffect(
        type = model.itemType,
        id = model.itemId,
        resource = model.resource,
        strength = model.makeupStrength
    )
}
