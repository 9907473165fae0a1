/*
 * Adds the is_default analytics parameter as "1" when isDefault is true and "0" otherwise.
 */
package app.tracking

import app.analytics.dsl.DefaultReceiver

import kotlin.Pair
import kotlin.jvm.functions.Function1

class DefaultFlagParam(@JvmField val isDefault: Boolean) : Function1<Any?, Any?> {
    override fun invoke(evt: Any?): Any? = with(evt as DefaultReceiver) {
        Pair("is_default", if (isDefault) "1" else "0")
    }
}
