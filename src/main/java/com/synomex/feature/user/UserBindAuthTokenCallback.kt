/*
 * Handles the result of Google sign-in for the bind screen: a failure shows a toast, and a success
 * passes the token, the full token object and the currently typed verification code to bindGoogle.
 */
package com.synomex.feature.user

import androidx.compose.runtime.MutableState
import com.synomex.base.utils.ToastUtils
import libx.auth.base.login.AuthFailedType
import libx.auth.base.login.AuthTokenCallback
import libx.auth.base.login.LibxAuthToken

class UserBindAuthTokenCallback(
    private val model: UserBindAccountsViewModel,
    private val verifyCode: MutableState<String>
) : AuthTokenCallback {
    override fun onAuthFailed(errMsg: String?, failedType: AuthFailedType) {
        // Google 账号获取 token 失败的错误回调
        ToastUtils.showToast(errMsg.toString())
    }

    override fun onAuthTokenSuccess(token: LibxAuthToken) {
        model.bindGoogle(token.token, token, verifyCode.value)
    }
}
