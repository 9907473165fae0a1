/*
 * Receives the Int reply of a follow and writes it into the row's flow state.
 */
package com.synomex.feature.main.ui.me.funs

import com.synomex.feature.main.ui.me.funs.model.FansListItem

internal class MeFansPageScreenSetValue(
    private val item: FansListItem,
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        item.flow.value = value
    }
}
