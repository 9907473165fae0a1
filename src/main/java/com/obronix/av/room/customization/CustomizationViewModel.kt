/*
 * Holds the room customization screen's state: three catalogs (avatars, room backgrounds, cars)
 * and the item selected in each, kept in private MutableStateFlows and exposed as read-only
 * StateFlows. The request*List methods replace a whole catalog with what the customization gRPC
 * service returns. The requestChange* methods ask the server to equip or unequip one item and, on
 * success, rewrite the catalog so that only the chosen item keeps useStatus 1. Selecting or
 * equipping an item flagged newGoods calls requestRemoveNewTag, which clears that flag in the
 * matching catalog once the server confirms. Network work runs in viewModelScope, and failures are
 * handed to ApiResultUtils rather than stored in state.
 */
package com.obronix.av.room.customization

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obronix.grpc.model.customization.AvatarInfoBinding
import com.obronix.grpc.model.customization.BackgroundInfoBinding
import com.obronix.grpc.model.customization.CarInfoBinding
import com.synomex.advertise.StringResIds
import app.apiresult.ApiResultUtils
import app.response.ResponseChecks
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.utils.ToastUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import com.synomex.protobuf.RewardAgent.GoodsType
import com.synomex.protobuf.ResponseHead

@StabilityInferred(parameters = 0)
class CustomizationViewModel : ViewModel() {
    /**
     * Each catalog starts empty until its request*List call succeeds. Every later write assigns a
     * new list instead of mutating the old one, so collectors receive each change as a fresh
     * value.
     */
    private val avatarList = MutableStateFlow<List<AvatarInfoBinding>>(emptyList())
    val avatarListFlow = avatarList.asStateFlow()
    private val backgroundList = MutableStateFlow<List<BackgroundInfoBinding>>(emptyList())
    val backgroundListFlow = backgroundList.asStateFlow()
    private val carList = MutableStateFlow<List<CarInfoBinding>>(emptyList())
    val carListFlow = carList.asStateFlow()

    /**
     * Selections are local only: setting one sends no equip request, and null clears it. The held
     * object is not refreshed when its catalog changes, so its newGoods stays as it was when the
     * item was selected.
     */
    private val selectedAvatar = MutableStateFlow<AvatarInfoBinding?>(null)
    val selectedAvatarFlow = selectedAvatar.asStateFlow()
    private val selectedBackground = MutableStateFlow<BackgroundInfoBinding?>(null)
    val selectedBackgroundFlow = selectedBackground.asStateFlow()
    private val selectedCar = MutableStateFlow<CarInfoBinding?>(null)
    val selectedCarFlow = selectedCar.asStateFlow()

    /**
     * Clears an item's newGoods flag on the server, then clears it locally only when the response,
     * read as a ResponseHead, passes isProtoSuccess. goodsType picks the catalog and the id field
     * to match (avatarId, id or carId), and other goods types are ignored. Every entry with a
     * matching id is copied with newGoods = false, and an item that has left the list changes
     * nothing. The list is read when the response arrives, so changes made while the request was
     * pending are kept.
     */
    private fun requestRemoveNewTag(goodsType: GoodsType, goodsId: Long) {
        viewModelScope.launch {
            GrpcManager.customizationService.removeNewTag(uid = AccountManager.getUid(), goodsType = goodsType, goodsId = goodsId).execute()
                .handle(
                    onSuccess = {
                        if (ResponseChecks.isProtoSuccess(it.data as? ResponseHead)) viewModelScope.launch {
                            when (goodsType) {
                                GoodsType.kAvatar -> {
                                    val newList = avatarList.value.toMutableList()
                                    newList.forEachIndexed { index, info ->
                                        if (info.avatarId == goodsId) {
                                            newList[index] = info.copy(newGoods = false)
                                        }
                                    }
                                    avatarList.emit(newList)
                                }
                                GoodsType.kBackground -> {
                                    val newList = backgroundList.value.toMutableList()
                                    newList.forEachIndexed { index, info ->
                                        if (info.id == goodsId) {
                                            newList[index] = info.copy(newGoods = false)
                                        }
                                    }
                                    backgroundList.emit(newList)
                                }
                                GoodsType.kVehicle -> {
                                    val newList = carList.value.toMutableList()
                                    newList.forEachIndexed { index, info ->
                                        if (info.carId == goodsId) {
                                            newList[index] = info.copy(newGoods = false)
                                        }
                                    }
                                    carList.emit(newList)
                                }
                                else -> {}
                            }
                        }
                    },
                    onFailure = {
                        ApiResultUtils.showFailure(it)
                    }
                )
        }
    }

