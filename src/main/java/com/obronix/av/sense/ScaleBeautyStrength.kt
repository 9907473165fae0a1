/*
 * Runs the proxy block for a beauty model's type, then scales that type's level by strength.
 */
package com.obronix.av.sense

import app.beauty.model.BaseEffectUiModel
import app.beauty.model.BeautyUiModel

suspend fun IxmeTroEffectViewModel.scaleBeautyStrength(
    model: BaseEffectUiModel,
    strength: Float
) {
    model as BeautyUiModel
    effectProxy.runBlock(type = model.type)
    effectProxy.scaleLevel(
        type = model.type,
        ratio = strength
    )
}
