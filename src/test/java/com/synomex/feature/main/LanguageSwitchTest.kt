/*
 * Starts the app, pushes a language into the flow the video page would feed, and confirms the
 * offer the shell shows. Success is read from two things: a different MainActivity instance on top
 * and the language saved in the app's storage.
 */
package com.synomex.feature.main

import com.synomex.base.db.mkv.AccountFlowManager
import com.synomex.base.utils.LanguageUtil
import com.synomex.start.AppHost
import com.synomex.start.AppStartHost
import com.synomex.start.StartInstrumentation
import com.synomex.start.settleUntil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The language switch: when a video's language differs from the app's, the video page hands its language to
 * AccountFlowManager.subLangFlow; the shell (watchLanguageChanges) offers the switch, and confirming it
 * stores the language and restarts the shell.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class], instrumentedPackages = ["com.synomex.feature.main"])
class LanguageSwitchTest {
    private val host = AppHost()

    @After
    fun close() {
        host.close()
        AppStartHost.closeBackend()
    }

    @Test
    fun confirmingTheOfferedLanguageRestartsTheShellInIt() {
        host.launch()
        assertTrue("on top: ${host.current}", host.settleUntil { host.current is MainActivity })
        // emit suspends, so it runs on a background coroutine and the test thread stays free to
        // let the main looper settle; the offer is only expected when "es" differs from the app's
        // language.
        CoroutineScope(Dispatchers.Default).launch { AccountFlowManager.subLangFlow.emit("es") }
        assertTrue("no offer: ${host.text()}", host.settleUntil { "Multi language switch" in host.text() })
        // This is kept to compare by identity: a restart shows up as a new MainActivity instance,
        // not the same one.
        val shell = host.current
        host.press("OK")
        assertTrue("on top: ${host.current}", host.settleUntil { host.current is MainActivity && host.current !== shell })
        assertEquals("es", LanguageUtil.getSavedLanguage(host.app))
    }
}
