package com.synomex.start

import com.obronix.av.room.RoomManager
import com.synomex.base.db.mkv.AccountManager
import com.synomex.feature.main.R
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.BackendServer
import stubs.backend.MeMethods

/**
 * Browse: the Live tab's follow page lists the rooms of the hosts the user follows, and a
 * pull reloads it (a host followed since shows up).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A sandbox of its own (the package list names one), as LiveRoomFollowGuideTest has.
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class], instrumentedPackages = ["stubs.backend", "com.synomex.start.livefollow"])
class LiveFollowTabTest {
    private val host = AppHost()

    @After
    fun tearDown() {
        host.close()
        RoomManager.currentRoom?.release()
        RoomManager.currentRoom = null
    }

    private fun shows(label: String) = host.settleUntil {
        host.screenshot(java.io.File.createTempFile("follow", ".png"))
        label in host.text()
    }

    @Test
    fun theFollowPageListsFollowedHostsAfterAPull() {
        host.launch()
        host.press(host.app.getString(R.string.follow_tab))
        assertTrue("live tab shows ${host.text()}", shows("Karaoke with Tomas"))
        host.press(host.app.getString(R.string.social_square_view_model_3))
        assertTrue("follow page shows ${host.text()}", shows(host.app.getString(R.string.social_follow)))
        host.settle(2000) // the follow feed's answer (asked when the tab opened) is in
        assertFalse("no followed host yet: ${host.text()}", "Tomas Reyes" in host.text())

        MeMethods.state(AppStartHost.backend!!.server as BackendServer).follow(AccountManager.getUid(), 10002)
        host.swipe("down")
        assertTrue("after the pull: ${host.text()}", shows("Tomas Reyes"))
    }
}
