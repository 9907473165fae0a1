package libx.android.common.log

/**
 * Settings of the libx logger. Lines are buffered and written to a file once logCacheSize of them
 * are waiting; files are rolled at maxFileSize bytes, keeping maxFileNumber main files and
 * maxSubFileNumber files per sub-log.
 */
class LibxLogConfig private constructor(private val builder: Builder) {

    fun isConsole(): Boolean = builder.isConsole

    fun isShowThreadInfo(): Boolean = builder.isShowThreadInfo

    fun logAttachedOutput(): LibxLogAttachedOutput? = builder.logAttachedOutput

    fun logCacheSize(): Int = builder.logCacheSize

    fun maxFileSize(): Long = builder.maxFileSize

    fun maxFileNumber(): Int = builder.maxFileNumber

    fun maxSubFileNumber(): Int = builder.maxSubFileNumber

    fun fileNameSuffix(): String = builder.fileNameSuffix

    class Builder {
        internal var isConsole = true
        internal var isShowThreadInfo = true
        internal var logAttachedOutput: LibxLogAttachedOutput? = null
        internal var logCacheSize = 50
        internal var maxFileSize = 5L * 1024 * 1024
        internal var maxFileNumber = 5
        internal var maxSubFileNumber = 3
        internal var fileNameSuffix = "libx"

        fun setIsConsole(isConsole: Boolean) = apply { this.isConsole = isConsole }

        fun setLogAttachedOutput(output: LibxLogAttachedOutput?) = apply { this.logAttachedOutput = output }

        fun builder(): LibxLogConfig = LibxLogConfig(this)
    }
}

/**
 * Puts [config] in force and opens the current log file.
 */
fun setLibxLogConfig(config: LibxLogConfig) {
    LibxLogger.libxLogConfig = config
    LibxLogger.init()
}
