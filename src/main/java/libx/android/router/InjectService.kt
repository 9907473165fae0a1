/*
 * Declares an annotation that attaches one class reference, value, to an annotated class.
 */
package libx.android.router

import androidx.annotation.Keep
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target
import kotlin.reflect.KClass

@Keep
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class InjectService
(
	val value: KClass<*>
)
