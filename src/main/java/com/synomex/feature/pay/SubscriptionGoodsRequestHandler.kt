/*
 * Handles a successful subscribe-goods response. It logs the response and drops channel id "2"
 * while FeatureToggle is enabled. It then either reports an empty result through onEmpty or
 * launches requestPointSubscribeGoodsBlock with resultCallback.
 */
package com.synomex.feature.pay

import app.subscription2.PayChannel
import com.obronix.grpc.model.pay.GetPointSubscribeGoodsRspBinding
import com.lanvalix.cake.core.ApiResource
import com.synomex.base.utils.AppDispatchers
import com.synomex.base.utils.FeatureToggle
import kotlinx.coroutines.launch
import app.log.LogHub

internal class SubscriptionGoodsRequestHandler(
    private val onEmpty: (String) -> Unit,
    private val resultCallback: (Int, String, List<PayChannel>) -> Unit,
) : (ApiResource.Success<GetPointSubscribeGoodsRspBinding>) -> Unit {
    override fun invoke(success: ApiResource.Success<GetPointSubscribeGoodsRspBinding>) {
        val stringBuilder = StringBuilder()
        stringBuilder.append("服务器下发 指定订阅商品 getSubscribePopup ")
        stringBuilder.append(success)

        LogHub.mainLog.i(stringBuilder.toString())
        val rsp = success.data as GetPointSubscribeGoodsRspBinding

        val list = if (FeatureToggle.isEnabled()) {
            rsp.channelSubscribeListList.filter { item -> item.id != "2" }
        } else {
            rsp.channelSubscribeListList
        }
        val source = rsp.source
        // The emptiness check runs after the filter, so a response whose only channel has id "2"
        // counts as empty while the toggle is on.
        if (list.isEmpty()) {
            onEmpty("没有可用的订阅商品")
        } else {
            // launch returns at once, so invoke finishes before the block and before
            // resultCallback runs.
            AppDispatchers.scope().launch {
                requestPointSubscribeGoodsBlock(list, success, source, resultCallback)
            }
        }
    }
}
