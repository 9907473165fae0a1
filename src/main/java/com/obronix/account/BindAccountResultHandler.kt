/*
 * Acts as the callback for a bind-account response: it saves the uid and both tokens to
 * AccountManager, then runs the view model's post-login step in its scope.
 */
package com.obronix.account

import androidx.lifecycle.viewModelScope
import com.obronix.grpc.model.user.BindAccountRespBinding
import com.synomex.base.db.mkv.AccountManager
import kotlinx.coroutines.launch

class BindAccountResultHandler(
    private val viewModel: BindAccountViewModel
) : ((BindAccountRespBinding) -> Unit) {

    override fun invoke(bindAccountResp: BindAccountRespBinding) {
        AccountManager.setUid(bindAccountResp.uid)
        // Absent tokens are saved as empty strings.
        AccountManager.setAccessToken(bindAccountResp.accessToken?.token.orEmpty())
        AccountManager.setRefreshToken(bindAccountResp.refreshToken?.token.orEmpty())

        viewModel.viewModelScope.launch {
            viewModel.afterLoginThird(bindAccountResp)
        }
    }
}
