package dnslog

import app.log.LogHub
import app.net.dns.AppLogger

/**
 * Where the DNS library logs. Until the app sets its adapter, lines go to the default log.
 */
object Logger {
    var adapter: AppLogger = object : AppLogger {
        override fun d(tag: String, message: String) = LogHub.defaultLog.d("$tag $message")
        override fun e(tag: String, message: String, throwable: Throwable?) = LogHub.defaultLog.e("$tag $message")
        override fun i(tag: String, message: String) = LogHub.defaultLog.i("$tag $message")
        override fun w(tag: String, message: String) = LogHub.defaultLog.w("$tag $message")
    }
}
