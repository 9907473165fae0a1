/*
 * Closed set of two subscription kinds, each printing its bare object name.
 */
package subscription

sealed class SubscriptionType() {
    data object FirstDiscSubscription : SubscriptionType() {
        override fun toString() = "FirstDiscSubscription"
    }

    data object NormalSubscription : SubscriptionType() {
        override fun toString() = "NormalSubscription"
    }
}
