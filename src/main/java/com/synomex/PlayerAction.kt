package com.synomex

import com.synomex.base.utils.AppDispatchers
import kotlinx.coroutines.launch

/**
 * ShortVideoApp's background action (AppLifecycleHandler.backgroundAction): each move to the
 * background is reported to the server, as AppShutdownAction reports each return to the front.
 * kind is the index the app's start passes.
 */
class PlayerAction(private val kind: Int) : () -> Unit {
    override fun invoke() {
        AppDispatchers.mainScope().launch { reportLeaveApp() }
    }
}
