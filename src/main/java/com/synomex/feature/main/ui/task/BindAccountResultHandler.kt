/*
 * Logs each bind-account response, then starts loginThird in the view model's own coroutine scope,
 * so the login step runs after binding without blocking the caller.
 */
package com.synomex.feature.main.ui.task

import androidx.lifecycle.viewModelScope
import com.obronix.grpc.model.user.BindAccountRespBinding
import kotlinx.coroutines.launch
import app.log.LogHub
/**
 * 绑定账号逻辑处理的
 */
class BindAccountResultHandler(
    private val viewModel: EmailBoundTaskViewModel
) : (BindAccountRespBinding) -> Unit {
    override fun invoke(bind: BindAccountRespBinding) {
        LogHub.get().i("Account Info bindAccount : $bind")

        viewModel.apply {
            // viewModelScope ties the launched job to the view model, so clearing it cancels a
            // pending loginThird.
            viewModelScope.launch {
                loginThird()
            }
        }
    }
}
