/*
 * Receives the result of an auth-token request. A failure shows its message as a toast. A success
 * passes the token and the typed verification code to bindGoogle on the view model.
 */
package com.synomex.feature.user

import androidx.compose.runtime.MutableState

import com.synomex.base.utils.ToastUtils

import libx.auth.base.login.AuthFailedType
import libx.auth.base.login.AuthTokenCallback
import libx.auth.base.login.LibxAuthToken

class GoogleAuthTokenCallback(
    private val model: UserBindAccountsViewModel,
    private val verifyCodeState: MutableState<String>
) : AuthTokenCallback {

    override fun onAuthFailed(msg: String?, authFailedType: AuthFailedType) {
        // Kotlin turns a null message into the text "null".
        ToastUtils.showToast(msg.toString())
    }

    override fun onAuthTokenSuccess(libxAuthToken: LibxAuthToken) {
        model.bindGoogle(libxAuthToken.token, libxAuthToken, verifyCodeState.value)
    }
}
