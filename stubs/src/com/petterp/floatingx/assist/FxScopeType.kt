/*
 * Stand-in for FloatingX's scope type (see com.petterp.floatingx.FloatingX): where a floating
 * window lives, over the app's activities or as a system window.
 */
package com.petterp.floatingx.assist

enum class FxScopeType {
    SYSTEM,
    APP,
}
