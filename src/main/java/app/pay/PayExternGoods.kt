/*
 * Pairs a billing Goods item with an optional limited-discount goods response, which is null
 * unless given.
 */
package app.pay

import com.obronix.grpc.model.pay.GetLimitDiscountGoodsRspBinding
import libx.android.billing.base.model.api.Goods

data class PayExternGoods(
    val goods: Goods,
    val discountGoodsRspBinding: GetLimitDiscountGoodsRspBinding? = null
)
