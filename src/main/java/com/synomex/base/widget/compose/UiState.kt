/*
 * Two-state UI flag, either Idle or Active, each a singleton object.
 */
package com.synomex.base.widget.compose

sealed class UiState {
    object Idle:UiState()
    object Active:UiState()
}
