/*
 * Stand-in for FloatingX's window control (see com.petterp.floatingx.FloatingX), under the name the
 * app's minified build gave it: one installed window. It keeps whether it is shown and its
 * position (the config's offsets); it draws nothing.
 */
package floatcontrol

import com.petterp.floatingx.FloatingX
import floatconfig.FloatConfig

class FloatX(val config: FloatConfig) {
    var isShown = false
        private set

    fun show() {
        isShown = true
    }

    /** Hides the window and uninstalls it. */
    fun cancel() {
        isShown = false
        FloatingX.remove(this)
    }

    fun getX(): Float = config.offsetX

    fun getY(): Float = config.offsetY
}
