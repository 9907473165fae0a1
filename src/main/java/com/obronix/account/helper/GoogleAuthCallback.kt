/*
 * Turns the auth library's Google token callback into the result of a suspended coroutine,
 * resuming it with a ThirdPartyAuthTokenResult tagged GoogleLogin. On failure the result carries
 * the library's error text and failure type. On success the token comes from the library token,
 * and the user id and account name come from its extra payload.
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

class GoogleAuthCallback(
    private val continuation: CancellableContinuation<ThirdPartyAuthTokenResult>
) : AuthTokenCallback {
    override fun onAuthFailed(errorInfo: String?, type: AuthFailedType) {
        LogHub.getMainLog().i("authGoogleon AuthFailed::???? errorInfo:$errorInfo authFailedType:${type.name} ordinal:${type.ordinal}")
        continuation.resume(
            ThirdAuthHelper.createFailureResult(
                LoginType.GoogleLogin,
                errorInfo,
                type
            )
        )
    }

    override fun onAuthTokenSuccess(token: LibxAuthToken) {
        LogHub.getMainLog().i("Google SignIn onAuthTokenSuccess: ")
        // Both values are read only when extra is a LibxAuthUser; a null or other extra gives
        // empty strings for id and name.
        val oid = (token.extra as? LibxAuthUser)?.oid ?: ""
        val account = (token.extra as? LibxAuthUser)?.userName ?: ""
        // Here the account name is passed as the fourth argument, where the Facebook and other
        // callbacks pass an empty string.
        continuation.resume(
            ThirdAuthHelper.createSuccessResult(
                LoginType.GoogleLogin,
                token.token,
                oid,
                account
            )
        )
    }
}
