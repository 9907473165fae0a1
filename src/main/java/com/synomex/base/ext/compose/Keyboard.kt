/*
 * Soft keyboard visibility as reported by rememberKeyboardState.
 */
package com.synomex.base.ext.compose

enum class Keyboard {
    Opened,
    Closed
}
