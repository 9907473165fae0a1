/*
 * Sends both error and timeout callbacks into one handleErrorCode hook, after the inherited
 * metrics and a log line are recorded.
 */
package com.obronix.grpc.tcp

import com.lanvalix.corelib.mnet.Failure
import com.lanvalix.corelib.mnet.MNetError
import app.log.LogHub.mainLog
abstract class ErrorLoggingListener : MetricsRequestListener() {
    abstract fun handleErrorCode(code: Int)

    lateinit var tag: Any

    final override fun onError(failure: Failure?) {
        super.onError(failure)
        logEvent("onError:$failure")
        // A null failure becomes code 0, so in that case subclasses receive 0 as the error code.
        handleErrorCode(failure?.reason ?: 0)
    }

    final override fun onTimeout() {
        super.onTimeout()
        logEvent("onTimeOut")
        handleErrorCode(MNetError.Timeout.code)
    }

    fun logEvent(msg: String) {
        mainLog.i("${javaClass.simpleName}-$msg")
    }
}
