/*
 * A function object that ignores its argument and always returns null.
 */
package com.obronix.av.room.customization.ui

object NullKeyLambda: Function1<Any?, Void?> {
    override fun invoke(item: Any?): Void? = null
}
