package libx.android.billing.base.utils

/** Marks API whose shape may still change. */
@Retention(AnnotationRetention.BINARY)
annotation class JustExperimentalApi
