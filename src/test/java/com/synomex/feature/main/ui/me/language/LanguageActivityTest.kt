package com.synomex.feature.main.ui.me.language

import com.synomex.base.utils.LanguageUtil
import com.synomex.feature.main.MainActivity
import com.synomex.start.AppHost
import com.synomex.start.AppStartHost
import com.synomex.start.StartInstrumentation
import com.synomex.start.settleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The language page: it lists the app's languages; the one picked and confirmed is stored
 * and the shell restarts in it. A sandbox of its own: LanguageUtil keeps the saved language.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class], instrumentedPackages = ["com.synomex.feature.main.ui.me.language.sandbox"])
class LanguageActivityTest {
    private val host = AppHost()

    @After
    fun close() {
        host.close()
        AppStartHost.closeBackend()
    }

    @Test
    fun thePickedLanguageBecomesTheAppsAndTheShellRestarts() {
        host.launch()
        assertTrue(host.settleUntil { host.current is MainActivity })
        host.openActivity(LanguageActivity::class.java.name)
        assertTrue(host.text().toString(), host.settleUntil { "Common language es desc" in host.text() })
        host.press("Common language es")
        host.press("Common confirm")
        assertTrue("on top: ${host.current}", host.settleUntil { host.current is MainActivity })
        assertEquals("es", LanguageUtil.getSavedLanguage(host.app))
    }

    @Test
    // A device set to Traditional Chinese (Taiwan) with no language picked yet. A sandbox of its own:
    // LanguageUtil keeps the language read at the app's start, so the other case's choice stays out of it.
    @Config(qualifiers = "+zh-rTW", instrumentedPackages = ["com.synomex.feature.main.ui.me.language.system.sandbox"])
    fun withNoLanguagePickedATraditionalChineseSystemGetsTraditionalChinese() {
        host.launch()
        assertTrue("on top: ${host.current}", host.settleUntil { host.current is MainActivity })
        assertEquals("zh_TW", LanguageUtil.getSavedLanguage(host.app))
    }
}