    /**
     * Replaces the background catalog with bgList from the response, which discards local newGoods
     * and useStatus edits. On failure the old list stays as it was.
     */
    fun requestRoomBgList() {
        viewModelScope.launch {
            GrpcManager.customizationService.getBackgroundList().execute()
                .handle(
                    onSuccess = {
                        backgroundList.value = it.data.bgList
                    },
                    onFailure = { ApiResultUtils.showFailure(it) }
                )
        }
    }

    /**
     * Records the selection first. Only an item flagged new triggers a request, so null or an item
     * already seen sends nothing. Example: an avatar with avatarId 7 and newGoods true leads to
     * requestRemoveNewTag(kAvatar, 7).
     */
    fun selectAvatar(info: AvatarInfoBinding?) {
        selectedAvatar.value = info
        if (info?.newGoods == true) {
            requestRemoveNewTag(GoodsType.kAvatar, info.avatarId)
        }
    }
    /**
     * Same as selectAvatar, matching backgrounds by id.
     */
    fun selectBackground(info: BackgroundInfoBinding?) {
        selectedBackground.value = info
        if (info?.newGoods == true) {
            requestRemoveNewTag(GoodsType.kBackground, info.id)
        }
    }
    /**
     * Same as selectAvatar, matching cars by carId.
     */
    fun selectCar(info: CarInfoBinding?) {
        selectedCar.value = info
        if (info?.newGoods == true) {
            requestRemoveNewTag(GoodsType.kVehicle, info.carId)
        }
    }

    /**
     * Replaces the avatar catalog with avatarList from the response. On failure the list is
     * unchanged.
     */
    fun requestAvatarList() {
        viewModelScope.launch {
            GrpcManager.customizationService.getAvatarList().execute()
                .handle(
                    onSuccess = {
                        avatarList.value = it.data.avatarList
                    },
                    onFailure = { ApiResultUtils.showFailure(it) }
                )
        }
    }

    /**
     * Replaces the car catalog with carListList from the response. On failure the list is
     * unchanged.
     */
    fun requestCarList() {
        viewModelScope.launch {
            GrpcManager.customizationService.getCarList().execute()
                .handle(
                    onSuccess = {
                        carList.value = it.data.carListList
                    },
                    onFailure = { ApiResultUtils.showFailure(it) }
                )
        }
    }

    /**
     * Equips the avatar when toSet is true and unequips it otherwise; unequipping sends avatarId
     * 0, not the item's id. After a successful rspHead, every entry with useStatus 1 is reset to
     * 0, and when equipping, the entry matching the avatar is replaced with avatarInfo set to
     * useStatus 1. Example: with [A(use 1), B(use 0)], equipping B gives [A(0), B(1)], and
     * unequipping A gives [A(0), B(0)].
     */
    fun requestChangeAvatar(avatarInfo: AvatarInfoBinding, toSet: Boolean) {
        viewModelScope.launch {
            GrpcManager.customizationService.changeAvatar(uid = AccountManager.getUid(), avatarId = if (toSet) avatarInfo.avatarId else 0L).execute()
                .handle(
                    onSuccess = {
                        it.data.rspHead.let {
                            if (ResponseChecks.isRspHeadSuccess(it)) {
                                viewModelScope.launch {
                                    // The index is taken before the reset loop. A value of -1
                                    // skips the replacement, but the currently equipped entry is
                                    // still reset. The replacement copies the passed avatarInfo,
                                    // so its fields overwrite those of the listed entry.
                                    val index = avatarList.value.indexOfFirst { it.avatarId == avatarInfo .avatarId }
                                    val newList = avatarList.value.toMutableList()
                                    newList.forEachIndexed { index, item ->
                                        if (item.useStatus == 1) {
                                            newList[index] = item.copy(useStatus = 0)
                                        }
                                    }
                                    if (toSet) {
                                        ToastUtils.show(StringResIds.setSuccess)
                                        if (index >= 0) {
                                            newList[index] = avatarInfo.copy(useStatus = 1)
                                        }
                                    } else {
                                        ToastUtils.show(StringResIds.unsetSuccess)
                                    }
                                    avatarList.emit(newList)
                                    // For avatars, the new-tag request runs in the same coroutine
                                    // after the emit. An item equipped while it is new therefore
                                    // loses its tag both locally and on the server.
                                    if (avatarInfo .newGoods) {
                                        requestRemoveNewTag(GoodsType.kAvatar, avatarInfo.avatarId)
                                    }
                                }
                            } else if (it?.code == 5002) {
                                // With response code 5002, the item is dropped from the local
                                // catalog and a toast is shown, without reloading the list.
                                avatarList.value = avatarList.value.filter { it.avatarId != avatarInfo.avatarId }
                                ToastUtils.show(StringResIds.itemRemoved)
                            } else {
                                // Any other response head is passed to showBindingError, and the
                                // list is left unchanged.
                                ApiResultUtils.showBindingError(it)
                            }
                        }
                    },
                    onFailure = {
                        ApiResultUtils.showFailure(it)
                    }
                )
        }
    }

