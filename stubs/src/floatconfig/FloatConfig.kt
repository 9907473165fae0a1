/*
 * Stand-in for FloatingX's window config and its builder (see com.petterp.floatingx.FloatingX),
 * under the name the app's minified build gave it: the settings the room's float window sets.
 * The stand-in window keeps them; it reads back the tag, offsets, layout view, elevation, black list
 * and click settings.
 */
package floatconfig

import android.app.Application
import android.view.View
import com.petterp.floatingx.assist.FxScopeType

class FloatConfig(
    val tagName: String,
    val application: Application,
    val blackList: MutableList<String>,
    val whiteList: MutableList<String>,
    val logEnabled: Boolean,
    val scope: FxScopeType,
    val allInstall: Boolean,
) {
    /** Edge margins of the window, in pixels. */
    class Margin {
        var left = 0f
        var top = 0f
        var right = 0f
        var bottom = 0f
    }

    var enabled = true
        private set
    var scopeName = ""
        private set
    var layoutView: View? = null
    var layoutId = 0
    var delay = 0L
    var gravity = 0
    var offsetX = 0f
    var offsetY = 0f
    var elevation = 0f
    var margin = Margin()
    var animator: Any? = null
    var edgeAdsorbEnabled = false
    var moveListener: Any? = null
    var clickable = false
    var saveEnabled = false
    var saveTag = ""
    var lifecycleListener: Any? = null
    var listeners: MutableList<Any> = ArrayList()
    var clickListener: View.OnClickListener? = null
    val defaultSaveTag: String get() = "floatingx_$tagName"

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun setScopeName(name: String) {
        scopeName = name
    }

    class Builder {
        val blackList: MutableList<String> = ArrayList()
        val whiteList: MutableList<String> = ArrayList()
        val margin = Margin()
        val listeners: MutableList<Any> = ArrayList()
        var application: Application? = null
        var scope = FxScopeType.APP
        var logEnabled = false
        var allInstall = false
        var layoutView: View? = null
        var layoutId = 0
        var gravity = 0
        var offsetX = 0f
        var offsetY = 0f
        var elevation = 0f
        var animator: Any? = null
        var edgeAdsorbEnabled = false
        var moveListener: Any? = null
        var saveEnabled = false
        var saveTag = ""
        var tagName = ""
        var lifecycleListener: Any? = null
        var clickable = false
        var clickListener: View.OnClickListener? = null
        var delay = 0L
    }
}
