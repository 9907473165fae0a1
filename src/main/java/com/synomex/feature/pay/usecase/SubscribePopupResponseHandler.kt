/*
 * Success callback for the subscribe popup request. It drops channels while the feature toggle is
 * on and rejects unusable responses through onError. Otherwise it launches channel processing in
 * the given scope.
 */
package com.synomex.feature.pay.usecase

import com.obronix.grpc.model.pay.ChannelSubscribeItemBinding
import com.obronix.grpc.model.pay.GetPointSubscribeGoodsRspBinding
import com.synomex.base.utils.FeatureToggle
import com.lanvalix.cake.core.ApiResource
import app.function.n
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.log.LogHub

class SubscribePopupResponseHandler(
    val onError: (String) -> Unit,
    val scope: CoroutineScope,
    val useCase: PayWallDialogUseCase,
    val guideCallback: n<List<ChannelSubscribeItemBinding>, GetPointSubscribeGoodsRspBinding, Int, Unit>
) : Function1<ApiResource.Success<GetPointSubscribeGoodsRspBinding>, Unit> {
    override fun invoke(response: ApiResource.Success<GetPointSubscribeGoodsRspBinding>) {
        LogHub.getMainLog().i("服务器下发 指定订阅商品 getSubscribePopup ${response}")
        // While the toggle is on, the channel with id "2" is left out
        val subscribeList = if (FeatureToggle.isEnabled()) {
            response.data.channelSubscribeListList.filter { item ->
                item.id != "2"
            }
        } else {
            response.data.channelSubscribeListList
        }
        // The same source value is passed twice: once as a string for the source label and once as
        // the integer type.
        val source = response.data.source
        // A source of 2 also needs a positive total price: source 2 with totalPrice 0 reports an
        // error and stops, while source 1 with totalPrice 0 goes on.
        if (subscribeList.isEmpty() || (source == 2 && response.data.totalPrice <= 0f)) {
            onError.invoke("没有可用的订阅商品")
            return
        }
        // invoke is not a suspend function, so a coroutine is launched. That coroutine keeps
        // collecting subscription state until the scope is cancelled.
        scope.launch {
            useCase.processSubscriptionChannels(
                subscribeList,
                response.data.totalPrice,
                response.data.totalRewardAmount,
                source.toString(),
                source,
                guideCallback
            )
        }
    }
}
