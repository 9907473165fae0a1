/*
 * Immutable purchase details: channel, product, plan, payment method, price as text, and
 * subscription kind.
 */
package subscription

data class ThirdPartBean(
    val channelId: String,
    val productId: String,          //商品ID
    val planId: String,             //计划ID
    val methodId: String,           //表示支付方式
    val price: String,              //表示价格
    val subscriptionType: SubscriptionType
)
