/*
 * Registry of floating windows keyed by the helper's tag. create cancels any window already under
 * that tag, then wires the view proxy and a fresh ResettableState before start. cancelAll cancels
 * every entry but leaves it in the map.
 */
package app.floating2

import app.floating3.FloatingControl
import app.helper.FxHelper
import app.lifecycle2.ResettableState
import app.system.PermissionFloating
import app.transfer.FloatingWindow

object FloatingWindowManager {
    @JvmField
    val windows = HashMap<String, FloatingWindow>(3)

    fun create(helper: FxHelper): FloatingWindow {
        val tag = helper.tag
        windows[tag]?.cancel()
        // The window type depends on whether the helper's scope reports the permission.
        val floatingWindow = if (helper.scope.hasPermission) PermissionFloating(helper) else FloatingControl(helper)
        val h = floatingWindow.helper
        floatingWindow.viewProxy = floatingWindow.createViewProxy(h)
        floatingWindow.proxy()
        floatingWindow.state = ResettableState()
        floatingWindow.start(h, floatingWindow.proxy())
        windows[tag] = floatingWindow
        return floatingWindow
    }

    fun cancelAll() {
        if (windows.isEmpty()) return
        // Iterates a copy of the keys, so map changes made during cancel cannot break the loop.
        windows.keys.toList().forEach {
            windows[it]?.cancel()
        }
    }

    fun getCylaRaFloat(): FloatingWindow {
        val tag = "CylaRaFloat"
        // error throws IllegalStateException when no window is stored under this tag.
        return windows[tag] ?: error("fxs[CylaRaFloat]==null!,Please check if FloatingX.install() or AppHelper.setTag() is called.")
    }
}
