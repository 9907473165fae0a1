/*
 * Success callback that hands the response body and the same wallet map to addLimitDiscountGoods,
 * the same method the failure path calls with an empty response.
 */
package com.synomex.feature.pay

import com.obronix.grpc.model.pay.GetLimitDiscountGoodsRspBinding

import java.util.HashMap

import libx.android.billing.base.model.api.Goods
import libx.android.billing.base.model.api.PChannel

import com.lanvalix.cake.core.ApiResource as ApiResult

class LimitDiscountGoodsSuccess(
    private val viewModel: PayWallViewModel,
    private val payWallet: HashMap<PChannel, MutableList<Goods>>
) : (ApiResult.Success<GetLimitDiscountGoodsRspBinding>) -> Unit {
    override fun invoke(data: ApiResult.Success<GetLimitDiscountGoodsRspBinding>) {
        viewModel.addLimitDiscountGoods(payWallet, data.value)
    }
}
