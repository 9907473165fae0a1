package com.obronix.av.sense

import app.beauty.model.IxmeTroStyleMakeupUiModel
import com.obronix.av.sense.bean.IxmeTroEffectType
import com.synomex.base.ext.withIoContext

internal suspend fun IxmeTroEffectViewModel.applyIxmeTroStyleMakeupFilterStrength(
    model: IxmeTroStyleMakeupUiModel,
    strength: Float,
) {
    // Only StyleMakeup models take a filter strength; others return without changes.
    if (model.ixmeTroEffectType != IxmeTroEffectType.StyleMakeup) {
        return
    }
    styleMakeupState.value = styleMakeupFlow.stateFlow.value.map {
        it.copy(
            filterStrength = if (it.styleId == model.styleId) {
                strength
            } else {
                it.filterStrength
            },
        )
    }
    // Taken from currentModelFlow, not model; becomes null if the current model is not style
    // makeup.
    selectedItemState.value = (currentModelFlow.stateFlow.value as? IxmeTroStyleMakeupUiModel)?.copy(
        filterStrength = strength,
    )
    withIoContext {
        effectProxy.setStrength(
            model.styleId,
            strength,
        )
    }
}
