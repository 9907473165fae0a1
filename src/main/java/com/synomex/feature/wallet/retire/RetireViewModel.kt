/*
 * Holds this screen's state as one immutable UiState inside a StateFlow. Writers replace the whole
 * value through mutableUiState, and readers collect the read-only uiState.
 */
package com.synomex.feature.wallet.retire

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import com.obronix.grpc.model.pay.GetPointSubscribeGoodsRspBinding
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.subscription2.PayChannel

class RetireViewModel : ViewModel() {

    /**
     * Each UiState() built with defaults gets its own new list, but copy() keeps the same
     * subscriptionGoodsList instance unless a new one is passed.
     */
    data class UiState(
        val show: Boolean = false,
        val ratio: String = "",
        val goodDesc: String = "",
        val originalPriceDesc: String = "",
        val discountDesc: String = "",
        val price: String = "",
        val getStayGoodsRspBinding: GetPointSubscribeGoodsRspBinding? = null,
        val subscriptionGoodsList: SnapshotStateList<PayChannel> = mutableStateListOf(),
    )

    /**
     * This is public, so any holder of the view model can set its value.
     */
    val mutableUiState = MutableStateFlow(UiState())
    val uiState = mutableUiState.asStateFlow()

}
