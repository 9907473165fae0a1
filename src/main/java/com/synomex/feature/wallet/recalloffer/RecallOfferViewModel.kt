/*
 * Holds the recall offer screen state as one UiState flow, exposed in both writable and read-only
 * form.
 */
package com.synomex.feature.wallet.recalloffer

import androidx.lifecycle.ViewModel
import com.synomex.feature.pay.payWallBean.PayExtraGoods
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class RecallOfferViewModel : ViewModel() {

    /**
     * Every field defaults to null, empty or zero, so the first state shows nothing.
     */
    data class UiState(
        val payExtraGoods: PayExtraGoods?=null,
        val price: String = "",
        val goodNameDesc: String = "",
        val originPrice: String = "",
        val countDownSecond: Long = 0L,
    )


    // --- 核心状态流 ---
    val mutableUiState = MutableStateFlow(UiState())
    /**
     * Read-only view; the dialog fills mutableUiState from its arguments.
     */
    val uiState = mutableUiState.asStateFlow()

}
