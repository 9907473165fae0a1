/*
 * Fetches the retention-dialog subscription goods from the payment service, stores the whole
 * response in the view model's data state, and passes the collected product ids to
 * CheckRetireGoodsSubscription, launched in the caller's scope. After the request is handled, and
 * whatever its outcome, observeRetireDialogGoods starts in the view model's scope.
 */
package com.synomex.feature.video

import androidx.lifecycle.viewModelScope
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.utils.FeatureToggle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.log.LogHub
/**
 * 协程：业务获取挽留弹窗订阅商品信息
 */
internal class CheckRetireDialogGoodsCoroutine(
    private val model: VideoDetailMainViewModel,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val paymentService = GrpcManager.getPaymentService()
        // The failure callback is empty, so nothing is stored or launched here on error. The
        // observer launched at the end still starts.
        paymentService.getPointSubscribeGoods(listOf(1)).execute().handle(
            onSuccess = { value ->
                LogHub.getMainLog().i("业务获取挽留弹窗订阅商品信息 checkRetireDialogGoods$value")
                val productIds = mutableSetOf<String>()
                val goodsList = if (FeatureToggle.isEnabled()) {
                    val rsp = value.data
                    // 开关打开时排除 id 为 "2" 的渠道
                    rsp.channelSubscribeListList
                        .filter { it.id != "2" }
                } else {
                    // With the toggle off, every channel contributes product ids. stayGoodsData
                    // always receives the unfiltered response either way.
                    val rsp = value.data
                    rsp.channelSubscribeListList
                }

                for (item in goodsList) {
                    // The set drops repeats, so an id listed under two channels is passed on once.
                    productIds.addAll(item.subscribeGoodsList.map { it.productId })
                }

                model.mutableDataState.update { s: VideoDetailMainDataUiState -> s.copy(
                        stayGoodsData = value.data
                    ) }

                scope.launch { CheckRetireGoodsSubscription(productIds) }
            },
            onFailure = { }
        )

        model.viewModelScope.launch {
            observeRetireDialogGoods(model)
        }
    }
}
