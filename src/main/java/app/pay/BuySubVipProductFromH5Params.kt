/*
 * Holds the values for one subscription VIP purchase; only groupId, productId, channelId and
 * methodId must be given, and the rest have defaults.
 */
package app.pay

data class BuySubVipProductFromH5Params(
    val groupId: String,
    val productId: String,
    val price: String = "13.99",
    val offerId: String = "",
    val subVipKind: Int = 1,
    val channelId : String,
    val methodId : String,
    val activityId : String = "20004",
    val goodSubType: Int = 1,
)
