/*
 * Turns an SsoRequestListener success callback into the result of a suspended coroutine by
 * resuming the held continuation with an Outcome.
 */
package com.lanvalix.gim.sdk.sso

import com.lanvalix.corelib.mnet.MNetError
import net.lorlelix.Outcome
import net.lorlelix.SsoRequestListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class MNetDataCallback(val continuation: Continuation<Outcome<ByteArray>>) :
    SsoRequestListener() {

    override fun onSuccess(bs: ByteArray?) {
        if (bs != null) {
            continuation.resume(Outcome.Success(bs))
        } else {
            // A null payload still resumes the coroutine, as a Failure carrying NoError's code.
            continuation.resume(Outcome.Failure(MNetError.NoError.code))
        }
    }

}
