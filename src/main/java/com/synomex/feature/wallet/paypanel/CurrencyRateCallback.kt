/*
 * Handles a successful currency-rate response. When the response head is present with code 0, it
 * copies rate, currency and decimal into the view model's UI state. It then passes the response to
 * updateCountFate on the IO dispatcher.
 */
package com.synomex.feature.wallet.paypanel

import app.log.LogHub
import com.obronix.grpc.model.pay.GetCurrencyRateResponseBinding
import com.lanvalix.cake.core.ApiResource
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class CurrencyRateCallback(val viewModel: PayPanelViewModel): Function1<ApiResource.Success<GetCurrencyRateResponseBinding>, Unit> {
    override fun invoke(data: ApiResource.Success<GetCurrencyRateResponseBinding>) {
        LogHub.getFeedLog().i("PayPanelViewModel 获取汇率情况: $data")
        val rspHead = data.data.rspHead
        // A null head or any nonzero code leaves the UI state unchanged and launches nothing.
        if (rspHead != null && rspHead.code == 0) {
            viewModel.uiState.update {
                //成功才更新
                it.copy(priceFate = data.data.rate, currency = data.data.currency, decimal = data.data.decimal)
            }
            // Launched in viewModelScope, so this IO work is cancelled when the view model is
            // cleared.
            viewModel.viewModelScope.launch(context= Dispatchers.IO) {
                updateCountFate(viewModel, data)
            }
        }
    }
}
