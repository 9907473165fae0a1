/*
 * Casts the model to AvatarItem and loads its makeupId and resource through effectProxy.
 */
package com.obronix.av.sense

import app.beauty.model.AvatarItem
import app.beauty.model.BaseEffectUiModel

suspend fun IxmeTroEffectViewModel.loadBaseMakeup(model: BaseEffectUiModel) {
    val makeupModel = model as AvatarItem
    effectProxy.loadMakeup(makeupModel.makeupId, makeupModel.resource)
}
