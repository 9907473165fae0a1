package com.obronix.av.room.customization.ui.state

/**
 * A customization list's state, as BaseCustomizationViewModel sets it: loaded before any request,
 * loading, empty, its rows (refreshing while a refresh runs), or an error with its message.
 */
sealed class UIState<out T> {
    object UiStateLoaded : UIState<Nothing>()
    object Loading : UIState<Nothing>()
    object Empty : UIState<Nothing>()
    data class Success<out T>(val data: T, val refreshing: Boolean) : UIState<T>()
    data class Error(val error: Throwable?, val msg: String?) : UIState<Nothing>()
}
