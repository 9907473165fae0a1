/*
 * Applied to a car list, returns a new list dropping every car whose carId matches, duplicates
 * included, with the rest in their original order.
 */
package com.obronix.av.room.customization.viewmodel

import com.obronix.grpc.model.customization.CarInfoBinding

class CarFilterById(private val carId: Long) : Function1<List<CarInfoBinding>, List<CarInfoBinding>>{
    override fun invoke(currentList: List<CarInfoBinding>): List<CarInfoBinding> {
        val updatedList = mutableListOf<CarInfoBinding>()
        currentList.forEach { item -> if (item.carId != carId) updatedList.add(item) }
        return updatedList
    }
}
