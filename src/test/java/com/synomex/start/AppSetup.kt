package com.synomex.start

import app.log.LogHub
import com.lanvalix.corelib.CoreLibWrapper
import com.synomex.base.app.AppInfoData
import java.io.File
import libx.android.common.AppInfoInitializer
import libx.android.kvdb.KvdbInitializer
import org.robolectric.RuntimeEnvironment

/**
 * Until ShortVideoApp is in the build and the manifest names it, the first steps of its onCreate
 * that the screens rest on, through the app's own initializers: the log files, the app info and the
 * key-value stores. Runs only in the plain Application that Robolectric gives without one.
 */
object AppSetup {
    fun ifNoAppOfItsOwn(context: android.app.Application = RuntimeEnvironment.getApplication()) {
        if (context.javaClass != android.app.Application::class.java) return
        AppHost.composeMainDispatcherIdle() // as a new process has it (AppStartHost does it for the app's own)
        LogHub.logRootDir = File(context.filesDir, "log").absolutePath
        CoreLibWrapper.setupLogging(context, CoreLibWrapper.LogSetupOptions.defaultOptions().setEchoConsole(false).setRootDir(LogHub.logRootDir))
        AppInfoInitializer().create(context)
        AppInfoData.initAppInfo(context, false, false, 31210, "3.12.1", "com.synomex")
        KvdbInitializer().create(context)
    }
}
