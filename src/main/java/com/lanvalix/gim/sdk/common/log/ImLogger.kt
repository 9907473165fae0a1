/*
 * Wraps the core logging library. init applies a LogConfig once, and getLogInstance then hands out
 * tagged loggers for a business name.
 */
package com.lanvalix.gim.sdk.common.log

import android.content.Context
import com.lanvalix.corelib.CoreLibWrapper
import com.lanvalix.corelib.mlog.Log
import com.lanvalix.gim.sdk.model.im.LogConfig
import java.util.concurrent.atomic.AtomicBoolean

object ImLogger {
    /**
     * Copied from the config in init. Instances created before init keep the default of 1.
     */
    private var stackTraceLevel = 1
    private var isInit: AtomicBoolean = AtomicBoolean(false)
    

    fun getLogInstance(biz: String, tag: String): Log.LogInstance {
        // The business name is passed as both arguments to getLogger, and the tag narrows the
        // logger to one area.
        return CoreLibWrapper.getLogger(biz, biz).withTag(tag).also {
            it.setStackTraceLevel(stackTraceLevel)
        }
    }

    fun hasInit(): Boolean {
        return isInit.get()
    }

    fun init(context: Context, logConfig: LogConfig = LogConfig()) {
        if (isInit.get()) return
        stackTraceLevel = logConfig.stackTraceLevel
        val options = CoreLibWrapper.LogSetupOptions.defaultOptions()
        options.setLevel(logConfig.logLevel)
        options.setMaxLogFileSizeInBytes(logConfig.maxFileSize.toLong())
        options.setMaxFiles(logConfig.maxFiles)
        val rootDir = logConfig.rootDir
        // A null or blank directory leaves the library's own default in place.
        if (!rootDir.isNullOrBlank()) {
            options.setRootDir(rootDir)
        }
        val cacheDir = logConfig.cacheDir
        if (!cacheDir.isNullOrBlank()) {
            options.setCacheDir(cacheDir)
        }
        options.setEchoConsole(logConfig.echoConsole)
        CoreLibWrapper.setupLogging(context.applicationContext, options)
        // This flag is set only after setupLogging returns, so if setup throws, a later init call
        // tries again.
        isInit.set(true)
    }

    fun flushLog() {
        CoreLibWrapper.flushAllLogs()
    }
}
