/*
 * Builds the gold goods list in two passes: first at once with an empty limited-discount response,
 * then again with the server's response if the request succeeds.
 */
package com.synomex.feature.wallet

import com.obronix.grpc.model.pay.GetLimitDiscountGoodsRspBinding
import com.synomex.base.grpc.GrpcManager
import libx.android.billing.base.model.api.Goods
import libx.android.billing.base.model.api.PChannel

/**
 * 获取金币列表
 */
internal class GoldSourceFetcher(private val model: WalletViewModel) :
    suspend (HashMap<PChannel, List<Goods>>) -> Unit {

    override suspend fun invoke(it: HashMap<PChannel, List<Goods>>) {

        model.fetchGoods(it, GetLimitDiscountGoodsRspBinding())

        // On failure nothing happens, so the list built with the empty response stays.
        GrpcManager.apiPaymentService.getLimitDiscountGoods().execute()
            .handle({ data ->
                model.fetchGoods(it, data.response)
            }, IgnoreFailure)
    }
}
