/*
 * A click callback bound to one item; invoking it calls selectItem on the view model with that
 * item.
 */
package com.obronix.av.room.customization.ui

import com.obronix.av.room.customization.viewmodel.BaseCustomizationViewModel

class ViewModelInvokeAction<T>(
    private val viewModel: BaseCustomizationViewModel<T>,
    private val item: T
) : () -> Unit {
    override fun invoke() {
        viewModel.selectItem(item)
    }
}
