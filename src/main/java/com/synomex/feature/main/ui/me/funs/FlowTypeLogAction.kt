package com.synomex.feature.main.ui.me.funs

import com.synomex.feature.main.ui.me.funs.model.FansListItem
import com.synomex.log.AppLog

/**
 * Logs each status value handed in, then stores it as FlowTypeSetValue does.
 */
internal class FlowTypeLogAction(
    private val item: FansListItem,
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        AppLog.logger().d("FlowTypeScreen:  是否调用了" + value)
        item.flow.value = value
    }
}
