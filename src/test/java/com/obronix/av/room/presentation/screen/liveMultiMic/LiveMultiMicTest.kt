package com.obronix.av.room.presentation.screen.liveMultiMic

import android.Manifest
import com.obronix.av.room.RoomManager
import com.obronix.av.zego.AvRoomStreamService
import com.synomex.base.db.mkv.AccountManager
import com.synomex.feature.main.R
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.BackendServer
import stubs.backend.MicConnMethods

/**
 * Guests on a live's video (issue 25, job 7): in a video live, once its host opens the multi-mic the
 * viewer gets Mic, which applies to join; the host accepts (the backend's HandleApplication, as the host's
 * list does); the guest's seat shows in the room and the guest's stream is published through the Zego
 * stand-in (SeatStreamObserver: one's own seat pushes).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A sandbox of its own (the package list names one), as the room tests have.
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class], instrumentedPackages = ["com.obronix.av.room.multimic.sandbox"])
class LiveMultiMicTest {
    private val host = AppHost()
    private val room = 20002L // "Karaoke with Tomas", a video live of the seed

    @After
    fun tearDown() {
        host.close()
        RoomManager.currentRoom?.release()
        RoomManager.currentRoom = null
        AppStartHost.closeBackend()
    }

    @Test
    fun aViewerAppliesTheHostAcceptsAndTheGuestPublishes() {
        val backend = AppStartHost.backend!!.server as BackendServer
        val uid = AppStartHost.backend!!.signInDevice(AppHost.deviceId(host.app))[0].toLong()
        shadowOf(host.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        host.launch()
        assertTrue(host.settleUntil { AccountManager.getUid() == uid })
        host.press(host.app.getString(R.string.follow_tab))
        assertTrue(host.settleUntil { "Karaoke with Tomas" in host.text() })
        host.press("Karaoke with Tomas")
        assertTrue(host.settleUntil { "Tomas Reyes" in host.text() && uid in backend.state().im.roomMembers(room) })
        host.waitFor(1000)
        assertTrue("Mic" !in host.text())
        MicConnMethods.open(backend, room, true) // the host opens the multi-mic
        assertTrue("the viewer's mic: ${host.text()}", host.settleUntil { "Mic" in host.text() })
        val named = host.text().count { it == "Guest$uid" }

        host.press("Mic")
        assertTrue("applied", host.settleUntil { uid in MicConnMethods.applicants(backend, room) })
        assertEquals(0, MicConnMethods.handle(backend, room, uid, true))
        assertTrue("the guest's seat: ${host.text()}", host.settleUntil { host.text().count { it == "Guest$uid" } > named })
        assertTrue("the guest's stream is pushed",
            host.settleUntil { AvRoomStreamService.fetchZegoLiveRoom().publishingStream == "stream-$room-$uid" })
    }
}
