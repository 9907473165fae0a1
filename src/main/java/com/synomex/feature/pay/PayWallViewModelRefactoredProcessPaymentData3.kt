/*
 * Runs the payment-data step as a suspend function over a scope supplied by the caller. It starts
 * two child coroutines with no ordering between them. One applies the limited discount to the
 * wallet list and starts its countdown. The other requests repeat-buy gold from the same payWallet
 * map.
 */
package com.synomex.feature.pay

import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import libx.android.billing.base.model.api.Goods
import libx.android.billing.base.model.api.PChannel
import app.log.LogHub
/**
 * Suspend block of processPaymentData: loads the limited discount goods and
 * requests the repeat-buy gold goods in parallel.
 */
internal class PayWallViewModelRefactoredProcessPaymentData3(
    private val viewModel: PayWallViewModelRefactored,
    private val payWallet: HashMap<PChannel, List<Goods>>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Launch limit discount check
        scope.launch {
            val limitDiscountData = viewModel.paymentUseCase.getLimitDiscountGoods()
            LogHub.getDefaultLog().d("processPaymentData: limitDiscountData:${limitDiscountData}")
            // When show() is false, nothing changes: the wallet list stays as it is and no
            // countdown starts.
            val isLimitDiscountDataShow = limitDiscountData.show()
            if (isLimitDiscountDataShow) {
                // The current UI wallet list is copied and processed together with payWallet and
                // the discount data; the merged result replaces the list further down.
                val walletBeanList = viewModel.uiState.value.walletBeanList.toMutableList()
                val newWalletBeanList = viewModel.paymentUseCase.processGoldGoods(
                    payWallet,
                    limitDiscountData,
                    walletBeanList
                )
                // The countdown runs in viewModelScope, not the passed scope, so it can outlive
                // this block; when it ends, the goods list is dismissed.
                val overdueTime = limitDiscountData.countdown
                // 启动倒计时更新
                viewModel.countDownUseCase.startCountdown(
                    limitDiscountData,
                    overdueTime,
                    viewModel.viewModelScope,
                    { viewModel.dismissGoodsList() }
                )
                viewModel.uiState.update {
                    it.copy(walletBeanList = newWalletBeanList.toMutableStateList())
                }
            }
        }
        // Launch repeat buy gold
        scope.launch {
            viewModel.requestRepeatBuyGold(payWallet)
        }
    }
}
