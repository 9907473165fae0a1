/*
 * Bridges an auth token callback to the bind-accounts view model; failures only surface as a
 * toast.
 */
package com.synomex.feature.user

import androidx.compose.runtime.MutableState
import com.synomex.base.utils.ToastHelper
import libx.auth.base.login.AuthFailedType
import libx.auth.base.login.AuthTokenCallback
import libx.auth.base.login.LibxAuthToken

/**
 * 账号绑定回调
 */
class BindAccountCallback(
    val viewModel: UserBindAccountsViewModel,
    val inputState: MutableState<String>
) : AuthTokenCallback {

    override fun onAuthTokenSuccess(token: LibxAuthToken) {
        val tk = token.token
        // inputState.value is read when the callback fires, so the text typed by then is sent, not
        // the text present when this callback was built.
        viewModel.signUpGoogle(tk, token, inputState.value)

    }

    override fun onAuthFailed(msg: String?, type: AuthFailedType) {
        ToastHelper.show(msg.toString())

    }
}
