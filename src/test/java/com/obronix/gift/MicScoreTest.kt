package com.obronix.gift

import com.obronix.av.room.RoomManager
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.BackendServer

/**
 * The mic score counter: the host starts a timed counter (a test's own call: the host's device);
 * the room's AudioScoreService counts it down; a gift sent to the host adds its value to the host's score;
 * when the host ends the counter, the ranked result (AudioScoreResultDialog) shows the winner's score.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class], instrumentedPackages = ["com.obronix.gift.scoretest"])
class MicScoreTest {
    private val host = AppHost()

    @After
    fun tearDown() {
        host.close()
        RoomManager.currentRoom?.release()
        RoomManager.currentRoom = null
    }

    @Test
    fun giftsScoreAndTheEndShowsTheRanking() {
        host.launch()
        host.press(host.app.getString(R.string.follow_tab))
        assertTrue("live tab shows ${host.text()}", host.settleUntil { "Karaoke with Tomas" in host.text() })
        host.press("Karaoke with Tomas")
        val room = host.current as CylaRaActivity
        assertTrue("room shows ${host.text()}", host.settleUntil { "Tomas Reyes" in host.text() })

        val backend = AppStartHost.backend!!.server as BackendServer
        val gifts = backend.gifts()
        // Tomas Reyes (10002) hosts Karaoke with Tomas (20002) and starts a 300 s counter.
        gifts.counters().start(20002, 10002, 300)
        assertTrue("the counter runs", host.settleUntil { room.audioScoreViewModel.audioOpenFlow.value })

        gifts.setCoins(AccountManager.getUid(), 200)
        host.tap(host.bottomBar().let { it[it.size - 2] }) // the live bar's gift, before its more menu
        assertTrue("panel shows ${host.text()}", host.settleUntil { "Crown" in host.text() })
        host.press("Crown")
        host.press(host.app.getString(com.obronix.gift.R.string.gift_send))
        assertTrue("sent", host.settleUntil { gifts.sends.size == 1 })
        host.back()
        assertTrue("panel closed: ${host.text()}", host.settleUntil { "Crown" !in host.text() && "99" !in host.text() })

        gifts.counters().end(20002, 10002)
        assertTrue("the result shows the winner's 99: ${host.text()}", host.settleUntil { "99" in host.text() })
        assertEquals("Tomas Reyes", room.audioScoreViewModel.scoreResultFlow.value.micUsersList.first().nickname)
        assertTrue("the counter stopped", !room.audioScoreViewModel.audioOpenFlow.value)
    }
}
