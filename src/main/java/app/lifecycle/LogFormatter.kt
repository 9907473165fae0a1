package app.lifecycle

/**
 * Formats a value for a log line: the message first, then the value as its own text (data
 * classes print their fields), e.g. format(resp, "upload ok: ") gives "upload ok: Resp(code=0)".
 */
object LogFormatter {
    @JvmStatic
    fun format(value: Any?, message: String): String = message + value
}
