/*
 * Handles a successful currency-rate response by logging it. Only when the header code is 0 does
 * it store rate, currency and decimal in UI state and then ask the view model to convert prices.
 */
package com.synomex.feature.wallet

import com.obronix.grpc.model.pay.GetCurrencyRateResponseBinding
import app.log.LogHub
import kotlinx.coroutines.flow.update
import com.lanvalix.cake.core.ApiResource as ApiResult

/**
 * 获取汇率信息
 */
internal class ExchangeRateHandler(private val model: WalletViewModel) :
    (ApiResult.Success<GetCurrencyRateResponseBinding>) -> Unit {
    override fun invoke(it: ApiResult.Success<GetCurrencyRateResponseBinding>) {
        LogHub.walletLog().i(" WalletViewModel 获取汇率情况: $it")
        if (it.response.rspHead?.code == 0) {
            model.uiState.update { oldData ->
                oldData.copy(
                    priceFate = it.response.rate,
                    currency = it.response.currency,
                    decimal = it.response.decimal
                )
            }
            // Called only after the update, so the new rate, currency and decimal are already in
            // state when conversion starts.
            model.applyPriceConversion()
        }
    }
}
