/*
 * Hands the subscription response, a copy of the current wallet list and viewModelScope to
 * subscriptionUseCase together with two callbacks. The first publishes the processed list and the
 * default channel id to the UI state; the second reacts to per-item refresh events.
 */
package com.synomex.feature.wallet

import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.viewModelScope
import com.obronix.grpc.model.pay.GetSubscribeGoodsListRspBinding
import com.lanvalix.cake.core.ApiResource
import com.synomex.feature.pay.usecase.SubscriptionUseCase
import com.synomex.feature.wallet.model.ProductDetailsSelf
import com.synomex.feature.wallet.model.WalletBean
import kotlinx.coroutines.flow.update
import app.pay.PayEvent
import app.subscription.RefreshState2

/**
 * 处理订阅商品成功结果（使用 UseCase 抽离的业务逻辑）
 */
internal suspend fun WalletViewModelRefactored.loadSubscriptionGoods(
    success: ApiResource.Success<GetSubscribeGoodsListRspBinding>
) {
    // 委托给 UseCase 处理
    subscriptionUseCase.processSubscriptionGoods(
        success.data,
        ArrayList(uiState.value.walletBeanList),
        viewModelScope,
        { list -> applySubscriptionGoods(success, list) },
        { action, item -> handleItemAction(action, item) }
    )
}

/**
 * 处理订阅项刷新事件
 */
private fun WalletViewModelRefactored.handleItemAction(
    action: RefreshState2,
    goodsDetails: ProductDetailsSelf
) {
    // Only RefreshGoodSubscription events are handled; any other RefreshState2 value is ignored.
    if (action is RefreshState2.RefreshGoodSubscription) {
        // 使用 SubscriptionUseCase 的方法处理倒计时完成
        val updatedList = ArrayList(uiState.value.walletBeanList)
        // The use case works on a fresh copy of the state list, and its result replaces the state
        // list as a whole.
        val resultList = subscriptionUseCase.itemCountDownFinish(goodsDetails, updatedList)
        uiState.update {
            it.copy(walletBeanList = resultList.toMutableStateList())
        }
    }
}

/**
 * 设置订阅商品列表
 */
private fun WalletViewModelRefactored.applySubscriptionGoods(
    success: ApiResource.Success<GetSubscribeGoodsListRspBinding>,
    walletBeanList: List<WalletBean>
) {
    // The copy is taken first, so clearing the state-held list next does not touch the entries
    // being published.
    val list = ArrayList(walletBeanList)
    // The old list is emptied in place before update swaps in the new one.
    uiState.value.walletBeanList.clear()
    uiState.update {
        it.copy(
            walletBeanList = list.toMutableStateList(),
            defaultChannelId = success.data.defaultChannelId,
            pageState = if (walletBeanList.isEmpty() && uiState.value.walletBeanList.isEmpty()) {
                // After the clear above, the state list is empty when this is evaluated, so an
                // empty processed list always yields Failure2.
                PayEvent.Failure2
            } else {
                PayEvent.Loading
            }
        )
    }
}
