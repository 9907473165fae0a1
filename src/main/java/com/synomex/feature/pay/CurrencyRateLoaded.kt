/*
 * Handles a successful currency rate response by logging it, then copying rate, currency and
 * decimal places into the view model's UI state through an atomic update.
 */
package com.synomex.feature.pay

import com.obronix.grpc.model.pay.GetCurrencyRateResponseBinding
import app.log.LogHub
import kotlinx.coroutines.flow.update

import com.lanvalix.cake.core.ApiResource as ApiResult

class CurrencyRateLoaded(private val viewModel: PayWallViewModel) : (ApiResult.Success<GetCurrencyRateResponseBinding>) -> Unit {
    override fun invoke(data: ApiResult.Success<GetCurrencyRateResponseBinding>) {
        LogHub.rateLogger().i("PayWallViewModel 获取汇率情况: $data")
        // Only a response head code of 0 changes state; a null head or any other code keeps the
        // previous values.
        if (data.value.rspHead?.code == 0) {
            viewModel._uiState.update {
                it.copy(
                    refRate = data.value.rate,
                    currency = data.value.currency,
                    decimalPlaces = data.value.decimal
                )
            }
        }
    }
}
