/*
 * No-argument callback that calls selectCar on the view model with one fixed car each time it is
 * invoked.
 */
package com.obronix.av.room.customization

import com.obronix.grpc.model.customization.CarInfoBinding

internal class CarTabUISelectCar(
    private val viewModel: CustomizationViewModel,
    private val carInfo: CarInfoBinding
) : () -> Unit {
    override fun invoke() {
        viewModel.selectCar(carInfo)
    }
}
