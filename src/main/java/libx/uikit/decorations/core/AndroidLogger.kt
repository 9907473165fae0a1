/*
 * Implements Logger on Android's Log, where info, warn and error all use the fixed tag "Utils" and
 * debug uses the caller's tag.
 */
package libx.uikit.decorations.core

import android.util.Log

class AndroidLogger : Logger {
    override fun info(msg: String) {
        Log.i("Utils", msg)
    }

    override fun warn(msg: String) {
        Log.w("Utils", msg)
    }

    override fun debug(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    override fun error(msg: String) {
        Log.e("Utils", msg)
    }
}
