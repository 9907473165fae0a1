/*
 * Logs the base plan, offer id and offer token of every store offer, then walks each goods entry
 * of each group in the server response, builds a SubscriptionGoods through the view model when the
 * group id matches a store product id, and publishes the resulting list to the wallet UI state.
 * loadSubscriptionGoods calls it again on every emission of the store details flow.
 */
package com.synomex.feature.wallet

import androidx.compose.runtime.toMutableStateList
import com.lanvalix.cake.core.ApiResource as ApiResult
import com.obronix.grpc.model.pay.GetGoodsListRspBinding
import com.synomex.feature.pay.SubscriptionGoods
import app.log.LogHub
import kotlinx.coroutines.flow.update
import libx.android.billing.subscribe.JustProductDetails

internal suspend fun applySubscriptionGoods(subscriptionDetailsList: List<JustProductDetails>, result: ApiResult.Success<GetGoodsListRspBinding>, viewModel: WalletViewModel) {
    subscriptionDetailsList.forEach {
        it.subscriptionOfferDetails?.forEach { pricingPhase ->
            LogHub.payLog().i("getSubscription: ${pricingPhase.basePlanId}")
            LogHub.payLog().i("getSubscription: offerId ${pricingPhase.offerId}")
            LogHub.testLog().d("test1 getSubscription: ${pricingPhase.offerToken}")
        }
    }

    val list = mutableListOf<SubscriptionGoods>()

    // Each goods group is matched against the product details with the group's product id
    result.data.goodsGroupInfoList.forEachIndexed { interIndex, goodsGroupInfo ->
        goodsGroupInfo.goodsInfoList.forEach { goodsInfo ->
            if (subscriptionDetailsList.isNotEmpty()) {
                // Only the first product with a matching id is used, so later duplicates are
                // ignored.
                val currentOfferDetail = subscriptionDetailsList.firstOrNull { it.productId == goodsGroupInfo.groupId }
                // A group with no details for its product id contributes no goods.
                if (currentOfferDetail != null) {
                    viewModel.buildProductDetailsFor(
                        currentOfferDetail.subscriptionOfferDetails,
                        goodsInfo,
                        currentOfferDetail
                    )?.apply {
                        // The first goods actually added is preselected; when
                        // buildProductDetailsFor returns null, nothing is added and the next built
                        // goods becomes the first.
                        if (list.isEmpty()) {
                            isSelected = true
                        }
                        list.add(this)
                    }
                }
            }
        }
    }
    // The whole list is replaced each time, so an empty details list clears the shown goods.
    viewModel.uiStateMutable.update {
        it.copy(subscriptionGoodsList = list.toMutableStateList())
    }
}
