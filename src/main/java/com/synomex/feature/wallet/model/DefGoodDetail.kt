package com.synomex.feature.wallet.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.web2.DefaultGoods
import com.obronix.grpc.model.pay.GetLimitDiscountGoodsRspBinding
import libx.android.billing.base.model.api.Goods
import libx.android.billing.base.model.api.PChannel

/**
 *
 * @FileName:
 *          com.synomex.feature.wallet.model.DefGoodDetail
 */
data class DefGoodDetail(
    val goods: Goods = DefaultGoods.DEFAULT,
    val channel: PChannel = PChannel(),
    val beSelect: MutableState<Boolean> = mutableStateOf(false),
    val discountGoodsRspBinding: GetLimitDiscountGoodsRspBinding? = null
) {


}
