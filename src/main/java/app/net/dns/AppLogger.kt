package app.net.dns

/**
 * The DNS library's log sink (dnslog.Logger.adapter); DnsLogAdapter routes it into the app's logs.
 */
interface AppLogger {
    fun d(tag: String, message: String)
    fun e(tag: String, message: String, throwable: Throwable?)
    fun i(tag: String, message: String)
    fun w(tag: String, message: String)
}
