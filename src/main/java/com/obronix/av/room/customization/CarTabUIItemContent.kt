/*
 * Renders one car grid cell from the item at an index. It casts that item to CarInfoBinding and
 * passes it to showCarItem, along with select and change-request callbacks that each hold the view
 * model and the item.
 */
package com.obronix.av.room.customization

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

import com.obronix.grpc.model.customization.CarInfoBinding

internal class CarTabUIItemContent(
    private val items: List<*>,
    private val viewModel: CustomizationViewModel
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        // The cast throws ClassCastException if the element at this index is not a CarInfoBinding.
        val item = items[index] as CarInfoBinding
        showCarItem(
            carInfo = item,
            onSelected = CarTabUISelectCar(viewModel, item),
            onRequestChange = CarTabUIRequestChange(viewModel, item)
        )
    }
}
