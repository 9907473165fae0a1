/*
 * Applied to a car list, returns a copy with the new-goods flag cleared on every car whose carId
 * matches; size, order and other entries stay as they were.
 */
package com.obronix.av.room.customization.viewmodel

import com.obronix.grpc.model.customization.CarInfoBinding

class CarClearById(private val carId: Long) : Function1<List<CarInfoBinding>, List<CarInfoBinding>>{
    override fun invoke(currentList: List<CarInfoBinding>): List<CarInfoBinding> {
        val updatedList = currentList.toMutableList()
        updatedList.forEachIndexed { index, item -> if (item.carId == carId) updatedList[index] = item.copy(newGoods = false) }
        return updatedList
    }
}
