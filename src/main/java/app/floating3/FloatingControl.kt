/*
 * Creates a FloatingContainer for each FxHelper through HostCacheBucket and, on unregister, also
 * removes itself from FloatingWindowManager.windows.
 */
package app.floating3

import app.floating1.FxHelper
import app.floating2.FloatingWindowManager
import app.lifecycle2.HostCacheBucket
import app.transfer.FloatingHandle

class FloatingControl(helper: FxHelper) :
    HostCacheBucket<FxHelper, FloatingContainer>(helper), FloatingHandle {

    override fun createHelper(helper: FxHelper): FloatingContainer {
        return FloatingContainer(helper, this)
    }

    override fun unregister() {
        super.unregister()
        val windows = FloatingWindowManager.windows
        val key = helper.tag
        val values = windows.values
        // Removes the entry under helper.tag only when this control is among the map's values.
        if (values.contains(this)) {
            windows.remove(key)
        }
    }
}
