/*
 * Gives one entry point for pay features by forwarding to the PaymentCoreRepository and
 * SubscriptionRepository singletons. Its flows and states are those repositories' own objects
 * under other names; for example, subscriptionFlow comes from the payment core repository. The
 * suspend methods run in the caller's coroutine. preLoadWalletGoods and getLimitSubscriptForH5
 * start their own coroutines and return at once.
 */
package com.synomex.feature.pay

import androidx.lifecycle.LifecycleCoroutineScope
import com.obronix.grpc.model.pay.SubscribeGoodsItemBinding
import kotlinx.coroutines.launch
import libx.android.billing.subscribe.JustProductDetails

object PayFacade {
    var goodsCache: Any? = null
    val paymentCoreRepository = PaymentCoreRepository
    val subscriptionRepository = SubscriptionRepository
    val paymentCoreFlow = paymentCoreRepository.walletGoodsFlow
    val walletListState = paymentCoreRepository.goodsState
    val subscriptionFlow = paymentCoreRepository.goodsByChannelFlow
    val subscriptionState = subscriptionRepository.goodsFlow
    val limitDiscountState = subscriptionRepository.purchasedFlow
    val subscriptionStatusState = subscriptionRepository.statusFlow

    /**
     * Both start at -1 and are not changed by any code in this object.
     */
    var checkState: Int = -1
    var lastTimestamp: Long = -1L

    suspend fun preCheckSubscriptionGoods(
        subscriptionGoodsList: List<String>,
    ) {
        // Results are routed into SubscriptionRepository.goodsState, and the string passes along
        // the name of the calling method.
        subscriptionRepository.querySubscriptionDetails(
            subscriptionGoodsList,
            SubscriptionRepository.goodsState,
            "preCheckSubscriptionGoods"
        )
    }

    suspend fun runInSubscriptionScope() {
        subscriptionRepository.runInSubscriptionScope()
    }

    /**
     * Runs in the repository's own scope rather than the caller's, so the load can outlive the
     * screen that asked for it.
     */
    fun preLoadWalletGoods(lastFunction: () -> Unit) {
        paymentCoreRepository.scope.launch {
            paymentCoreRepository.preLoadWalletGoods(lastFunction)
        }
    }

    /**
     * Only reorders the arguments, taking the description text from goodsInfoItem.desc.
     */
    fun toWalletBean(
        billingPackList: List<JustProductDetails.SubscriptionOfferDetails>?,
        goodsInfoItem: SubscribeGoodsItemBinding,
        productDetail: JustProductDetails
    ) = subscriptionRepository.toProductDetailsSelf(
        productDetail,
        goodsInfoItem,
        billingPackList,
        goodsInfoItem.desc
    )

    fun getLimitSubscriptForH5(
        defaultGoodsId: Long,
        viewLifecycleScope: LifecycleCoroutineScope,
        onShowToast: (String?, String?, String?, JustProductDetails.SubscriptionOfferDetails?, SubscribeGoodsItemBinding?) -> Unit,
    ) {
        // Cancelling the stored job first means a second call drops any request still running.
        // Only one limit-discount request is then live, and its result reaches only the newest
        // onShowToast.
        SubscriptionRepository.walletToGetLimitJob?.cancel()
        SubscriptionRepository.walletToGetLimitJob =
            viewLifecycleScope.launch {
                walletToGetLimitSubscriptForH5(
                    defaultGoodsId,
                    onShowToast
                )
            }
    }
}
