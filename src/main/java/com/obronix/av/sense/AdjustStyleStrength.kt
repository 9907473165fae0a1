package com.obronix.av.sense

import app.beauty.model.BaseEffectUiModel
import app.beauty.model.IxmeTroStyleMakeupUiModel

suspend fun IxmeTroEffectViewModel.adjustStyleStrength(
    model: BaseEffectUiModel,
    strength: Float
) {
    // Throws ClassCastException unless given a IxmeTroStyleMakeupUiModel; strength passes through
    // unchanged.
    model as IxmeTroStyleMakeupUiModel
    effectProxy.adjustLevel(
        styleId = model.styleId,
        value = strength
    )
}
