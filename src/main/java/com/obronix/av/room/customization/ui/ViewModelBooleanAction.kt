/*
 * A callback bound to one item that passes the boolean set flag to requestChangeItem on the shared
 * view model.
 */
package com.obronix.av.room.customization.ui

import com.obronix.av.room.customization.viewmodel.BaseCustomizationViewModel

class ViewModelBooleanAction<T>(
    private val viewModel: BaseCustomizationViewModel<T>,
    private val item: T
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        viewModel.requestChangeItem(item, it)
    }
}
