package com.obronix.gift

import com.obronix.av.room.RoomManager
import com.obronix.av.room.presentation.viewmodel.livetask.LiveTaskHelper
import com.synomex.base.db.mkv.AccountManager
import com.synomex.feature.main.R
import com.synomex.start.AppHost
import com.synomex.start.AppStartHost
import com.synomex.start.StartInstrumentation
import com.synomex.start.settleUntil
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
 * The watch-time task: a viewer's room syncs its task on the join and again while it is open; the
 * backend counts the watch time from those syncs and pays each 3 s watched 5 coins (gift-task-seed.json), which
 * the room's task card counts, until the task's 10 coins are paid and the card goes.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class], instrumentedPackages = ["com.obronix.gift.watchtasktest"])
class WatchTaskTest {
    private val host = AppHost()

    @After
    fun tearDown() {
        host.close()
        RoomManager.currentRoom?.release()
        RoomManager.currentRoom = null
    }

    @Test
    fun watchingPaysTheTaskUntilItIsDone() {
        host.launch()
        host.press(host.app.getString(R.string.follow_tab))
        assertTrue("live tab shows ${host.text()}", host.settleUntil { "Karaoke with Tomas" in host.text() })
        val gifts = (AppStartHost.backend!!.server as BackendServer).gifts()
        val uid = AccountManager.getUid()
        val before = gifts.coins(uid)
        host.press("Karaoke with Tomas")

        assertTrue("the first step paid", host.settleUntil { gifts.coins(uid) == before + 5 })
        assertTrue("the card counts it: ${host.text()}", host.settleUntil { "5" in host.text() })
        assertTrue("the second step paid", host.settleUntil { gifts.coins(uid) == before + 10 })
        assertTrue("done: the card goes", host.settleUntil { LiveTaskHelper.taskState.value.taskDone && "10" !in host.text() })
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun taskSeed() {
            System.setProperty("backend.giftSeed", "stubs/backend/gift-task-seed.json")
        }

        @AfterClass
        @JvmStatic
        fun noMore() {
            System.clearProperty("backend.giftSeed")
        }
    }
}
