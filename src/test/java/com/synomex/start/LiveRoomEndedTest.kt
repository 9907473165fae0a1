package com.synomex.start

import com.obronix.av.room.RoomManager
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.synomex.feature.main.R
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.BackendServer

/**
 * The live's end: a viewer entering a room whose live has ended (the backend answers the
 * enter 8001) sees the audience's end page over the room screen, with the follow row (an audio
 * room: a video live's end shows the host's stats page instead).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A sandbox of its own (the package list names one), as LiveRoomEnterTest has.
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class], instrumentedPackages = ["stubs.backend", "com.synomex.start.liveend"])
class LiveRoomEndedTest {
    private val host = AppHost()

    @After
    fun tearDown() {
        host.close()
        RoomManager.currentRoom?.release()
        RoomManager.currentRoom = null
    }

    private fun shows(label: String) = host.settleUntil {
        host.screenshot(java.io.File.createTempFile("ended", ".png"))
        label in host.text()
    }

    @Test
    fun aViewerEnteringAnEndedLiveSeesTheEndPage() {
        host.launch()
        (AppStartHost.backend!!.server as BackendServer).state().im.endLive(20001)
        host.press(host.app.getString(R.string.follow_tab))
        host.press(host.app.getString(R.string.social_square_view_model_2))
        assertTrue("chat rooms show ${host.text()}", shows("Late night talk"))
        host.press("Late night talk")
        assertTrue(host.current is CylaRaActivity)
        assertTrue("end page: ${host.text()}", shows(host.app.getString(R.string.live_ended_the_host)))
        assertTrue("follow row: ${host.text()}", host.app.getString(R.string.divider_word_follow) in host.text())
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
