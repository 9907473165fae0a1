/*
 * Receives the Int reply of an unfollow and writes it into the row's flow state.
 */
package com.synomex.feature.main.ui.me.funs

import com.synomex.feature.main.ui.me.funs.model.FansListItem

internal class MeFansPageScreenCancelSetValue(
    private val item: FansListItem,
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        item.flow.value = value
    }
}
