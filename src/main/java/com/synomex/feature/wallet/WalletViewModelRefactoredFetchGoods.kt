/*
 * Merges gold goods from the payment wallet map and the discount response into a copy of the
 * current wallet list through paymentUseCase, then publishes the result to the UI state. Passing a
 * copy keeps the state-held list unchanged until update swaps in the new one.
 */
package com.synomex.feature.wallet

import androidx.compose.runtime.toMutableStateList
import com.obronix.grpc.model.pay.GetLimitDiscountGoodsRspBinding
import kotlinx.coroutines.flow.update
import libx.android.billing.base.model.api.Goods
import libx.android.billing.base.model.api.PChannel
import app.pay.PayEvent

/**
 * 处理商品数据（使用 UseCase 抽离的业务逻辑）
 */
internal suspend fun WalletViewModelRefactored.fetchGoods(
    payWallet: HashMap<PChannel, List<Goods>>,
    data: GetLimitDiscountGoodsRspBinding
) {
    // 委托给 UseCase 处理
    val walletBeanList = paymentUseCase.processGoldGoods(
        payWallet,
        data,
        ArrayList(uiState.value.walletBeanList)
    )

    // 更新 UI 状态
    uiState.update { dataState ->
        dataState.copy(
            pageState = if (payWallet.isEmpty() && walletBeanList.isEmpty()) {
                // Failure2 is chosen only when the wallet map and the merged list are both empty;
                // any goods at all keep the page Loading.
                PayEvent.Failure2
            } else {
                PayEvent.Loading
            },
            walletBeanList = walletBeanList.toMutableStateList()
        )
    }
}
