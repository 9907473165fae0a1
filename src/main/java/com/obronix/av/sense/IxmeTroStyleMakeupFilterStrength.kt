/*
 * Sets the filter strength of a style makeup only when its effect type is StyleMakeup. It updates
 * the list, then the selected item, then the proxy.
 */
package com.obronix.av.sense

import app.beauty.model.IxmeTroStyleMakeupUiModel
import com.obronix.av.sense.bean.IxmeTroEffectType
import com.synomex.base.ext.io

internal suspend fun applyIxmeTroStyleMakeupFilterStrength(
    model: IxmeTroStyleMakeupUiModel,
    viewModel: IxmeTroEffectViewModel,
    strength: Float,
) = with(viewModel) {
    if (model.ixmeTroEffectType != IxmeTroEffectType.StyleMakeup) {
        return@with
    }
    styleMakeupState.value = styleMakeupFlow.value.map {
        it.copy(
            filterStrength = if (it.id == model.id) {
                strength
            } else {
                it.filterStrength
            },
        )
    }
    // This copies the current model, not the argument. If that model is not a style makeup, the
    // selected item becomes null.
    selectedItemState.value = (currentModelFlow.value as? IxmeTroStyleMakeupUiModel)?.copy(
        filterStrength = strength,
    )
    io {
        ixmeTroEffectProxy.setStyleFilterStrength(
            model.id,
            strength,
        )
    }
}
