package com.synomex.feature.pay

import com.obronix.grpc.model.pay.GetLimitDiscountGoodsRspBinding
import kotlinx.coroutines.flow.update

/**
 * 中文：该代码块负责更新限时优惠状态。
 * English: This block updates the limit discount state.
 */
internal class LimitDiscountStateUpdater(
    private val viewModel: PayWallViewModelRefactored
) {
    // 中文：执行限时优惠状态更新。English: Orchestrates limit discount state update.
    fun run(value: GetLimitDiscountGoodsRspBinding?) {
        // A null value clears the limit-discount goods; update keeps concurrent changes to other
        // fields.
        viewModel.uiState.update { currentState ->
            currentState.copy(limitDiscountGood = value ?: GetLimitDiscountGoodsRspBinding())
        }
    }
}
