/*
 * Turns a successful goods-list response into the paywall's subscription list. It asks
 * PayRepository for details on every group ID and records the first group ID in the UI state. It
 * then collects PayRepository.subscriptionDetailsFlow. On each emission it rebuilds the product
 * list from the response's groups, matching each group to a detail by product ID, and publishes
 * the list to uiStateFlow.
 */
package com.synomex.feature.pay

import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.viewModelScope

import com.obronix.grpc.model.pay.GetGoodsListRspBinding
import app.log.LogHub
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import com.lanvalix.cake.core.ApiResource as ApiResult

class SubscriptionQueryHandler(private val model: PayWallViewModel): Function1<ApiResult.Success<GetGoodsListRspBinding>,Unit> {
    override fun invoke(result: ApiResult.Success<GetGoodsListRspBinding>) {
        LogHub.serverLog().i("服务器查询订阅商品  $result")
        model.viewModelScope.launch {

            PayRepository.fetchGoodsDetails(result.data.goodsGroupInfoList.map  { g -> g.groupId })
            // first() throws NoSuchElementException if the response contains no groups.
            model.uiStateFlow.update { it.copy(editedGoodsIdList = result.data.goodsGroupInfoList.first().groupId) }

            // collectLatest cancels an unfinished rebuild when new details arrive. Collection
            // keeps going until the flow completes or viewModelScope is cancelled.
            PayRepository.subscriptionDetailsFlow.collectLatest { goodsDetailsList ->
                val subscriptionGoodsList = arrayListOf<SubscriptionGoods>()
                result.data.goodsGroupInfoList.forEachIndexed { index, productGroup ->
                    productGroup.goodsInfoList.forEach { productInfo ->
                        //没有商品详情或商品ID与分组ID不一致时跳过
                        if (goodsDetailsList.isEmpty()) {
                            return@forEach
                        }
                        // Details are matched to groups by product ID, not by position.
                        val productDetail = goodsDetailsList.firstOrNull { it.productId == productGroup.groupId } ?: return@forEach
                        // Products for which createSubscriptionGoods returns null are dropped.
                        model.createSubscriptionGoods(productDetail.subscriptionOfferDetails, productInfo, productDetail)?.let { product ->
                            if (subscriptionGoodsList.isEmpty()) {
                                // The first product added in each rebuild is marked selected.
                                product.selected = true
                            }
                            subscriptionGoodsList.add(product)
                        }
                    }
                }
                model.uiStateFlow.update {
                    it.copy(
                        subscriptionGoods = subscriptionGoodsList.toMutableStateList()
                    )
                }
            }
        }
    }
}
