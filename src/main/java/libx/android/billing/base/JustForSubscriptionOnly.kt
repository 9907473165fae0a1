package libx.android.billing.base

/** Marks the API that serves subscriptions only. */
@Retention(AnnotationRetention.BINARY)
annotation class JustForSubscriptionOnly
