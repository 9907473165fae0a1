/*
 * Holds one payment option's icon, price strings, channel, goods and optional discount response.
 * Every field has a default, so an option can be built empty, and only trueValue and
 * aboutLocalPrice can be reassigned after creation.
 */
package app.pay

import app.web2.DefaultGoods
import com.obronix.grpc.model.pay.GetLimitDiscountGoodsRspBinding
import libx.android.billing.base.model.api.Goods
import libx.android.billing.base.model.api.PChannel

data class PayOptionBean(
    val payIcon: String = "",
    var trueValue: String = "",
    val priceBeforeDiscount: String = "",
    var aboutLocalPrice: String = "",
    val subscriptionProductId: String = "",
    val channelShowPrice: Boolean = true,
    val channel: PChannel = PChannel(),
    val goods: Goods = DefaultGoods.DEFAULT,
    val discountGoodsRspBinding: GetLimitDiscountGoodsRspBinding? = null
)
