/*
 * Change-request callback for one fixed car. It forwards the car and the applySelf flag to
 * requestChangeCar on the view model.
 */
package com.obronix.av.room.customization

import com.obronix.grpc.model.customization.CarInfoBinding

internal class CarTabUIRequestChange(
    private val viewModel: CustomizationViewModel,
    private val carInfo: CarInfoBinding
) : (Boolean) -> Unit {
    override fun invoke(applySelf: Boolean) {
        viewModel.requestChangeCar(carInfo, applySelf)
    }
}
