/*
 * Sealed result type; Success wraps one value and is covariant in T.
 */
package com.synomex.base.widget.compose

sealed class UiResult<out T> {
    data class Success<out T>(val t: T) : UiResult<T>()
}
