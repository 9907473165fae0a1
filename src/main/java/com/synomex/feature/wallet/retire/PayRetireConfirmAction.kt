/*
 * Turns the selected pay channel into a SubscribeMethod when the pay button is clicked, and
 * submits it. The selection is the first entry in state.subscriptionGoodsList whose loading flag
 * is set. That entry's first product supplies the ids and is handed back through
 * dialog.onBackPayLoad. A GpChannel yields a GpSubscriptionMethod and an OtherChannel yields a
 * ThirdPartSubscriptMethod. submitPayment runs in the view model's coroutine scope, and the click
 * is reported on every invoke.
 */
package com.synomex.feature.wallet.retire

import androidx.lifecycle.viewModelScope
import com.synomex.common.stat.mtd.StatMtdClickUtils
import com.obronix.stat.mtd.StatMtdEvents
import com.synomex.feature.wallet.model.ProductDetailsSelf
import com.synomex.feature.wallet.model.ProductDetailsSelfType
import com.synomex.feature.wallet.model.SubscribeMethod
import kotlinx.coroutines.launch
import app.log.LogHub
import app.subscription2.PayChannel

/**
 * 点击支付按钮
 */
class PayRetireConfirmAction(
    val state: RetireViewModel.UiState,
    val dialog: PayRetireDialog,
    val viewModel: RetireViewModel
) : () -> Unit {
    override fun invoke() {
        // Both branches hand the chosen product back to the dialog through this wrapper before
        // anything is submitted.
        val backPayLoad: (ProductDetailsSelf) -> Unit = { dialog.onBackPayLoad(it) }

        // If no entry has loading set, the run block logs and the result is null.
        val subMethod = state.subscriptionGoodsList.find {
            it.loading.value
        }?.let { item ->
            when (item) {
                is PayChannel.GpChannel -> {

                    // The ids default to empty strings and the type defaults to Vip; these
                    // defaults are submitted unchanged when there is no product or no
                    // subscriptionDetail.
                    var planId = ""
                    var productId = ""
                    var offerId = ""

                    var productDetailsSelfType: ProductDetailsSelfType = ProductDetailsSelfType.Vip

                    val product = item.products.firstOrNull()
                    product?.subscriptionDetail?.let {
                        planId = it.basePlanId
                        productId = product.productDetails?.productId ?: ""
                        offerId = it.offerToken

                        // In this branch the product is handed back only when subscriptionDetail
                        // is present.
                        backPayLoad(product)

                        productDetailsSelfType = product.productDetailsSelfType
                    }

                    SubscribeMethod.GpSubscriptionMethod(
                        planId = planId,
                        productId = productId,
                        offerToken = offerId,
                        productDetailsSelfType = productDetailsSelfType
                    )
                }

                is PayChannel.OtherChannel -> {

                    var planId = ""
                    var productId = ""
                    var channelId = ""
                    var methodId = ""

                    var productDetailsSelfType: ProductDetailsSelfType = ProductDetailsSelfType.Vip


                    val product = item.products.firstOrNull()
                    product?.let {

                        // In this branch the product is handed back as soon as it exists, even if
                        // thirdPartyBean is null and the ids stay empty.
                        backPayLoad(product)

                        product.thirdPartyBean?.let {
                            planId = it.planId
                            productId = it.productId
                            channelId = it.channelId
                            methodId = it.methodId

                            productDetailsSelfType = product.productDetailsSelfType

                        }
                    }

                    SubscribeMethod.ThirdPartSubscriptMethod(
                        planId = planId,
                        productId = productId,
                        channelId = channelId,
                        methodId = methodId,
                        productDetailsSelfType = productDetailsSelfType
                    )
                }
            }
        } ?: run {
            LogHub.getMainLog().i("transformMethod: 没有找到被选择的 select")
            null
        }

        // Nothing is submitted when no entry is selected. submitPayment suspends, so it needs the
        // launched coroutine.
        if (subMethod != null) {
            viewModel.viewModelScope.launch {
                dialog.submitPayment(dialog, subMethod)
            }
        }

        // The click is reported whether or not a payment was submitted.
        StatMtdClickUtils.reportClick(StatMtdEvents.RetirePayClick, 0)
    }
}
