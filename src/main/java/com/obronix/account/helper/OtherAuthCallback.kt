/*
 * Turns the auth library's token callback for other providers into the result of a suspended
 * coroutine, resuming it with a ThirdPartyAuthTokenResult tagged OtherLogin. On failure the result
 * carries the library's error text and failure type. On success it carries the token and the oid
 * from the extra payload, with an empty account name.
 */
package com.obronix.account.helper

import com.obronix.account.bean.LoginType
import com.obronix.account.bean.ThirdPartyAuthTokenResult
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import libx.auth.base.login.AuthFailedType
import libx.auth.base.login.AuthTokenCallback
import libx.auth.base.login.LibxAuthToken
import libx.auth.base.login.LibxAuthUser
import app.log.LogHub

class OtherAuthCallback(
    private val continuation: CancellableContinuation<ThirdPartyAuthTokenResult>
) : AuthTokenCallback {
    override fun onAuthFailed(errorInfo: String?, type: AuthFailedType) {
        LogHub.getMainLog().i("onAuthFailed:???? errorInfo:$errorInfo authFailedType:${type.name} ordinal:${type.ordinal}")
        continuation.resume(
            ThirdAuthHelper.createFailureResult(
                LoginType.OtherLogin,
                errorInfo,
                type
            )
        )
    }

    override fun onAuthTokenSuccess(token: LibxAuthToken) {
        // The extra payload is written in full into the main log.
        LogHub.getMainLog().i("onAuthTokenSuccess: 成功 ${token.extra}")
        // The oid is read only when extra is a LibxAuthUser; otherwise it is empty.
        val oid = (token.extra as? LibxAuthUser)?.oid ?: ""
        continuation.resume(
            ThirdAuthHelper.createSuccessResult(
                LoginType.OtherLogin,
                token.token,
                oid,
                ""
            )
        )
    }
}
