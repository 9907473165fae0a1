/*
 * Models a payment state as one of three singletons: Failure2, Success or Loading.
 */
package app.pay

sealed class PayEvent {
    object Failure2 : PayEvent()
    object Success : PayEvent()
    object Loading : PayEvent()
}