    /**
     * Same flow as requestChangeAvatar for cars: items are matched by carId, and carId 0 is sent
     * to unequip.
     */
    fun requestChangeCar(carInfo: CarInfoBinding, toSet: Boolean) {
        viewModelScope.launch {
            GrpcManager.customizationService.changeCar(uid = AccountManager.getUid(), carId = if (toSet) carInfo.carId else 0L).execute()
                .handle(
                    onSuccess = {
                        it.data.rspHead.let {
                            if (ResponseChecks.isRspHeadSuccess(it)) {
                                viewModelScope.launch {
                                    // If the index is -1, nothing is marked as equipped, but any
                                    // previously equipped car is still reset to 0.
                                    val index = carList.value.indexOfFirst { it.carId == carInfo.carId }
                                    val newList = carList.value.toMutableList()
                                    newList.forEachIndexed { index, item ->
                                        if (item.useStatus == 1) {
                                            newList[index] = item.copy(useStatus = 0)
                                        }
                                    }
                                    if (toSet) {
                                        ToastUtils.show(StringResIds.setSuccess)
                                        if (index >= 0) {
                                            newList[index] = carInfo.copy(useStatus = 1)
                                        }
                                    } else {
                                        ToastUtils.show(StringResIds.unsetSuccess)
                                    }
                                    carList.emit(newList)
                                }
                                // Here the new-tag request starts next to the coroutine that
                                // updates the list, not after its emit as in requestChangeAvatar.
                                // Both steps read carList.value at the moment they run.
                                if (carInfo.newGoods) {
                                    requestRemoveNewTag(GoodsType.kVehicle, carInfo.carId)
                                }
                            } else if (it?.code == 5002) {
                                // With response code 5002, the car is removed locally and a toast
                                // is shown, without reloading the list.
                                carList.value = carList.value.filter { it.carId != carInfo.carId }
                                ToastUtils.show(StringResIds.itemRemoved)
                            } else {
                                // Any other response head goes to showBindingError, and carList is
                                // untouched.
                                ApiResultUtils.showBindingError(it)
                            }
                        }
                    },
                    onFailure = {
                        ApiResultUtils.showFailure(it)
                    }
                )
        }
    }

    /**
     * Background version of the same flow: items are matched by id, and backgroundId 0 is sent to
     * unequip.
     */
    fun requestChangeRoomBg(roomBgInfo: BackgroundInfoBinding, toSet: Boolean) {
        viewModelScope.launch {
            GrpcManager.customizationService.changeBackground(uid = AccountManager.getUid(), backgroundId = if (toSet) roomBgInfo.id else 0L).execute()
                .handle(
                    onSuccess = {
                        it.data.rspHead.let {
                            if (ResponseChecks.isRspHeadSuccess(it)) {
                                viewModelScope.launch {
                                    // The index is computed before any useStatus is reset. If it
                                    // is -1, the only effect is that every background ends up
                                    // unequipped.
                                    val index = backgroundList.value.indexOfFirst { it.id == roomBgInfo.id }
                                    val newList = backgroundList.value.toMutableList()
                                    newList.forEachIndexed { index, item ->
                                        if (item.useStatus == 1) {
                                            newList[index] = item.copy(useStatus = 0)
                                        }
                                    }
                                    if (toSet) {
                                        ToastUtils.show(StringResIds.setSuccess)
                                        if (index >= 0) {
                                            newList[index] = roomBgInfo.copy(useStatus = 1)
                                        }
                                    } else {
                                        ToastUtils.show(StringResIds.unsetSuccess)
                                    }
                                    backgroundList.emit(newList)
                                }
                                // As with cars, the new-tag request starts next to the list-update
                                // coroutine rather than after its emit.
                                if (roomBgInfo.newGoods) {
                                    requestRemoveNewTag(GoodsType.kBackground, roomBgInfo.id)
                                }
                            } else if (it?.code == 5002) {
                                // With response code 5002, the background is filtered out locally
                                // and a toast is shown, without reloading the list.
                                backgroundList.value = backgroundList.value.filter { it.id != roomBgInfo.id }
                                ToastUtils.show(StringResIds.itemRemoved)
                            } else {
                                // Any other response head goes to showBindingError, and
                                // backgroundList is untouched.
                                ApiResultUtils.showBindingError(it)
                            }
                        }
                    },
                    onFailure = {
                        ApiResultUtils.showFailure(it)
                    }
                )
        }
    }

}
