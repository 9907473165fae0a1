package com.synomex.start

import com.obronix.av.room.RoomManager
import com.synomex.base.db.mkv.AccountManager
import com.synomex.feature.main.R
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The bottom bar's button guide: a user who has not seen it gets the game entry's tip over the live
 * bar's game entry when the room shows (its 15 bounces of 300 ms end within the room's opening on this
 * host); when it ends the user's settings keep that it was seen, so it does not show again.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A sandbox of its own (the package list names one), as LiveRoomFollowGuideTest has.
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class], instrumentedPackages = ["stubs.backend", "com.synomex.start.gametip"])
class LiveRoomGameTipTest {
    private val host = AppHost()

    @After
    fun tearDown() {
        host.close()
        RoomManager.currentRoom?.release()
        RoomManager.currentRoom = null
    }

    private fun shows(label: String) = host.settleUntil {
        host.screenshot(java.io.File.createTempFile("gametip", ".png"))
        label in host.text()
    }

    @Test
    fun theGameEntrysTipShowsOnce() {
        host.launch()
        assertFalse(AccountManager.getUserInfoMkv().isShowRoomGameTips)
        host.press(host.app.getString(R.string.follow_tab))
        assertTrue("live tab shows ${host.text()}", shows("Karaoke with Tomas"))
        host.press("Karaoke with Tomas")
        assertTrue("tip seen, room shows ${host.text()}", host.settleUntil { AccountManager.getUserInfoMkv().isShowRoomGameTips })
        assertFalse(host.app.getString(com.synomex.R.string.social_game_guide_tips) in host.text())
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun signedInBefore() {
            System.setProperty("start.signedIn", "true")
        }

        @AfterClass
        @JvmStatic
        fun noMore() {
            System.clearProperty("start.signedIn")
        }
    }
}
