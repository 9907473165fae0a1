/*
 * Success callback for the launch pop-up request: it stores the returned pop-up in the wallet UI
 * state only when one is present and its action URL holds non-whitespace text. In any other case
 * the state stays untouched.
 */
package com.synomex.feature.wallet

import com.lanvalix.cake.core.ApiResource as ApiResult
import com.obronix.grpc.model.sysnotify.GetLaunchPopUpRspBinding
import kotlin.text.isNotBlank
import kotlinx.coroutines.flow.update

internal class OnLaunchPopUpResult(
    val viewModel: WalletViewModel,
) : (ApiResult.Success<GetLaunchPopUpRspBinding>) -> Unit {
    override fun invoke(result: ApiResult.Success<GetLaunchPopUpRspBinding>) {
        result.data.popUp?.let {
            if (it.actionUrl.isNotBlank()) {
                viewModel.uiStateMutable.update { state ->
                    state.copy(popUp = it)
                }
            }
        }
    }
}
