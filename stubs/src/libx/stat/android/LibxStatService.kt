/*
 * Stand-in for the libx stat SDK's service (libx.stat.android), which is not available here. The
 * SDK uploads the app's events (LibxStatEventService) to its upload host with the callback's app
 * identity; this stand-in keeps the host and the callback and uploads nothing.
 */
package libx.stat.android

import android.app.Application

object LibxStatService {
    var uploadHost: String = ""
        private set
    var callback: LibxStatCallback? = null
        private set

    fun init(application: Application, uploadHost: String, callback: LibxStatCallback) {
        this.uploadHost = uploadHost
        this.callback = callback
    }

    fun resetUploadHost(host: String) {
        uploadHost = host
    }
}
