/*
 * Implements AppLogger by prefixing each message with its tag and sending it to the webview log
 * channel at the matching level.
 */
package app.net.dns

import app.log.LogHub

class DnsLogAdapter : AppLogger {
    override fun d(tag: String, message: String) {
        LogHub.webviewLog.d("$tag $message")
    }

    override fun e(tag: String, message: String, throwable: Throwable?) {
        LogHub.webviewLog.e("$tag $message")
        // The throwable is logged as a separate entry after the tagged message.
        LogHub.webviewLog.e(throwable)
    }

    override fun i(tag: String, message: String) {
        LogHub.webviewLog.i("$tag $message")
    }

    override fun w(tag: String, message: String) {
        LogHub.webviewLog.w("$tag $message")
    }
}
