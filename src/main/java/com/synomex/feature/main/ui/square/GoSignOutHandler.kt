package com.synomex.feature.main.ui.square

import log.AppLogger
import com.synomex.base.common.eventbus.GoSignOut

internal class GoSignOutHandler(
    val model: SquareViewModel
) : suspend (Any) -> Unit {
    override suspend operator fun invoke(value: Any) {
        // Sign-out triggers the same page reset; the cast fails if unfiltered values reach here.
        val it = value as GoSignOut
        AppLogger.mainLog.i("initEventBus: GoSignOut")
        model.resetPageDataForSwitchAccount()
    }
}
