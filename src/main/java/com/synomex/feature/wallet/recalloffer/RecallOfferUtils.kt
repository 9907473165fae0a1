/*
 * Fetches the subscription goods list over gRPC with a fixed source of 0, keeps goods from
 * official channels only, and takes the first of them. A coroutine then preloads that product's
 * store details and passes block the wallet bean and the raw item. The coroutine is stored in job,
 * so a later call with forceRefresh cancels it before querying again. callback runs on both
 * success and failure, but block is never called on failure.
 */
package com.synomex.feature.wallet.recalloffer

import app.log.LogHub
import app.pay2.isOfficialChannel
import com.obronix.grpc.model.pay.SubscribeGoodsItemBinding
import com.synomex.base.grpc.GrpcManager
import com.synomex.feature.pay.PayFacade
import com.synomex.feature.wallet.model.ProductDetailsSelf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object RecallOfferUtils {

    /**
     * Holds only the most recent lookup; each non-empty success overwrites it, so older jobs can
     * no longer be cancelled here.
     */
    var job: Job = Job()

    // 查询召回订阅商品
    suspend fun getRecallOfferSubscription(
        viewModelScope: CoroutineScope,
        forceRefresh: Boolean = false,
        callback: (() -> Unit)? = null,
        block: (ProductDetailsSelf?, SubscribeGoodsItemBinding?) -> Unit
    ) {
        if (forceRefresh) {
            job.cancel()
        }
        val source = 0
        LogHub.payLog.i("getRecallOfferSubscription: 查询接口 source:$source")
        GrpcManager.getPaymentService().getSubscribeGoodsList(source)
            .execute()
            .handle({ rsp ->
                callback?.invoke()
                val items = rsp.data.channelSubscribeListList.filter { it.isOfficialChannel }
                    .flatMap { it.subscribeGoodsList }
                // An empty result still calls block with two nulls, so callers can tell "nothing
                // to offer" apart from a failure.
                if (items.isNullOrEmpty()) {
                    block(null, null)
                }else{
                    items.firstOrNull()?.let {
                        job = viewModelScope.launch {
                            PayFacade.subscriptionRepository.preSubscriptionRecallOfferGoods(listOf(it.productId)) {}
                            // Details are read from the flow's current value after preloading; if
                            // the product is not found, block gets a null bean with the item.
                            val details = PayFacade.subscriptionRepository.channelGoodsFlow.value
                                .find { details -> details.productId == it.productId }
                            block(details?.let { d -> PayFacade.toWalletBean(d.subscriptionOfferDetails, it, d) }, it)
                        }
                    }
                }
            }, { failure ->
                LogHub.payLog.e("getRecallOfferSubscription: $failure")
                callback?.invoke()
            })
    }

}
