/*
 * Applies a new strength to one effect model, choosing the branch by the model's subtype. Each
 * branch rewrites the matching entry in that effect's list state and replaces the selected item
 * with a copy of the given model that carries the strength. It then passes the value to the effect
 * proxy inside io, so UI state changes before the proxy call. Models of any other subtype change
 * nothing.
 */
package com.obronix.av.sense

import app.beauty.model.BaseEffectUiModel
import app.beauty.model.IxmeTroBeautyUiModel
import app.beauty.model.IxmeTroFilterUiModel
import app.beauty.model.IxmeTroPartialMakeupSubUiModel
import app.beauty.model.IxmeTroStyleMakeupUiModel
import com.synomex.base.ext.io

internal suspend fun applyIxmeTroEffectStrength(
    model: BaseEffectUiModel,
    viewModel: IxmeTroEffectViewModel,
    strength: Float,
) = with(viewModel) {
    when (model) {
        is IxmeTroBeautyUiModel -> {
            // Beauty entries are matched by type, not id, so every entry sharing the model's type
            // gets the new strength.
            beautyState.value = beautyState.value.map {
                it.copy(
                    strength = if (it.type == model.type) strength else it.strength,
                )
            }
            // The selected item is built from the argument, not read back from the updated list.
            selectedItemState.value = model.copy(
                strength = strength,
            )
            io {
                ixmeTroEffectProxy.setBeautyStrength(model.type, strength)
            }
        }

        is IxmeTroFilterUiModel -> {
            filterState.value = filterState.value.map {
                it.copy(
                    strength = if (it.id == model.id) strength else it.strength,
                )
            }
            selectedItemState.value = model.copy(
                strength = strength,
            )
            io {
                ixmeTroEffectProxy.setBeautyFilterStrength(model.id, strength)
            }
        }

        is IxmeTroPartialMakeupSubUiModel -> {
            // The list is read from partialMakeupFlow and written to partialMakeupState. Every
            // parent item is copied, but only spots whose id equals the model's id change.
            partialMakeupState.value = partialMakeupFlow.value.map { item ->
                item.copy(
                    spotList = item.spotList.map {
                        it.copy(
                            makeupStrength = if (it.id == model.id) {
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
            io {
                // Partial makeup strength is sent by the spot's type, under which it is stored.
                ixmeTroEffectProxy.setPartialMakeupStrength(
                    model.type,
                    strength,
                )
            }
        }

        is IxmeTroStyleMakeupUiModel -> {
            // Only the makeup strength changes here; filterStrength is kept as it was.
            styleMakeupState.value = styleMakeupFlow.value.map {
                it.copy(
                    makeupStrength = if (it.id == model.id) {
                        strength
                    } else {
                        it.makeupStrength
                    },
                )
            }
            selectedItemState.value = model.copy(
                makeupStrength = strength,
            )
            io {
                ixmeTroEffectProxy.setStyleMakeupStrength(model.id, strength)
            }
        }

        else -> {}
    }
}
