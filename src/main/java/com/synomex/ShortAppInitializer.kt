/*
 * Runs at startup through androidx.startup to set LogHub's application id and version fields, then
 * routes library logging through LibxLogBridge with console output turned off.
 */
package com.synomex

import android.content.Context
import androidx.startup.Initializer
import app.log.LibxLogBridge
import app.log.LogHub
import libx.android.common.AppInfoInitializer
import libx.android.common.log.LibxLogConfig
import libx.android.common.log.setLibxLogConfig

class ShortAppInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        LogHub.applicationId = "com.synomex"
        LogHub.versionName = "3.12.1"
        LogHub.versionCode = 31210
        setLibxLogConfig(
            LibxLogConfig.Builder()
                .setLogAttachedOutput(LibxLogBridge())
                .setIsConsole(false)
                .builder()
        )
    }

    /**
     * androidx.startup runs AppInfoInitializer before create is called.
     */
    override fun dependencies(): List<Class<out Initializer<*>?>?> {
        return listOf(AppInfoInitializer::class.java)
    }
}
