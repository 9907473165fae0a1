package marker

/** Marks a service call that reads the backend's configuration rather than user data. */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class ConfigQuery
