/*
 * A two-state button status: either idle or loading.
 */
package app.subscription

sealed class ButtonState {
    object ButtonIdle : ButtonState()
    object ButtonLoading : ButtonState()
}
