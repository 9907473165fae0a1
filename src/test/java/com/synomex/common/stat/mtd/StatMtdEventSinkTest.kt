package com.synomex.common.stat.mtd

import android.app.Application
import libx.stat.android.event.LibxStatEventService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StatMtdEventSinkTest {

    @Test
    fun anMtdEventReachesTheStatServiceWithoutTheLanguageItLacks() {
        LibxStatEventService.sent.clear()

        StatMtdClickUtils.userSubtitleClick("en", null, "es", "c42", 7)

        assertEquals(
            listOf(
                "user_view_change_language_click" to mapOf(
                    "app_language" to "en",
                    "now_language" to "es",
                    "cid" to "c42",
                    "vid" to "7",
                )
            ),
            LibxStatEventService.sent.toList(),
        )
    }
}
