package app.subscription2

/**
 * desc is star-projected, so its elements read only as Any?.
 */
data class SubscriptionDescBean(
    val title: String,
    val desc: ArrayList<*>
)
