/*
 * Queries the payment gRPC service for subscription goods, caches the result in
 * SubscriptionRepository and writes it into the caller's Ref holder; the launched job is joined,
 * so the holder is filled before the function returns.
 */
package com.synomex.feature.pay

import app.log.LogHub
import com.obronix.grpc.model.pay.GetSubscribeGoodsListRspBinding
import com.lanvalix.cake.core.ApiResource
import com.synomex.base.grpc.GrpcManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

suspend fun CoroutineScope.fetchAndCacheSubscribeGoodsList(returnValueX: Ref.ObjectRef<GetSubscribeGoodsListRspBinding>) {
    launch {
        val paymentService = GrpcManager.getPaymentService()
        paymentService.getSubscribeGoodsList(2).execute().handle({
            LogHub.getMainLog().i("walletToGetLimitSubscript 2服务器查询下的订阅商品  $it")
            LogHub.getMainLog().i("${SubscriptionRepository.TAG}: fetchAndCacheSubscribeGoodsList success")
            SubscriptionRepository.subscribeGoodsList = it.data
            returnValueX.element = it.data
        }, {
            LogHub.getFeedLog().i("${SubscriptionRepository.TAG}: fetchAndCacheSubscribeGoodsList fail")
            // On failure the cached list is left untouched, but the holder still gets an empty
            // binding, so it is not left unset.
            returnValueX.element = GetSubscribeGoodsListRspBinding()
        })
    }.join()
}
