/*
 * Stand-in for FloatingX (com.petterp.floatingx, the app-wide floating window library), which no
 * registry here serves. The room's float window (CylaRaFloatLifecycleCallbacks) installs one
 * window per tag, shows it, reads its position and cancels it. This stand-in keeps the installed
 * windows by tag and their shown state and position; a shown window floats over the app's screens
 * (floatcontrol.FloatX).
 * The other FloatingX classes the app names are beside it: floatconfig.FloatConfig (the window's
 * config and its builder), floatcontrol.FloatX (one installed window), floatlistener and
 * com.petterp.floatingx.assist.FxScopeType, under the names the app's minified build gave them.
 */
package com.petterp.floatingx

import floatconfig.FloatConfig
import floatcontrol.FloatX

object FloatingX {
    private val fxs = HashMap<String, FloatX>()

    /** Installs a window for the config's tag; a window already installed under it is cancelled. */
    fun install(config: FloatConfig): FloatX {
        fxs[config.tagName]?.cancel()
        val window = FloatX(config)
        fxs[config.tagName] = window
        return window
    }

    /** The window installed under tag; throws when there is none. */
    fun control(tag: String): FloatX =
        fxs[tag] ?: error("fxs[$tag]==null!,Please check if FloatingX.install() or AppHelper.setTag() is called.")

    fun isInstalled(tag: String): Boolean = fxs.containsKey(tag)

    /** Cancels every installed window. */
    fun uninstallAll() {
        fxs.values.toList().forEach { it.cancel() }
    }

    internal fun remove(window: FloatX) {
        if (fxs[window.config.tagName] === window) fxs.remove(window.config.tagName)
    }
}
