/*
 * Writes a reported flow value into the row's flow state, logging the value first.
 */
package com.synomex.feature.main.ui.me.funs

import com.synomex.feature.main.ui.me.funs.model.FansListItem
import app.log.LogHub
internal class FlowTypeLogAction(
    private val item: FansListItem,
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        LogHub.logger().d("FlowTypeScreen:  是否调用了" + value)
        item.flow.value = value
    }
}
