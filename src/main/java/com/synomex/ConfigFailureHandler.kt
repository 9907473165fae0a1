package com.synomex

import com.lanvalix.corelib.CoreLibWrapper

/**
 * ShortVideoApp's session-end action (AppLifecycleHandler.sessionEndAction), run when the app
 * goes to the background and again when it comes back: what the loggers buffered is written out.
 */
class ConfigFailureHandler : () -> Unit {
    override fun invoke() {
        CoreLibWrapper.flushAllLogs()
    }
}
