/*
 * Loads limited-discount goods for a wallet. It first applies an empty response, then makes the
 * gRPC request and sends the result to the success or the failure callback.
 */
package com.synomex.feature.pay

import com.obronix.grpc.model.pay.GetLimitDiscountGoodsRspBinding
import com.synomex.base.grpc.GrpcManager

import java.util.HashMap

import libx.android.billing.base.model.api.Goods
import libx.android.billing.base.model.api.PChannel

class LimitDiscountGoodsLoader(
    private val viewModel: PayWallViewModel
) : suspend (HashMap<PChannel, MutableList<Goods>>) -> Unit {
    override suspend fun invoke(payWallet: HashMap<PChannel, MutableList<Goods>>) {
        // Applying an empty response first means the wallet's goods are handled before the request
        // returns.
        viewModel.addLimitDiscountGoods(payWallet, GetLimitDiscountGoodsRspBinding())
        GrpcManager.apiPaymentService.getLimitDiscountGoods().call().onResult(
            LimitDiscountGoodsSuccess(viewModel, payWallet),
            LimitDiscountGoodsFailure(viewModel, payWallet),
        )
    }
}
