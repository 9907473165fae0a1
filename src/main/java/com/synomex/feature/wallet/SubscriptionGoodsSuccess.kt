/*
 * Success callback for the goods list request: it logs the result to the pay log and hands it to
 * loadSubscriptionGoods in a new coroutine.
 */
package com.synomex.feature.wallet

import androidx.lifecycle.viewModelScope
import com.lanvalix.cake.core.ApiResource as ApiResult
import com.obronix.grpc.model.pay.GetGoodsListRspBinding
import app.log.LogHub
import kotlinx.coroutines.launch

internal class SubscriptionGoodsSuccess(
    val viewModel: WalletViewModel,
) : (ApiResult.Success<GetGoodsListRspBinding>) -> Unit {
    override fun invoke(result: ApiResult.Success<GetGoodsListRspBinding>) {
        LogHub.payLog().i("服务器查询订阅商品  $result")
        // The callback itself cannot suspend, so it launches in viewModelScope, where the
        // open-ended collection is cancelled along with the view model.
        viewModel.viewModelScope.launch {
            loadSubscriptionGoods(result, viewModel)
        }
    }
}
