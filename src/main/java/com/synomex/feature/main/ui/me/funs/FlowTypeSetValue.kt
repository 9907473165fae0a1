/*
 * Stores the Int handed back by followOther into one row's flow state.
 */
package com.synomex.feature.main.ui.me.funs

import com.synomex.feature.main.ui.me.funs.model.FansListItem

internal class FlowTypeSetValue(
    private val item: FansListItem,
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        item.flow.value = value
    }
}
