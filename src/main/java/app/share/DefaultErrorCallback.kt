package app.share

import app.log.LogHub

/** ShareHelper's error callback until a screen sets its own: the failed share is logged. */
class DefaultErrorCallback : (Int, Throwable?) -> Unit {
    override fun invoke(action: Int, error: Throwable?) {
        LogHub.mainLog.i("share failed: action $action, $error")
    }
}
