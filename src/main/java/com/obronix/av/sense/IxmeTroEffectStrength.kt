package com.obronix.av.sense

import app.beauty.model.BaseEffectUiModel
import app.beauty.model.BeautyUiModel
import app.beauty.model.FilterUiModel
import app.beauty.model.IxmeTroPartialMakeupSubUiModel
import app.beauty.model.IxmeTroStyleMakeupUiModel
import com.synomex.base.ext.withIoContext

/**
 * Sets one effect's strength in its list and in the selected item, then sends it to the engine on
 * the IO context.
 */
internal suspend fun IxmeTroEffectViewModel.applyIxmeTroEffectStrength(
    model: BaseEffectUiModel,
    strength: Float,
) {
    // Only these four model types are handled; any other BaseEffectUiModel leaves state and engine
    // untouched.
    when (model) {
        is BeautyUiModel -> {
            // Matched by type, so every beauty item sharing model.type gets the new strength.
            beautyState.value = beautyState.value.map {
                it.copy(
                    strength = if (it.type == model.type) strength else it.strength,
                )
            }
            // The selected item is copied from the passed model, not from the list entry.
            selectedItemState.value = model.copy(
                strength = strength,
            )
            // UI state is updated before the engine call, so it already shows the new value while
            // IO runs.
            withIoContext {
                applyBeautyStrength(model, strength)
            }
        }

        is FilterUiModel -> {
            filterState.value = filterState.value.map {
                it.copy(
                    strength = if (it.id == model.id) strength else it.strength,
                )
            }
            selectedItemState.value = model.copy(
                strength = strength,
            )
            withIoContext {
                applyFilterStrength(model, strength)
            }
        }

        is IxmeTroPartialMakeupSubUiModel -> {
            partialMakeupState.value = partialMakeupFlow.stateFlow.value.map { item ->
                item.copy(
                    spotList = item.spotList.map {
                        it.copy(
                            makeupStrength = if (it.itemId == model.itemId) {
                                strength
                            } else {
                                it.makeupStrength
                            },
                        )
                    }
                )
            }
            selectedItemState.value = model.copy(
                makeupStrength = strength,
            )
            withIoContext {
                // Partial makeup strength is sent by itemId.
                effectProxy.updateLevel(
                    model.itemId,
                    strength,
                )
            }
        }

        is IxmeTroStyleMakeupUiModel -> {
            styleMakeupState.value = styleMakeupFlow.stateFlow.value.map {
                it.copy(
                    makeupStrength = if (it.styleId == model.styleId) {
                        strength
                    } else {
                        it.makeupStrength
                    },
                )
            }
            selectedItemState.value = model.copy(
                makeupStrength = strength,
            )
            withIoContext {
                applyStyleMakeupStrength(model, strength)
            }
        }

    }
}
