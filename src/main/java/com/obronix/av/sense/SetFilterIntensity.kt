/*
 * Sets a filter's intensity by id; throws ClassCastException if the model is not FilterUiModel.
 */
package com.obronix.av.sense

import app.beauty.model.BaseEffectUiModel
import app.beauty.model.FilterUiModel

suspend fun IxmeTroEffectViewModel.setFilterIntensity(
    model: BaseEffectUiModel,
    strength: Float
) {
    model as FilterUiModel
    effectProxy.setIntensity(
        id = model.id,
        intensity = strength
    )
}
