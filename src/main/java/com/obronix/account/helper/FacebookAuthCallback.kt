/*
 * Turns the auth library's Facebook token callback into the result of a suspended coroutine,
 * resuming it with a ThirdPartyAuthTokenResult tagged FacebookLogin. On failure the result carries
 * the library's error text and failure type. On success it carries the library token and a user id
 * read from the Facebook SDK's current access token, with an empty account name.
 */
package com.obronix.account.helper

import com.obronix.account.bean.LoginType
import com.obronix.account.bean.ThirdPartyAuthTokenResult
import com.facebook.AccessToken
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import libx.auth.base.login.AuthFailedType
import libx.auth.base.login.AuthTokenCallback
import libx.auth.base.login.LibxAuthToken
import app.log.LogHub

class FacebookAuthCallback(
    private val continuation: CancellableContinuation<ThirdPartyAuthTokenResult>
) : AuthTokenCallback {
    override fun onAuthFailed(errorInfo: String?, type: AuthFailedType) {
        LogHub.getMainLog().i("authGoogleon AuthFailed::???? errorInfo:$errorInfo authFailedType:${type.name} ordinal:${type.ordinal}")
        continuation.resume(
            ThirdAuthHelper.createFailureResult(
                LoginType.FacebookLogin,
                errorInfo,
                type
            )
        )
    }

    override fun onAuthTokenSuccess(token: LibxAuthToken) {
        LogHub.getMainLog().i("facebook onAuthTokenSuccess: ")
        // The id comes from the SDK's global current token, not from the library token; with no
        // current token it is empty.
        val oid = AccessToken.getCurrentAccessToken()?.userId ?: ""
        // A cancelled continuation ignores this resume, and a second resume throws
        // IllegalStateException.
        continuation.resume(
            ThirdAuthHelper.createSuccessResult(
                LoginType.FacebookLogin,
                token.token,
                oid,
                ""
            )
        )
    }
}
