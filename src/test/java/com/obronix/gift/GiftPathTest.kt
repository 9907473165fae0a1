/*
 * Seats the signed-in user on seat 3 of a chat room, then has the stub backend push a gift
 * addressed to that user. It records every PathParam the streamer manager emits on its left or
 * right flow. The test passes when the first recorded path ends exactly at OffsetCache's offset
 * for seat 3, which must not be Offset.Zero. The companion sets the start.signedIn system property
 * before the class runs and clears it afterwards.
 */
package com.obronix.gift

import androidx.compose.ui.geometry.Offset
import app.room.layout.OffsetCache
import com.obronix.av.room.RoomManager
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.obronix.gift.widget.path.PathParam
import com.synomex.base.db.mkv.AccountManager
import com.synomex.feature.main.R
import com.synomex.start.AppHost
import com.synomex.start.AppStartHost
import com.synomex.start.StartInstrumentation
import com.synomex.start.settleUntil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.BackendServer

/**
 * The gift's path to the seat: the user sits on seat 3 of the audio room; the seat layout records
 * the seat's centre; Mira Vale sends the user a Rose (a test's own call: the push names its receivers), and
 * the streamer side that shows it hands on the path from the streamer to that seat's centre, which the
 * room's GiftPathAnimScreen plays.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class], instrumentedPackages = ["stubs.backend", "com.obronix.gift.pathtest"])
class GiftPathTest {
    private val host = AppHost()

    @After
    fun tearDown() {
        host.close()
        RoomManager.currentRoom?.release()
        RoomManager.currentRoom = null
    }

    @Test
    fun aGiftToASeatedUserFliesToTheSeat() {
        host.launch()
        host.press(host.app.getString(R.string.follow_tab))
        host.press(host.app.getString(R.string.social_square_view_model_2))
        assertTrue("chat rooms: ${host.text()}", host.settleUntil { "Late night talk" in host.text() })
        host.press("Late night talk")
        val room = host.current as CylaRaActivity
        // Pressing the text "3" takes that seat. Waiting for mySeatFlow to become non-null
        // confirms the seat is held before the gift is pushed.
        assertTrue("seat 3, free: ${host.text()}", host.settleUntil { "3" in host.text() })
        host.press("3")
        assertTrue("seated: ${host.text()}", host.settleUntil { room.seatViewModel.mySeatFlow.value != null })

        val paths = mutableListOf<PathParam>()
        val manager = room.giftViewModel.streamerManager!!
        // With Dispatchers.Unconfined the collector starts at once on this thread and subscribes
        // before the push below. merge catches a path on either side.
        val watch = CoroutineScope(Dispatchers.Unconfined).launch { merge(manager.leftFlow, manager.rightFlow).collect { paths += it.param } }
        (AppStartHost.backend!!.server as BackendServer).gifts().pushSend(10001, 20001, 101, 1, listOf(AccountManager.getUid()))
        assertTrue("the path", host.settleUntil { paths.isNotEmpty() })
        // Cancelled once a path has arrived, so later emissions do not change the list that is
        // checked.
        watch.cancel()
        // Key 3 is the seat pressed above. The layout recorded its centre while the seat was
        // drawn.
        val seatCentre = OffsetCache.offsets[3]
        assertNotEquals(Offset.Zero, seatCentre)
        assertEquals(listOf(seatCentre), paths.first().ends)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun signedInBefore() {
            // Set before any test in the class launches the app, so the host starts signed in.
            // noMore clears it so that later classes in the same JVM do not see it.
            System.setProperty("start.signedIn", "true")
        }

        @AfterClass
        @JvmStatic
        fun noMore() {
            System.clearProperty("start.signedIn")
        }
    }
}
