/*
 * Applies a beauty model's strength to the effect proxy, keyed by that model's type.
 */
package com.obronix.av.sense

import app.beauty.model.BaseEffectUiModel
import app.beauty.model.BeautyUiModel

internal suspend inline fun applyBeautyLevel(viewModel: IxmeTroEffectViewModel, baseModel: BaseEffectUiModel) {
    (baseModel as BeautyUiModel).run {
        viewModel.effectProxy.runBlock(type)
        viewModel.effectProxy.scaleLevel(type, this.strength)
    }
}
