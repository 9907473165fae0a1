/*
 * Draws one lazy-grid cell by index: it calls itemContent with items[index] and two actions bound
 * to the view model and that item, passing zero as the changed flags. Both lists must be non-null
 * when the grid calls it.
 */
package com.obronix.av.room.customization.ui

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import com.obronix.av.room.customization.viewmodel.BaseCustomizationViewModel

class GridItemContent(
    private val items: List<Any>?,
    private val itemContent: CommonItemContent?,
    private val viewModel: BaseCustomizationViewModel<out Any>
) : Function4<LazyGridItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyGridItemScope, index: Int, composer: Composer, changed: Int) {

        val item = items!![index]
        itemContent!!.invoke(
            item,
            ViewModelInvokeAction(viewModel, item),
            ViewModelBooleanAction(viewModel, item),
            composer,
            0
        )
    }

}
