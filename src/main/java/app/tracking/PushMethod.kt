/*
 * Sealed to two singletons: Primary with typeId 0 and Secondary with typeId 1, the value
 * push_method tracking sends.
 */
package app.tracking

sealed class PushMethod(val typeId: Int) {
    object Primary   : PushMethod(typeId = 0)
    object Secondary : PushMethod(typeId = 1)
}
