/*
 * Reacts to a GoSignOut bus event by logging it and calling resetPageDataForSwitchAccount on the
 * shared SquareViewModel.
 */
package com.synomex.feature.main.ui.square

import app.log.LogHub
import com.synomex.base.common.eventbus.GoSignOut

internal class GoSignOutHandler(
    val model: SquareViewModel
) : suspend (Any) -> Unit {
    override suspend operator fun invoke(value: Any) {
        // The cast throws ClassCastException for anything but GoSignOut, so this handler relies on
        // a GoSignOut-only flow feeding it.
        val it = value as GoSignOut
        LogHub.mainLog.i("initEventBus: GoSignOut")
        model.resetPageDataForSwitchAccount()
    }
}
