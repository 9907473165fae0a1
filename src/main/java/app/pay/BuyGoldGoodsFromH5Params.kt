/*
 * Holds the six values for one gold goods purchase; none of them has a default.
 */
package app.pay

data class BuyGoldGoodsFromH5Params(
    val productId: String,
    val goodsId: Int,
    val channelId : String,
    val methodId : String,
    val price : String,
    val activityId : String,
)
