/*
 * Failure callback that passes the wallet and an empty, default-built response to
 * addLimitDiscountGoods, so the view model carries on as if no offer came back.
 */
package com.synomex.feature.pay

import com.obronix.grpc.model.pay.GetLimitDiscountGoodsRspBinding

import java.util.HashMap

import libx.android.billing.base.model.api.Goods
import libx.android.billing.base.model.api.PChannel

import com.lanvalix.cake.core.ApiResource as ApiResult

class LimitDiscountGoodsFailure(
    private val viewModel: PayWallViewModel,
    private val payWallet: HashMap<PChannel, MutableList<Goods>>
) : (ApiResult.Failure) -> Unit {
    override fun invoke(it: ApiResult.Failure) {
        viewModel.addLimitDiscountGoods(payWallet, GetLimitDiscountGoodsRspBinding())
    }
}
