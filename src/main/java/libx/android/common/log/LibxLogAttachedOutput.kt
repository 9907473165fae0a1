package libx.android.common.log

/**
 * Receives every libx log line besides the libx log files; level is an android.util.Log level.
 */
interface LibxLogAttachedOutput {
    fun printLog(level: Int, tag: String, info: String)
}
