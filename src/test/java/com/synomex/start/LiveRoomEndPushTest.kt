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
 * The live's end while a viewer is in: the host's end reaches the room as its leave
 * (room message 2001 from the host), the room closes and the viewer sees the end page (in a video
 * live the stats page, LiveEndedContent; in an audio room the host's leave marks the room's
 * profile hostless, which the room view model takes as closed: the audience's end page). A
 * recommended room on that page opens with its own content, not the end page.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A sandbox of its own (the package list names one), as LiveRoomEndedTest has.
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class], instrumentedPackages = ["stubs.backend", "com.synomex.start.liveendpush"])
class LiveRoomEndPushTest {
    private val host = AppHost()

    @After
    fun tearDown() {
        host.close()
        RoomManager.currentRoom?.release()
        RoomManager.currentRoom = null
    }

    private fun shows(label: String) = host.settleUntil {
        host.screenshot(java.io.File.createTempFile("endpush", ".png"))
        label in host.text()
    }

    @Test
    fun aViewerInTheRoomSeesTheEndPageWhenTheHostEnds() {
        host.launch()
        host.press(host.app.getString(R.string.follow_tab))
        assertTrue("live tab shows ${host.text()}", shows("Karaoke with Tomas"))
        host.press("Karaoke with Tomas")
        assertTrue("room shows ${host.text()}", shows("Tomas Reyes"))
        assertTrue(host.app.getString(R.string.live_ended_the_host) !in host.text())

        (AppStartHost.backend!!.server as BackendServer).state().im.endLive(20002)
        assertTrue("end page: ${host.text()}", shows(host.app.getString(R.string.live_ended_the_host)))
        assertTrue(host.current is CylaRaActivity)
    }

    @Test
    fun aListenerInAnAudioRoomSeesTheEndPageWhenItCloses() {
        host.launch()
        host.press(host.app.getString(R.string.follow_tab))
        host.press(host.app.getString(R.string.social_square_view_model_2))
        assertTrue("chat rooms show ${host.text()}", shows("Late night talk"))
        host.press("Late night talk")
        assertTrue("room shows ${host.text()}", shows("8")) // the last empty seat's number
        assertTrue(host.app.getString(R.string.live_ended_the_host) !in host.text())

        (AppStartHost.backend!!.server as BackendServer).state().im.endLive(20001)
        assertTrue("end page: ${host.text()}", shows(host.app.getString(R.string.live_ended_the_host)))
        assertTrue("follow row: ${host.text()}", host.app.getString(R.string.divider_word_follow) in host.text())

        // a recommended room's card enters that room in the same room screen: its live is on
        assertTrue("recommended: ${host.text()}", shows("Karaoke with Tomas"))
        host.press("Karaoke with Tomas")
        val ended = host.app.getString(R.string.live_ended_the_host)
        assertTrue("next room, no end page: ${host.text()}", host.settleUntil { "Tomas Reyes" in host.text() && ended !in host.text() })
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
