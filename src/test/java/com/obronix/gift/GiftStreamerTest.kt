package com.obronix.gift

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.obronix.av.room.RoomManager
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.synomex.feature.main.R
import com.synomex.start.AppHost
import com.synomex.start.AppStartHost
import com.synomex.start.StartInstrumentation
import com.synomex.start.settleUntil
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.BackendServer

/**
 * The gift streamer: a gift another user sends in the room (the server's push) goes to the room's
 * streamer queue (GiftViewModel → GiftStreamerManager); its streamer slides in with the sender, counts the
 * gifts and goes.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class], instrumentedPackages = ["com.obronix.gift.streamertest"])
class GiftStreamerTest {
    private val host = AppHost()

    @After
    fun tearDown() {
        host.close()
        RoomManager.currentRoom?.release()
        RoomManager.currentRoom = null
    }

    private fun all(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    /** The views Compose hosts in the room (the streamer's nickname is a TextView), kept as they are added. */
    private fun watchHostedViews(room: CylaRaActivity): List<View> {
        val added = mutableListOf<View>()
        all(room.window.decorView).filter { it.javaClass.simpleName == "AndroidViewsHandler" }.forEach {
            (it as ViewGroup).setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
                override fun onChildViewAdded(parent: View?, child: View?) { child?.let { c -> added += all(c) } }
                override fun onChildViewRemoved(parent: View?, child: View?) = Unit
            })
        }
        return added
    }

    @Test
    fun aPushedGiftShowsItsStreamerWhichGoes() {
        host.launch()
        host.press(host.app.getString(R.string.follow_tab))
        assertTrue("live tab shows ${host.text()}", host.settleUntil { "Karaoke with Tomas" in host.text() })
        host.press("Karaoke with Tomas")
        assertTrue("room shows ${host.text()}", host.settleUntil { "Tomas Reyes" in host.text() })

        val hosted = watchHostedViews(host.current as CylaRaActivity)
        // Mira Vale sends a Rose (no effect package) in this room, Karaoke with Tomas (20002).
        (AppStartHost.backend!!.server as BackendServer).gifts().pushSend(10001, 20002, 101, 1)
        val sender = { hosted.filter { it is TextView && it.text.toString() == "Mira Vale" } }
        assertTrue("the streamer shows the sender (hosted: ${hosted.map { (it as? TextView)?.text ?: it.javaClass.simpleName }})",
            host.settleUntil { sender().any { it.isAttachedToWindow } })
        assertTrue("the streamer goes", host.settleUntil { sender().isNotEmpty() && sender().none { it.isAttachedToWindow } })
    }
}
