/*
 * Turns a car list into a new list where every entry marked in use (useStatus 1) is reset to 0
 * and, when selecting, the car with carInfo's carId is set to 1, with a toast for select or
 * cancel.
 */
package com.obronix.av.room.customization.viewmodel

import com.obronix.grpc.model.customization.CarInfoBinding
import com.synomex.base.utils.ToastHelper

/**
 * 汽车信息选择更新器
 */
class CarInfoSelectionUpdater(
    private val carInfo: CarInfoBinding,
    private val selected: Boolean
) : (List<CarInfoBinding>) -> List<CarInfoBinding> {

    override fun invoke(existingList: List<CarInfoBinding>): List<CarInfoBinding> {
        val checkedIndex = existingList.indexOfFirst { it.carId == carInfo.carId }
        return existingList.toMutableList().apply {
            for ((index, item) in this.withIndex()){
                if (item.useStatus == 1){
                    this[index] = item.copy(useStatus = 0)
                }
            }
            if (selected) {
                ToastHelper.show(R.string.customization_select_success)
                if (checkedIndex >= 0) {
                    // This puts carInfo itself in that slot, so its other fields replace the
                    // listed ones; e.g. statuses [1,0,0], select third, give [0,0,1].
                    this[checkedIndex] = carInfo.copy(useStatus = 1)
                }

            } else {
                // Cancelling leaves no car in use, since the loop above cleared them all.
                ToastHelper.show(R.string.customization_cancel_select_success)
            }
        }
    }
}
