/*
 * Requests subscription goods from the payment service and routes the result through handle, whose
 * first callback gets the success and second the failure. On success every channel and its goods
 * are logged, then loadSubscriptionGoods runs in a new coroutine to process them into the UI
 * state; on failure a fixed message is logged and the state is not touched.
 */
package com.synomex.feature.wallet

import androidx.lifecycle.viewModelScope
import com.obronix.grpc.model.pay.GetSubscribeGoodsListRspBinding
import com.lanvalix.cake.core.ApiResource
import com.synomex.base.grpc.GrpcManager
import kotlinx.coroutines.launch
import app.log.LogHub

/**
 * Logs a summary line, then for each channel its id, experiment data, method list and discount
 * goods, and for each good its ids, description, tag and discount fields; a missing
 * goodsDiscountDesc prints as null through the safe call.
 */
private fun logSubscriptionGoods(
    success: ApiResource.Success<GetSubscribeGoodsListRspBinding>,
) {
    LogHub.getMainLog().i("服务器查询订阅商品:")
    success.data.channelSubscribeListList.forEach { channel ->
        LogHub.getDefaultLog().d("服务器查询订阅商品  channelId: ${channel.id}")
        LogHub.getDefaultLog().d("服务器查询订阅商品  experimentData: ${channel.experimentData}")
        LogHub.getDefaultLog().d("服务器查询订阅商品  channelMethodListList: ${channel.channelMethodListList}")
        LogHub.getDefaultLog().d("服务器查询订阅商品  cbDiscountGoods: ${channel.cbDiscountGoods}")
        channel.subscribeGoodsList.forEach { good ->
            LogHub.getDefaultLog().d(
                "服务器查询订阅商品 subscription Goods:id:${good.id} " +
                        "desc:${good.desc}  productId:${good.productId} " +
                        "good.tag:${good.tag} " +
                        "discountType:${good.discountType} " +
                        "discountId:${good.discountId}   " +
                        "originalPrice:${good.goodsDiscountDesc?.originalPrice}   " +
                        "tag:${good.tag}   " +
                        "discountDesc:${good.goodsDiscountDesc?.discountDesc}"
            )
        }
    }
}

private fun logFetchFailure(failure: ApiResource.Failure) {
    LogHub.getPaymentLog().i("业务获取订阅商品信息失败")
}

// ---------- 主函数 ----------

internal suspend fun WalletViewModelRefactored.fetchSubscription() {
    val result = GrpcManager.getPaymentService().getSubscribeGoodsList(2).execute()
    result.handle({ success ->
        logSubscriptionGoods(success)

        // The loading runs in a separate viewModelScope coroutine, so fetchSubscription can return
        // before the goods reach the UI state, and the work is cancelled with the view model.
        viewModelScope.launch {
            loadSubscriptionGoods(success)
        }
    }, {
        logFetchFailure(it)
    })
}
