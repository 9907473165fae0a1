package runtime

import app.log.LogHub

// Written from its caller (ClipBoardCheckAuthDialog): a check that failed at run time is logged.
object AppRuntimeCheck {
    fun get(): AppRuntimeCheck = this

    fun failed(message: String) {
        LogHub.mainLog.e(message)
    }
}
