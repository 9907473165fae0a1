/*
 * Sets stayGoodDataGoodExitShow in the view model's state each time PayFacade emits subscription
 * details. collectLatest drops work for an older emission when a newer one arrives. For each
 * channel in stayGoodsData, official channels match product offers against their first goods.
 * Other channels only check whether they have any goods.
 */
package com.synomex.feature.video

import com.synomex.feature.pay.PayFacade
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import app.log.LogHub
import app.pay2.isOfficialChannel

suspend fun observeRetireDialogGoods(viewModel: VideoDetailMainViewModel) {
    PayFacade.subscriptionState.collectLatest { details ->
        val data = viewModel.dataState.value.stayGoodsData ?: return@collectLatest
        data.channelSubscribeListList?.forEach { goods ->
            if (goods.isOfficialChannel) {
                details.forEach {
                    it.subscriptionOfferDetails?.forEach { subscriptionOfferDetail ->
                        LogHub.getMainLog().d("subscriptionOfferDetails it.basePlanId${subscriptionOfferDetail.basePlanId} ")
                        LogHub.getMainLog().d("subscriptionOfferDetails it.offerId${subscriptionOfferDetail.offerId} ")
                    }
                    // Shown only when a product offer matches the first goods' plan and discount
                    val goodExitShow = goods.subscribeGoodsList.firstOrNull()?.let { subscribeGoods ->
                        it.subscriptionOfferDetails?.any { it ->
                            it.basePlanId == subscribeGoods.id && it.offerId == subscribeGoods.discountId
                        }
                    } ?: false
                    // Only a match writes true, and a miss never writes false. With two product
                    // details where only the first matches, the flag is set to true once and stays
                    // true.
                    if (goodExitShow == true) {
                        viewModel.mutableDataState.update { value ->
                            value.copy(
                                stayGoodDataGoodExitShow = goodExitShow,
                            )
                        }
                    }
                }
            } else {
                // This write is unconditional, so each non-official channel replaces any earlier
                // value.
                val goodExitShow = goods.subscribeGoodsList.isNotEmpty()
                viewModel.mutableDataState.update { value ->
                    value.copy(
                        stayGoodDataGoodExitShow = goodExitShow,
                    )
                }
            }
        }
    }
}
