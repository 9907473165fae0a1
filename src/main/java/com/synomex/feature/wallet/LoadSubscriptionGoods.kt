/*
 * Takes the group ids from the goods response, asks PayRepository to preload their subscription
 * details, then rebuilds the wallet goods on each details emission.
 */
package com.synomex.feature.wallet

import com.lanvalix.cake.core.ApiResource as ApiResult
import com.obronix.grpc.model.pay.GetGoodsListRspBinding
import com.synomex.feature.pay.PayRepository
import kotlinx.coroutines.flow.collectLatest

internal suspend fun loadSubscriptionGoods(result: ApiResult.Success<GetGoodsListRspBinding>, viewModel: WalletViewModel) {
    val subscriptionGroupIds = result.data.goodsGroupInfoList.map { it.groupId }
    PayRepository.preloadSubscriptionGoods(subscriptionGroupIds)


    // Suspends for as long as the flow is collected, and a new emission cancels an unfinished
    // apply before the next one starts.
    PayRepository.subscriptionDetailsFlow.collectLatest { subscriptionDetailsList ->
        applySubscriptionGoods(subscriptionDetailsList, result, viewModel)
    }
}
