/*
 * Accessors over Outcome; isSuccess is false for a Success that holds null data.
 */
package net.lorlelix

val <T> Outcome<T>.dataOrNull: T?
    get() = (this as? Outcome.Success<T>)?.data

val Outcome<*>.isSuccess: Boolean
    get() = (this is Outcome.Success) && data != null

val Outcome<*>.asFailure: Outcome.Failure?
    get() = this as? Outcome.Failure
