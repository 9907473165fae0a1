package com.lanvalix.gim.sdk.model.im

/**
 * 日志配置信息
 */
data class LogConfig(
    /*** 日志打印level */
    var logLevel: Int = 1,
    /*** 错误日志打印level */
    var stackTraceLevel: Int = 1,
    /*** 日志目录 */
    var rootDir: String? = null,
    /*** 缓存目录 */
    var cacheDir:String? = null,
    /*** 日志文件个数 */
    var maxFiles: Int = 5,
    /*** 日志文件大小 */
    var maxFileSize: Long = 6 * 1024 * 1024,
    /*** 是否将日志输出到控制台 */
    var echoConsole: Boolean = true
)
