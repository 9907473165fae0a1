/*
 * Closed set of two singleton actions passed to popup event callbacks.
 */
package com.synomex.base.widget.compose.popup

sealed class PopupAction {
    data object At : PopupAction()

    data object Copy : PopupAction()
}
