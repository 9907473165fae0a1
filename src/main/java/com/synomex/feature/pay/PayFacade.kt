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
    val subscriptionState = subscriptionRepository.subscriptionState
    val subscriptionGoodsState = subscriptionRepository.subscriptionGoodsState
    val limitDiscountState = subscriptionRepository.limitDiscountState
    val subscriptionStatusState = subscriptionRepository.subscriptionStatusState

    var checkState: Int = -1
    var lastTimestamp: Long = -1L

    suspend fun preCheckSubscriptionGoods(
        subscriptionGoodsList: MutableList<SubscribeGoodsItemBinding>,
    ) {
        subscriptionRepository.checkSubscriptionGoods(
            subscriptionGoodsList,
            SubscriptionRepository.preCheckGoodsState,
            "preCheckSubscriptionGoods"
        )
    }

    suspend fun runInSubscriptionScope() {
        subscriptionRepository.runInSubscriptionScope()
    }

    fun preLoadWalletGoods(lastFunction: () -> Unit) {
        // Runs in the repository's own scope rather than a caller's, so the preload is not
        // cancelled along with a screen. lastFunction is handed to the repository unchanged.
        paymentCoreRepository.scope.launch {
            paymentCoreRepository.walletGoodsPreload(lastFunction)
        }
    }

    /**
     * Argument order differs from the repository's: productDetail goes first, and the goods item's
     * desc is passed separately as the last argument.
     */
    fun toWalletBean(
        billingPackList: MutableList<ProductPackBinding>?,
        goodsInfoItem: SubscribeGoodsItemBinding,
        productDetail: JustProductDetails
    ) = subscriptionRepository.toWalletBean(
        productDetail,
        goodsInfoItem,
        billingPackList,
        goodsInfoItem.desc
    )

    fun getLimitSubscriptForH5(
        defaultGoodsId: Long,
        viewLifecycleScope: LifecycleCoroutineScope,
        onShowToast: (
            errorCode: Int,
            errorMessage: String,
            loadSubscript: (
                () -> Unit,
                () -> Unit
            ) -> Unit,
            loadLimitOffer: () -> Unit) -> Unit,
    ) {
        // Cancel any earlier request first so only the newest limit-offer fetch can call
        // onShowToast. The new job also ends when viewLifecycleScope is cancelled.
        SubscriptionRepository.walletToGetLimitJob?.cancel()
        SubscriptionRepository.walletToGetLimitJob =
            viewLifecycleScope.launch {
                subscriptionRepository.walletToGetLimitSubscriptForH5(
                    defaultGoodsId,
                    onShowToast
                )
            }
    }
}
