/*
 * Reacts to a GoSignIn bus event by logging it and calling resetPageDataForSwitchAccount on the
 * shared SquareViewModel.
 */
package com.synomex.feature.main.ui.square

import app.log.LogHub
import com.synomex.base.common.eventbus.GoSignIn

internal class GoSignInHandler(
    val model: SquareViewModel
) : suspend (Any) -> Unit {
    override suspend operator fun invoke(value: Any) {
        // The cast throws ClassCastException for anything but GoSignIn, so this handler relies on
        // a GoSignIn-only flow feeding it.
        val it = value as GoSignIn
        LogHub.mainLog.i("initEventBus: GoSignIn")
        model.resetPageDataForSwitchAccount()
    }
}
