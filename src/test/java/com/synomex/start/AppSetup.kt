package com.synomex.start

import android.provider.Settings
import app.log.LogHub
import com.lanvalix.corelib.CoreLibWrapper
import com.synomex.base.app.AppInfoData
import java.io.File
import libx.android.common.AppInfoInitializer
import libx.android.kvdb.KvdbInitializer
import org.robolectric.RuntimeEnvironment

/**
 * For a test whose Application is Robolectric's plain one: the first steps of ShortVideoApp's onCreate
 * that the screens rest on, through the app's own initializers: the log files, the app info and the
 * key-value stores. Runs only in the plain Application that Robolectric gives without one.
 */
object AppSetup {
    fun ifNoAppOfItsOwn(context: android.app.Application = RuntimeEnvironment.getApplication()) {
        if (context.javaClass != android.app.Application::class.java) return
        // A phone always has an Android id, and the app reads it once per process (DeviceUtils.androidDid):
        // a test that sets none still gets one, so that a later test in the same sandbox is not left without.
        if (Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) == null) {
            Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "3c5e7a9b1d2f4608")
        }
        AppHost.composeMainDispatcherIdle() // as a new process has it (AppStartHost does it for the app's own)
        LogHub.logRootDir = File(context.filesDir, "log").absolutePath
        CoreLibWrapper.setupLogging(context, CoreLibWrapper.LogSetupOptions.defaultOptions().setEchoConsole(false).setRootDir(LogHub.logRootDir))
        AppInfoInitializer().create(context)
        AppInfoData.initAppInfo(context, false, false, 31210, "3.12.1", "com.synomex")
        KvdbInitializer().create(context)
    }
}
