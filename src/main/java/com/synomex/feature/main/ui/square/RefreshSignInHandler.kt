/*
 * Reacts to a RefreshSignIn bus event by logging it and calling resetPageDataForSwitchAccount on
 * the shared SquareViewModel.
 */
package com.synomex.feature.main.ui.square

import app.log.LogHub
import com.synomex.base.common.eventbus.RefreshSignIn

internal class RefreshSignInHandler(
    val model: SquareViewModel
) : suspend (Any) -> Unit {
    override suspend operator fun invoke(value: Any) {
        // The cast throws ClassCastException for anything but RefreshSignIn, so this handler
        // relies on a RefreshSignIn-only flow feeding it.
        val it = value as RefreshSignIn
        LogHub.mainLog.i("initEventBus: RefreshSignIn")
        model.resetPageDataForSwitchAccount()
    }
}
