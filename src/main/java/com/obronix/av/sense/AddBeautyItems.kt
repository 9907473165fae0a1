/*
 * Passes the type of each current beautyFlow entry to the effect proxy's addItems.
 */
package com.obronix.av.sense

import app.beauty.model.BaseEffectUiModel

internal suspend fun addBeautyItems(viewModel: IxmeTroEffectViewModel, baseModel: BaseEffectUiModel) {
    val value = viewModel
        .beautyFlow
        .value
        .map { it.type }
        
    viewModel.effectProxy.addItems(value)
}
