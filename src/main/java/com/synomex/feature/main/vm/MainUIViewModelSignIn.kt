package com.synomex.feature.main.vm

import com.synomex.base.db.mkv.AccountManager
import com.synomex.feature.db.LoginHelper
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

// MainUIViewModel's sign-in, beside the class.

/**
 * 登录并刷新用户 token
 */
suspend fun MainUIViewModel.signIn(signInCall: () -> Unit, loginSuccess: () -> Unit) {
    LoginHelper.signIn({ signInCall() }, {
        // LoginAfterTodoAction: the start-up schedule, then the caller's success.
        viewModelScope.launch { loginAfterTodo() }
        loginSuccess.invoke()
    })
    // This runs once LoginHelper.signIn returns, independent of whether loginSuccess was
    // invoked.
    LoginHelper.refreshUserToken({}, { accessToken, refreshToken ->
        AccountManager.setAccessToken(accessToken)
        AccountManager.setRefreshToken(refreshToken)
    })
}
