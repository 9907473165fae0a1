/*
 * Returns the same captured Boolean, boxed as Any, on every call.
 */
package com.obronix.av.room.presentation.screen.seat

class ConstantBoolean(private val value: Boolean) : Function0<Any> {
    override fun invoke(): Any {
        return value
    }
}
