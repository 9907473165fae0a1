package com.obronix.av.room.presentation.screen.liveGaldeTo

import android.Manifest
import app.priletec.state.PKStageState
import com.obronix.av.room.RoomManager
import com.obronix.av.room.model.priletec.PKResult
import com.obronix.av.room.presentation.activity.CylaRaActivity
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
import com.zego.zegoavkit2.audioplayer.ZegoAudioPlayer
import stubs.backend.BackendServer
import stubs.backend.HostMethods
import stubs.backend.PkMethods

/**
 * PK: a host goes live, the live bar's PK item opens the PK panel, its auto match pairs the live
 * with another one waiting (Tomas Reyes's, put there by the test as his StartPK would); the PK runs with
 * both hosts in the panel and over the score bar, a gift to the host moves it, and the settlement shows the result.
 * A friend's invitation (Tomas Reyes's StartPK with the host's uid) shows in the room; accepted, the PK runs.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A sandbox of its own (the package list names one), as the room tests have.
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class], instrumentedPackages = ["com.obronix.av.room.pk.sandbox"])
class PkMatchTest {
    private val host = AppHost()

    @After
    fun tearDown() {
        host.close()
        RoomManager.currentRoom?.release()
        RoomManager.currentRoom = null
        AppStartHost.closeBackend()
    }

    /** Signs in, goes live ("Late show") and waits for the bar's PK item: the live's room id. */
    private fun goLive(backend: BackendServer, uid: Long): Long {
        val start = "Av live cover required hint" // the prepare screen's start button
        shadowOf(host.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        host.launch()
        assertTrue(host.settleUntil { AccountManager.getUid() == uid })
        host.openLink("videoweb://PrepareLiveRoom")
        assertTrue(host.settleUntil { host.current is CylaRaActivity && start in host.text() })
        host.type(host.app.getString(R.string.common_create_live_title_placeholder), "Late show")
        host.press(start)
        assertTrue(host.settleUntil { HostMethods.hostedRoom(backend, uid, 1) != null })
        host.waitFor(3500)
        assertTrue("the host's PK: ${host.text()}", host.settleUntil { "Guest$uid" in host.text() && (host.current as CylaRaActivity).prileTecViewModel.botActionStateFlow.value.isShow })
        return HostMethods.hostedRoom(backend, uid, 1)!!
    }

    private fun pkRuns() = host.settleUntil(30) {
        val pk = (host.current as CylaRaActivity).prileTecViewModel.pkContextFlow.value
        pk.stage is PKStageState.Playing && "Tomas Reyes" in host.text()
    }

    @Test
    fun aFriendsInvitationAcceptedRunsThePk() {
        val backend = AppStartHost.backend!!.server as BackendServer
        val uid = AppStartHost.backend!!.signInDevice(AppHost.deviceId(host.app))[0].toLong()
        goLive(backend, uid)
        ZegoAudioPlayer.played.clear()
        assertEquals(0, PkMethods.invite(backend, 20002, uid)) // Tomas Reyes invites the host, as his StartPK with the host's uid does
        assertTrue("the invitation: ${host.text()}", host.settleUntil { "Tomas Reyes" in host.text() && "Accept" in host.text() })
        // its tip sound plays through the Zego audio player
        assertTrue(host.settleUntil { ZegoAudioPlayer.played.any { "PK_VOICE_PK_ACCEPT_INVITE_TIPS" in it } })
        host.press("Accept")
        assertTrue("the PK runs: ${host.text()}", pkRuns())
    }

    @Test
    fun aRandomMatchRunsAndAGiftMovesTheScoreToTheSettlement() {
        val backend = AppStartHost.backend!!.server as BackendServer
        val uid = AppStartHost.backend!!.signInDevice(AppHost.deviceId(host.app))[0].toLong()
        val live = goLive(backend, uid)
        assertEquals(0, PkMethods.startRandom(backend, 20002)) // Tomas Reyes's live waits for a match

        host.tap(host.bottomBar()[1]) // the host's live bar: the chat, the PK item, ...
        assertTrue("the PK panel: ${host.text()}", host.settleUntil { "Pk auto match" in host.text() })
        host.tap(SWITCH_X, SWITCH_Y) // the auto match's switch: a random match
        assertTrue("the accept page: ${host.text()}", host.settleUntil { "Room pk start tips" in host.text() && "Tomas Reyes" in host.text() })
        assertTrue("the PK runs: ${host.text()}", pkRuns())

        backend.gifts().pushSend(10001, live, 102, 3) // Mira Vale sends the host three Hearts (10 coins each)
        assertTrue("the score: ${host.text()}", host.settleUntil { "30" in host.text() })
        PkMethods.settle(backend, live)
        assertTrue("the settlement: ${host.text()}", host.settleUntil {
            val stage = (host.current as CylaRaActivity).prileTecViewModel.pkContextFlow.value.stage
            stage is PKStageState.Settle && stage.result == PKResult.WIN && "Okay2" in host.text()
        })
    }

    private companion object {
        // the PK panel's auto-match switch (read off the start command's PNG)
        const val SWITCH_X = 350f
        const val SWITCH_Y = 784f
    }
}
