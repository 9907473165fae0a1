package com.obronix.av.sense

import app.beauty.model.AvatarItem
import app.beauty.model.BaseEffectUiModel
import app.beauty.model.IxmeTroBeautyUiModel
import app.beauty.model.IxmeTroFilterUiModel
import app.beauty.model.IxmeTroPartialMakeupSubUiModel
import app.beauty.model.IxmeTroStickerUiModel
import app.beauty.model.IxmeTroStyleMakeupUiModel
import beauty.SenseMeResItem
import com.synomex.base.ext.io

/**
 * Dispatches on the model type. Each branch first marks the item selected. It then removes the
 * effect for a disabling item, applies an already downloaded one, or marks it downloading, fetches
 * it through the repository and writes the result back into the list.
 */
internal suspend fun applyIxmeTroEffect(model: BaseEffectUiModel, viewModel: IxmeTroEffectViewModel) { viewModel.run {
    when (model) {
        is IxmeTroBeautyUiModel -> {
            // The row with type -1 switches the whole beauty set on or off.
            val types = ArrayList(beautyState.value.map { it.type }.filter { it != -1 })
            if (model.type == -1) {
                if (model.isSelected) {
                    // Selects by position, not by id: the row at index 1 becomes selected and
                    // every row is enabled. With fewer than two rows, nothing ends up selected.
                    beautyState.value.mapIndexed { index, beautyItem ->
                        beautyItem.copy(
                            isSelected = index == 1,
                            isEnable = true
                        )
                    }.also {
                        beautyState.value = it
                    }
                    // Effect and repository calls run inside io, while state updates
                    // stay on the caller's context.
                    io {
                        ixmeTroEffectProxy.recoverAllBaseBeauty(types)
                    }
                } else {
                    // Turning the -1 row on leaves it as the only selected and enabled row, so
                    // every other beauty row is disabled.
                    beautyState.value.map { beauty ->
                        beauty.copy(
                            isSelected = beauty.type == -1,
                            isEnable = beauty.type == -1
                        )
                    }.also { beautyState.value = it }
                    io {
                        ixmeTroEffectProxy.removeAllBaseBeauty(types)
                    }
                }
            } else {
                val everyday =
                    beautyState.value.firstOrNull { it.type == -1 }
                // Single beauty items apply only while the id -1 row is not selected. When it is
                // selected, the click changes neither state nor effect. A list with no -1 row
                // gives null, and the click goes through.
                if (everyday?.isSelected != true) {
                    beautyState.value.map { beauty ->
                        beauty.copy(
                            isSelected = beauty.type == model.type,
                            isEnable = true
                        )
                    }.also { beautyState.value = it }
                    io {
                        ixmeTroEffectProxy.runBlock(model.type)
                        ixmeTroEffectProxy.setBeautyStrength(model.type, model.strength)
                    }
                }
            }
        }

        is IxmeTroFilterUiModel -> {
            // Selection changes before any download, so it is kept even when the download below
            // returns null.
            filterState.value.map {
                val isClick = it.id == model.id
                it.copy(
                    isSelected = isClick,
                )
            }.also {
                filterState.value = it
            }
            // Id 12001 removes the filter instead of applying one; the store then records 12001
            // as the filter in use.
            if (model.id == 12001) {
                io {
                    ixmeTroEffectProxy.removeBeautyFilter()
                }
                return
            }
            if (model.isDownloaded) {
                io {
                    ixmeTroEffectProxy.setBeautyFilterPath(model.id, model.resource)
                    // Applying a downloaded filter also removes any sticker effect.
                    ixmeTroEffectProxy.removeSticker()
                }
                return
            }
            // Keeps the other rows' isDownloading flags, so several filters can show as
            // downloading at once.
            filterState.value.map {
                val isClick = it.id == model.id
                it.copy(
                    isDownloading = isClick || it.isDownloading,
                )
            }.also {
                filterState.value = it
            }
            val fileEntity = ixmeTroRepository.applyEffect(
                SenseMeResItem(model.id, model.ixmeTroEffectType.code, model.resource, model.md5)
            )
            // A null result ends the branch. Only this row's downloading flag is cleared, and
            // other rows still downloading keep theirs.
            if (fileEntity == null) {
                filterState.value.map {
                    val isClick = it.id == model.id
                    it.copy(
                        isDownloading = !isClick && it.isDownloading,
                    )
                }.also {
                    filterState.value = it
                }
                return
            }
            // A returned file counts as downloaded.
            val downloaded = true
            // A newly downloaded filter moves the style makeup selection back to the rows with
            // disableEffect. The already-downloaded path above does not do this.
            styleMakeupFlow.value.map {
                it.copy(
                    isSelected = run {
                        it.disableEffect
                    },
                )
            }.also {
                styleMakeupState.value = it
            }
            filterState.value.map {
                val isClick = it.id == model.id
                it.copy(
                    isSelected = isClick,
                    isDownloading = !isClick && it.isDownloading,
                    resource = if (isClick) fileEntity.resource else it.resource,
                    isDownloaded = downloaded.takeIf { isClick } ?: it.isDownloaded,
                )
            }.also {
                filterState.value = it
            }
        }

        is IxmeTroStickerUiModel -> {
            stickerState.value.map {
                val isClick = it.id == model.id
                it.copy(
                    isSelected = isClick,
                )
            }.also {
                stickerState.value = it
            }
            // Id 11001 removes the sticker instead of applying one.
            if (model.id == 11001) {
                io {
                    ixmeTroEffectProxy.removeSticker()
                }
                return
            }
            if (model.isDownloaded) {
                io {
                    ixmeTroEffectProxy.setStickerPath(
                        model.id,
                        model.resource
                    )
                }
                return
            }

            stickerState.value.map {
                val isClick = it.id == model.id
                it.copy(
                    isDownloading = isClick || it.isDownloading,
                )
            }.also {
                stickerState.value = it
            }
            val fileEntity = ixmeTroRepository.applyEffect(
                SenseMeResItem(model.id, model.ixmeTroEffectType.code, model.resource, model.md5)
            )
            if (fileEntity == null) {
                stickerState.value.map {
                    val isClick = it.id == model.id
                    it.copy(
                        isDownloading = !isClick && it.isDownloading,
                    )
                }.also {
                    stickerState.value = it
                }
                return
            }
            stickerState.value.map {
                val isClick = it.id == model.id
                it.copy(
                    isSelected = isClick,
                    isDownloaded = it.isDownloaded || isClick,
                    isDownloading = !isClick && it.isDownloading,
                    resource = if (isClick) fileEntity.resource else it.resource
                )
            }.also {
                stickerState.value = it
            }
        }

        is AvatarItem -> {
            avatarState.value.map {
                val isClick = it.id == model.id
                it.copy(
                    isSelected = isClick,
                )
            }.also {
                avatarState.value = it
            }
            // Id 10001 removes the avatar instead of applying one.
            if (model.id == 10001) {
                io {
                    ixmeTroEffectProxy.setAvatarPath(model.id, null)
                }
                return
            }

            if (model.isDownloaded) {
                io {
                    ixmeTroEffectProxy.setAvatarPath(
                        model.id,
                        model.resource
                    )
                }
                return
            }

            avatarState.value.map {
                val isClick = it.id == model.id
                it.copy(
                    isDownloading = isClick || it.isDownloading,
                )
            }.also {
                avatarState.value = it
            }
            val fileEntity = ixmeTroRepository.applyEffect(
                SenseMeResItem(model.id, model.ixmeTroEffectType.code, model.resource, model.md5)
            )
            if (fileEntity == null) {
                avatarState.value.map {
                    val isClick = it.id == model.id
                    it.copy(
                        isDownloading = !isClick && it.isDownloading,
                    )
                }.also {
                    avatarState.value = it
                }
                return
            }
            avatarState.value.map {
                val isClick = it.id == model.id
                it.copy(
                    isSelected = isClick,
                    isDownloaded = it.isDownloaded || isClick,
                    isDownloading = !isClick && it.isDownloading,
                    resource = if (isClick) fileEntity.resource else it.resource
                )
            }.also {
                avatarState.value = it
            }
        }

        is IxmeTroStyleMakeupUiModel -> {
            styleMakeupFlow.value.map {
                it.copy(
                    isSelected = it.id == model.id,
                )
            }.also {
                styleMakeupState.value = it
            }
            if (model.disableEffect) {
                ixmeTroEffectProxy.removeStyleMakeup()
                return
            }
            if (model.isDownloaded) {
                io {
                    ixmeTroEffectProxy.setStyleMakeup(model.id, model.resource, model.makeupStrength, model.filterStrength)
                }
                return
            }
            // Unlike the other lists, this clears isDownloading on every other style, so only one
            // style shows as downloading.
            styleMakeupFlow.value.map {
                it.copy(
                    isDownloading = it.id == model.id,
                )
            }.also {
                styleMakeupState.value = it
            }
            val fileEntity = ixmeTroRepository.applyEffect(
                SenseMeResItem(model.id, model.ixmeTroEffectType.code, model.resource, model.md5)
            )
            if (fileEntity == null) {
                styleMakeupFlow.value.map {
                    val isClick = it.id == model.id
                    it.copy(
                        isDownloading = !isClick && it.isDownloading,
                    )
                }.also {
                    styleMakeupState.value = it
                }
                return
            }

            val downloaded = true

            styleMakeupFlow.value.map {
                val isClick = it.id == model.id
                it.copy(
                    isSelected = isClick,
                    isDownloaded = downloaded.takeIf { isClick } ?: it.isDownloaded,
                    isDownloading = !isClick && it.isDownloading,
                    resource = if (isClick) fileEntity.resource else it.resource,
                )
            }.also {
                styleMakeupState.value = it
            }
            // A downloaded style resets the filter selection to id 12001 and each partial makeup
            // sublist to its disableEffect item, so style makeup is shown on its own.
            filterFlow.value.map {
                it.copy(
                    isSelected = it.id == 12001,
                )
            }.also {
                filterState.value = it
            }
            partialMakeupFlow.value.map { subList ->
                subList.copy(
                    spotList = subList.spotList.map {
                        it.copy(
                            isSelected = it.disableEffect,
                        )
                    }
                )
            }.also { list ->
                partialMakeupState.value = list
            }
        }

        is IxmeTroPartialMakeupSubUiModel -> {
            // Only the sublist containing the clicked item changes its selection. Other sublists
            // keep theirs, so each sublist holds its own choice.
            partialMakeupFlow.value.map { subList ->
                if (subList.spotList.any { it.id == model.id }) {
                    subList.copy(
                        spotList = subList.spotList.map {
                            it.copy(
                                isSelected = it.id == model.id,
                            )
                        }
                    )
                } else {
                    subList
                }
            }.also { list ->
                partialMakeupState.value = list
            }
            if (model.disableEffect) {
                // Removes the effect by the item's type rather than by its id.
                ixmeTroEffectProxy.removePartialMakeup(model.type)
                return
            }
            if (model.isDownloaded) {
                io {
                    ixmeTroEffectProxy.setPartialMakeup(model.type, model.id, model.resource, model.makeupStrength)
                }
                return
            }

            // Sets isDownloading only on the clicked item across all sublists and clears it
            // everywhere else.
            partialMakeupFlow.value.map { subList ->
                subList.copy(
                    spotList = subList.spotList.map {
                        it.copy(
                            isDownloading = it.id == model.id,
                        )
                    }
                )
            }.also { list ->
                partialMakeupState.value = list
            }
            val fileEntity = ixmeTroRepository.applyEffect(
                SenseMeResItem(model.id, model.ixmeTroEffectType.code, model.resource, model.md5)
            )
            if (fileEntity == null) {
                partialMakeupFlow.value.map { subList ->
                    subList.copy(
                        spotList = subList.spotList.map {
                            val isClick = it.id == model.id
                            it.copy(
                                isDownloading = !isClick && it.isDownloading,
                            )
                        }
                    )
                }.also { list ->
                    partialMakeupState.value = list
                }
                return
            }
            // A downloaded partial makeup item moves the style makeup selection back to the
            // disableEffect rows.
            styleMakeupFlow.value.map {
                it.copy(
                    isSelected = it.disableEffect,
                )
            }.also {
                styleMakeupState.value = it
            }

            val downloaded = true

            partialMakeupFlow.value.map { subList ->
                subList.copy(
                    spotList = subList.spotList.map {
                        val isClick = it.id == model.id
                        it.copy(
                            isDownloaded = downloaded.takeIf { isClick } ?: it.isDownloaded,
                            isDownloading = !isClick && it.isDownloading,
                            resource = if (fileEntity.id == it.id) fileEntity.resource
                            else it.resource,
                        )
                    }
                )
            }.also { list ->
                partialMakeupState.value = list
            }
        }

        else -> {}
    }
}}
