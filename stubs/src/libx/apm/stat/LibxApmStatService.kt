/*
 * Stand-in for the libx APM SDK's service (libx.apm.stat), which is not available here. The SDK
 * uploads the app's APM events to its report host with the callback's app identity; this stand-in
 * keeps the host and the callback and uploads nothing.
 */
package libx.apm.stat

import android.app.Application

object LibxApmStatService {
    var reportUrl: String = ""
        private set
    var callback: LibxApmStatCallback? = null
        private set

    fun init(application: Application, debug: Boolean, reportUrl: String, callback: LibxApmStatCallback) {
        this.reportUrl = reportUrl
        this.callback = callback
    }
}
