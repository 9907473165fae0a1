package app.log

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.lanvalix.corelib.CoreLibWrapper
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

// A sandbox of its own (the extra instrumented package sets it apart): LogHub makes each logger once
// per process, as the app does at start, and a logger that an earlier test made writes to that
// test's folder at its level.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = ["app.log"])
class LogHubFileTest {

    @Test
    fun mainLogLineReachesTheLogFileAndDebugLinesStayOutAtInfoLevel() {
        val context = RuntimeEnvironment.getApplication()
        // The same setup as ShortVideoApp: <files>/log, info level, 6 MiB x 10 files.
        LogHub.logRootDir = File(context.filesDir, "log").absolutePath
        val options = CoreLibWrapper.LogSetupOptions.defaultOptions().setEchoConsole(false)
            .setLevel(2)
            .setMaxLogFileSizeInBytes(6L * 1024 * 1024)
            .setRootDir(LogHub.logRootDir)
            .setMaxFiles(10)
        CoreLibWrapper.setupLogging(context, options)

        LogHub.mainLog.i("login finished uid=%s", 42)
        LogHub.mainLog.d("a debug line")
        CoreLibWrapper.flushAllLogs()

        val text = File(LogHub.logDirPath()).walk().filter { it.isFile }.joinToString("\n") { it.readText() }
        assertTrue(text, text.contains("login finished uid=42"))
        assertFalse(text, text.contains("a debug line"))
    }
}
