/*
 * Supplies the car-specific parts of a shared customization view model: the goods type is
 * kVehicle, items are keyed by carId, and newGoods marks an item as new. Both requests run on
 * viewModelScope through the customization gRPC service. The list request passes its result to
 * setItems or to the failure paths. The change request passes each outcome back into the list
 * through updateList, so the list state lives in the base class.
 */
package com.obronix.av.room.customization.viewmodel

import androidx.lifecycle.viewModelScope
import app.apiresult.ApiResultUtils
import app.response.ResponseChecks
import com.obronix.grpc.model.customization.CarInfoBinding
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.utils.ToastHelper
import com.synomex.protobuf.RewardAgent.GoodsType
import kotlinx.coroutines.launch

class CarCustomizationViewModel : BaseCustomizationViewModel<CarInfoBinding>() {
    override fun getGoodsType(): GoodsType =
        GoodsType.kVehicle

    override fun isNewItem(item: CarInfoBinding): Boolean {
        return item.newGoods
    }

    override fun getItemId(item: CarInfoBinding): Long {
        return item.carId
    }

    override fun removeItem(itemId: Long) {
        updateList(CarClearById(itemId))
    }

    /**
     * setLoading runs before the request starts, so the loading state is set before any result or
     * failure arrives. A failure goes both to the base class through showFailure and to
     * ApiResultUtils.
     */
    override fun requestItemList(isRefresh: Boolean) {
        viewModelScope.launch {
            setLoading(isRefresh)
            GrpcManager.getCustomizationService().getCarList().execute().handle(
                onSuccess = { result ->
                    setItems(result.data.carListList)
                },
                onFailure = { failure ->
                    showFailure(failure)
                    ApiResultUtils.showFailure(failure)
                }
            )
        }
    }

    override fun requestChangeItem(
        item: CarInfoBinding,
        toSet: Boolean
    ) {
        val carInfoBinding = item
        viewModelScope.launch {
            // Selecting a car sends its carId, and clearing the selection sends 0 instead. For
            // example, toSet false for car 42 sends 0.
            GrpcManager.getCustomizationService()
                .changeCar(AccountManager.getUid(), if (toSet) carInfoBinding.carId else 0).execute()
                .handle(
                    onSuccess = { result ->
                        if (ResponseChecks.isRspHeadSuccess(result.data.rspHead)) {
                            // 更新列表
                            viewModelScope.launch {
                                updateList(CarInfoSelectionUpdater(carInfoBinding, toSet))
                            }
                            // The new tag is cleared only after the response head reports success,
                            // and it is keyed by kVehicle and the carId.
                            if (carInfoBinding.newGoods) {
                                removeNewTag(GoodsType.kVehicle, carInfoBinding.carId)
                            }
                        } else {
                            // A rspHead code of 5002 removes this car from the list through
                            // CarFilterById and shows car_error_tip. Any other non-success head
                            // goes to showBindingError.
                            if (result.data.rspHead?.code == 5002) {
                                updateList(CarFilterById(carInfoBinding.carId))
                                ToastHelper.showToast(R.string.car_error_tip)
                            } else {
                                ApiResultUtils.showBindingError(result.data.rspHead)
                            }
                        }
                    },
                    onFailure = { ApiResultUtils.showFailure(it) }
                )
        }
    }
}
