/*
 * Drives the app from launch through the Live tab into a room, opens the gift panel from the
 * bottom bar, taps the level row's arrow, and checks that a WebViewActivity opens with the grade
 * page URL. That URL is built from the stored H5 address. Each step waits with settleUntil, on
 * visible text or on the current activity, before the next step runs, because each screen appears
 * only after the looper has run.
 */
package com.obronix.gift

import com.obronix.av.room.RoomManager
import com.synomex.base.db.mkv.AddressMkv
import com.synomex.feature.main.R
import com.synomex.feature.web.WebViewActivity
import com.synomex.start.AppHost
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

/** The gift panel's level row (room entered from the Live tab): its arrow opens the grade page for the live source. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class], instrumentedPackages = ["com.obronix.gift.gradetest"])
class GiftGradeTest {
    private val host = AppHost()

    /**
     * The host is closed first. Then RoomManager's shared current room is released and set to
     * null, so the next test does not start with this room still held.
     */
    @After
    fun tearDown() {
        host.close()
        RoomManager.currentRoom?.release()
        RoomManager.currentRoom = null
    }

    @Test
    fun theLevelArrowOpensTheGradePage() {
        host.launch()
        host.press(host.app.getString(R.string.follow_tab))
        assertTrue("live tab shows ${host.text()}", host.settleUntil { "Karaoke with Tomas" in host.text() })
        host.press("Karaoke with Tomas")
        assertTrue("room shows ${host.text()}", host.settleUntil { "Tomas Reyes" in host.text() })
        host.tap(host.bottomBar().let { it[it.size - 2] }) // the live bar's gift, before its more menu
        assertTrue("panel shows ${host.text()}", host.settleUntil { "Lucky" in host.text() })
        // Tap coordinates are in dp on the 375 dp wide screen, so this point is 375 - 355 = 20 dp
        // in from the right edge. It depends on the panel's layout.
        host.tap(355f, 409f) // the arrow at the level bar's end
        assertTrue("web page: ${host.current}", host.settleUntil { host.current is WebViewActivity })
        // Compares the whole string read from the intent's "URL" extra: the stored h5_address,
        // then the grade path, then its query exactly as written.
        assertEquals(AddressMkv.instance.getAddress().h5_address + "/synomex-mobile/routine/grade/index.html?h5_source=6",
            host.current.intent.getStringExtra("URL"))
    }
}
