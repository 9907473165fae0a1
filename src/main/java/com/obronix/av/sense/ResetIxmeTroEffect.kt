package com.obronix.av.sense

import app.beauty.model.BaseEffectUiModel
import com.obronix.av.sense.bean.IxmeTroEffectType
import com.synomex.base.ext.io

internal suspend fun applyResetIxmeTroEffect(
    baseModel: BaseEffectUiModel,
    viewModel: IxmeTroEffectViewModel
) {
    // Only Beauty resets anything; every other type skips straight to the selection and flag
    // updates below.
    when (baseModel.ixmeTroEffectType) {
        IxmeTroEffectType.Beauty -> {
            io {
                // Entries with type -1 are not passed to the proxy
                val value = viewModel
                    .beautyFlow
                    .value
                    .map { it.type }
                    .filter { it != -1 }

                viewModel.ixmeTroEffectProxy.resetAllBaseBeauty(ArrayList(value))
                // Strengths are read from the proxy after the reset runs; every item is enabled
                // and only index 1 is selected.
                val beautyUiModels = viewModel.beautyState.value.mapIndexed { index, beautyUiModel ->
                    val selectItem = viewModel.ixmeTroEffectProxy.getBaseBeautyDefaultStrength(beautyUiModel.type)
                    beautyUiModel.copy(
                        isSelected = index == 1,
                        isEnable = true,
                        strength = selectItem
                    )
                }

                viewModel.beautyState.value = beautyUiModels
                beautyUiModels
            }
        }
        else -> {}
    }


    viewModel.updateSelection()
    viewModel.updateFlags()
}
