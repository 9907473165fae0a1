/*
 * Wraps the view model as a one-argument function for login responses; each call logs the
 * response, then runs loginThirdStep with it in a coroutine.
 */
package com.synomex.feature.dialog.guidelogin

import androidx.lifecycle.viewModelScope
import app.log.LogHub
import com.obronix.grpc.model.LoginAccountRespBinding
import kotlinx.coroutines.launch

class LoginThirdCallback(
    private val viewModel: MeGuideLoginViewModel
) : Function1<LoginAccountRespBinding, Unit> {

    override fun invoke(response: LoginAccountRespBinding) {
        // 处理登录结果
        LogHub.getDefaultLog().d("loginThirdForUs: $response")
        // Runs in viewModelScope, so the step is cancelled when the view model is cleared.
        viewModel.viewModelScope.launch {
            loginThirdStep(
                response,
                viewModel
            )
        }
    }
}
