/*
 * Reacts to each payment core emission by loading wallet goods with the coin discount, starting
 * the discount countdown, then asking the UI to check the repeat-buy gold pack dialog. On the
 * first emission goods load at once with an empty discount, then reload once the discount request
 * succeeds and reports show.
 */
package com.synomex.feature.wallet

import androidx.lifecycle.viewModelScope
import com.obronix.grpc.api.ApiPaymentService
import com.obronix.grpc.model.pay.GetLimitDiscountGoodsRspBinding
import com.synomex.base.grpc.GrpcManager
import com.synomex.feature.pay.PayFacade
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal suspend fun fetchGoldSourceFlow(viewModel: WalletViewModelRefactored) {
    PayFacade.paymentCoreFlow.collectLatest { newCore ->
        // On the first emission, show the goods with an empty discount before the discount request returns
        if (viewModel.firstLoad) {
            // Cleared before the launch so later emissions skip the empty-discount load.
            viewModel.firstLoad = false
            val emptyDiscount = GetLimitDiscountGoodsRspBinding()
            viewModel.viewModelScope.launch { viewModel.fetchGoods(newCore, emptyDiscount) }
        }
        val result = ApiPaymentService.CoinDiscountFetcher
            .getCoinDiscountGoods(GrpcManager.getPaymentService())
            .execute()
        // Goods reload and the countdown starts only on success with show() true; failures are
        // ignored.
        result.handle({ success ->
            if (success.data.show()) {
                val discount = success.data
                viewModel.viewModelScope.launch { viewModel.fetchGoods(newCore, discount) }
                val countdown = success.data.countdown
                viewModel.countDownUseCase.startCountdown(
                    success.data,
                    countdown,
                    viewModel.viewModelScope,
                    viewModel::onCountDownTick
                )
            }
        }, { })
        // Sent on every emission, whether or not the discount request succeeded.
        viewModel.sendEvent(WalletViewModelRefactored.WalletEvent.CheckRepeatBuyGoldPackDialogEvent(newCore))
    }
}
