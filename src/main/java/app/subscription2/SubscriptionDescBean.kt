package app.subscription2

/**
 * A rule section of the subscription centre: its title and its points, in order.
 */
data class SubscriptionDescBean(
    val title: String,
    val desc: List<String>
)
