/*
 * Two-state subscription flag, Active or Inactive, each a singleton object.
 */
package app.pay

sealed class SubscriptionStatus {
    object Active : SubscriptionStatus()
    object Inactive : SubscriptionStatus()
}
