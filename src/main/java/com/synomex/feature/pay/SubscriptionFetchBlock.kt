/*
 * Fetches subscription goods through the subscription use case and routes the result to a success
 * or failure handler. On success it logs each channel and its goods, then passes the whole success
 * result to the view model's onRequestComplete in a new viewModelScope coroutine. On failure it
 * only logs the error code and message.
 */
package com.synomex.feature.pay

import androidx.lifecycle.viewModelScope
import com.obronix.grpc.model.pay.GetSubscribeGoodsListRspBinding
import com.obronix.grpc.model.pay.SubscribeGoodsItemBinding
import com.lanvalix.cake.core.ApiResource
import kotlinx.coroutines.launch
import app.log.LogHub
/**
 * 中文：该代码块负责请求订阅商品并分发结果。
 * English: This block requests subscription goods and dispatches results.
 */
internal class SubscriptionFetchBlock(
    private val viewModel: PayWallViewModelRefactored
) {
    // 中文：执行订阅拉取流程。English: Orchestrates subscription fetch.
    suspend fun run() {
        val result = viewModel.subscriptionUseCase.getSubscriptionGoods()
        // The two method references take the success and failure cases of the result.
        result.handle(::onSubscriptionSuccess, ::onSubscriptionFailure)
    }

    // 中文：处理订阅拉取成功。English: Handles successful subscription fetch.
    private fun onSubscriptionSuccess(success: ApiResource.Success<*>) {
        LogHub.main.i("服务器查询订阅商品: $success")
        // The success payload must be a GetSubscribeGoodsListRspBinding; any other type throws
        // here, before any logging or completion.
        val subscriptionModel = success.data as GetSubscribeGoodsListRspBinding

        // This loop only logs: one line per channel, then one per goods item in it. Nothing is
        // changed.
        subscriptionModel.channelSubscribeListList.forEach { binding ->
            LogHub.default.d("支付墙 服务器查询订阅渠道:${binding.id} ")
            val goodsList: List<SubscribeGoodsItemBinding> = binding.subscribeGoodsList
            goodsList.forEach { goodsItem ->
                LogHub.default.d(
                    "支付墙 服务器查询订阅商品:id:${goodsItem.id}  desc:${goodsItem.desc}" +
                        " discountId:${goodsItem.discountId}"
                )
            }
        }

        // Launched so the completion runs in viewModelScope, separate from the caller of run().
        viewModel.viewModelScope.launch {
            viewModel.onRequestComplete(success)
        }
    }

    // 中文：处理订阅拉取失败。English: Handles failed subscription fetch.
    private fun onSubscriptionFailure(failure: ApiResource.Failure) {
        // A failure leaves uiState unchanged and never reaches onRequestComplete.
        LogHub.main.e("获取订阅商品失败: ${failure.errorCode}  ${failure.msg}")
    }
}
