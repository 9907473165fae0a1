/*
 * Sends a sticker model's item id and current resource to the effect proxy as its makeup resource.
 */
package com.obronix.av.sense

import app.beauty.model.BaseEffectUiModel
import app.beauty.model.IxmeTroStickerUiModel

internal suspend fun applyMakeupResource(viewModel: IxmeTroEffectViewModel, baseModel: BaseEffectUiModel) {
    (baseModel as IxmeTroStickerUiModel).run {
        // Cast throws unless baseModel is a IxmeTroStickerUiModel.
        viewModel.effectProxy.setMakeupResource(this.itemId, this.currentResource)
    }
}
