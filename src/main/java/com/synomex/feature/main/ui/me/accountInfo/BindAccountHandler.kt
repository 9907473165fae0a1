/*
 * Handles a bind-account response. It logs the response, tells the view model binding has
 * finished, then sends a SetPageEvent carrying the response's intoSetPage value.
 */
package com.synomex.feature.main.ui.me.accountInfo

import app.log.LogHub
import com.obronix.grpc.model.user.BindAccountRespBinding
import com.synomex.feature.main.ui.me.accountInfo.AccountInfoViewModel.UiEvent

class BindAccountHandler(
    private val `$viewModel`: AccountInfoViewModel,
) : (BindAccountRespBinding) -> Unit {
    override fun invoke(res: BindAccountRespBinding) {
        LogHub.mainLog.i("Account Info bindAccount : $res")
        val viewModel = `$viewModel`
        // boundFinish is called before the page event is sent.
        viewModel.boundFinish()
        viewModel.sendEvent(UiEvent.SetPageEvent(res.intoSetPage))
    }
}
