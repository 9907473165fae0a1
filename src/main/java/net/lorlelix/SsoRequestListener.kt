/*
 * Logs under the subclass's name and turns network errors and timeouts into Outcome.Failure. It
 * resumes the continuation of the MNetDataCallback that the subclass must also implement. If the
 * subclass does not implement it, the cast throws ClassCastException.
 */
package net.lorlelix

import com.lanvalix.corelib.mnet.Failure
import com.lanvalix.corelib.mnet.MNetError
import com.lanvalix.corelib.mnet.listener.OnRequestCompleteListener
import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.sso.MNetDataCallback
import kotlin.coroutines.resume

abstract class SsoRequestListener : OnRequestCompleteListener() {

    fun logMessage(desc: String) {
        GimLog.im.i("${javaClass.simpleName}-$desc")
    }

    /**
     * A null failure resumes with error code 0, and the message stays at its default empty string.
     */
    override fun onError(failure: Failure?) {
        logMessage("onError:$failure")
        (this as MNetDataCallback).continuation.resume(
            Outcome.Failure(
                errorCode = failure?.reason ?: 0
            )
        )
    }

    /**
     * A timeout resumes with MNetError.Timeout's code, so callers can tell it apart from other
     * failures by errorCode alone.
     */
    override fun onTimeout() {
        logMessage("onTimeOut")
        (this as MNetDataCallback).continuation.resume(
            Outcome.Failure(
                errorCode = MNetError.Timeout.code
            )
        )
    }
}
