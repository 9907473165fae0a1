/*
 * Turns the result of an auth token request into a next step: success starts signUpGoogle on the
 * view model, and failure shows the message as a toast.
 */
package com.synomex.feature.user

import androidx.compose.runtime.MutableState
import com.synomex.base.utils.ToastHelper
import libx.auth.base.login.AuthFailedType
import libx.auth.base.login.AuthTokenCallback
import libx.auth.base.login.LibxAuthToken

internal class BindAccountsAuthCallback(
    private val viewModel: UserBindAccountsViewModel,
    private val phoneNumberState: MutableState<String>
) : AuthTokenCallback {
    override fun onAuthTokenSuccess(libxAuthToken: LibxAuthToken) {
        // countryCode takes the phone-number state's value as it is when the callback fires, not
        // when this object is built.
        viewModel.signUpGoogle(
            account = libxAuthToken.token,
            token = libxAuthToken,
            countryCode = phoneNumberState.value
        )
    }

    override fun onAuthFailed(failMsg: String?, authFailedType: AuthFailedType) {
        ToastHelper.showToast(message = failMsg.toString())
    }
}
