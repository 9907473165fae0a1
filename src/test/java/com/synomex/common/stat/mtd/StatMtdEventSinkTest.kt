/*
 * Checks that a subtitle-language click from StatMtdClickUtils reaches LibxStatEventService with
 * its parameters, and that a null original language leaves that key out. Logging is set up first,
 * and the sent list is cleared so that single() sees only this event.
 */
package com.synomex.common.stat.mtd

import android.app.Application
import app.log.LogHub
import com.lanvalix.corelib.CoreLibWrapper
import java.io.File
import libx.stat.android.event.LibxStatEventService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StatMtdEventSinkTest {

    @Test
    fun anMtdEventReachesTheStatServiceWithoutTheLanguageItLacks() {
        // The DSL logs each event: logging set up as ShortVideoApp does.
        val context = RuntimeEnvironment.getApplication()
        LogHub.logRootDir = File(context.filesDir, "log").absolutePath
        CoreLibWrapper.setupLogging(
            context,
            CoreLibWrapper.LogSetupOptions.defaultOptions().setEchoConsole(false).setLevel(2).setRootDir(LogHub.logRootDir)
        )
        LibxStatEventService.sent.clear()

        // The null is the missing original language. The number 7 comes out as the string "7"
        // under vid.
        StatMtdClickUtils.userSubtitleClick("en", null, "es", "c42", 7)

        val (name, params) = LibxStatEventService.sent.single()
        assertEquals("user_view_change_language_click", name)
        assertEquals("en", params["app_language"])
        assertEquals("es", params["now_language"])
        assertEquals("c42", params["cid"])
        assertEquals("7", params["vid"])
        assertFalse(params.containsKey("original_language"))
    }
}
