/*
 * Fetches subscribe popup goods over gRPC and passes a successful response to
 * SubscribePopupResponseHandler, which launches processSubscriptionChannels in the caller's scope.
 * That function passes the official channels' product ids, together with subscribeState, to the
 * subscription repository's preCheck. It then re-runs processSubscriptionResult for each value
 * subscribeState holds.
 */
package com.synomex.feature.pay.usecase

import androidx.lifecycle.viewmodel.internal.CloseableCoroutineScope
import com.obronix.grpc.model.pay.ChannelSubscribeItemBinding
import com.obronix.grpc.model.pay.GetPointSubscribeGoodsRspBinding
import com.synomex.base.grpc.GrpcManager
import com.synomex.feature.pay.PayFacade
import app.function.n
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import app.log.LogHub
import paychannel.isOfficialChannel

class PayWallDialogUseCase() {
    val subscribeState = MutableStateFlow<List<GoogleSubscribeProducts?>>(emptyList())
    suspend fun processSubscriptionChannels(
        channels: List<ChannelSubscribeItemBinding>,
        totalPrice: Float,
        totalRewardAmount: String,
        source: String,
        type: Int,
        callback: n<List<ChannelSubscribeItemBinding>, GetPointSubscribeGoodsRspBinding, Int, Unit>
    ) {
        // distinct means a product listed by several official channels is pre-checked once; two
        // official channels that both carry "p1" yield ["p1"].
        val googleSubscribeGoodsList = channels
            .filter { isOfficialChannel(it) }
            .flatMap { it.subscribeGoodsList }
            .map { it.productId }
            .distinct()
        PayFacade.subscriptionRepository.preCheck(
            googleSubscribeGoodsList,
            subscribeState,
            "preCheckSubscriptionGoods"
        )
        // A StateFlow never completes, so this call suspends until its coroutine is cancelled, and
        // a new state value cancels any processSubscriptionResult run still in progress.
        subscribeState.collectLatest {
            processSubscriptionResult(channels, source, callback, type, totalRewardAmount, totalPrice)
        }
    }

    suspend fun requestGuideInfo(
        scope: CloseableCoroutineScope,
        goodsCode: ArrayList<String?>,
        guideCallback: n<List<ChannelSubscribeItemBinding>, GetPointSubscribeGoodsRspBinding, Int, Unit>,
        onError: (String) -> Unit,
    ) {
        // Exceptions from execute or from the handler are logged and reported through onError,
        // while an API error reports a fixed message without logging.
        try {
            GrpcManager.getPaymentService().getSubscribePopup(goodsCode).execute()
                .handle(
                    SubscribePopupResponseHandler(onError, scope, this, guideCallback),
                    { apiError ->
                        onError.invoke("获取订阅信息失败")
                    }
                )
        } catch (e: Exception) {
            LogHub.getMainLog().e("请求定订阅商品异常: ${e.message}")
            onError.invoke("请求异常: ${e.message}")
        }
    }

}
