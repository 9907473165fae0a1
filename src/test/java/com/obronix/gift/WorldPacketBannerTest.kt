package com.obronix.gift

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.obronix.av.room.RoomManager
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.synomex.base.db.mkv.AccountManager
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
import org.robolectric.shadows.ShadowChoreographer
import stubs.backend.BackendServer

/**
 * World banners: a super red packet sent in another room reaches the room the app is in as
 * the server's world red packet push (2080); its banner slides over the room with the sender, and its tap opens
 * the packet's room (RedPacketBanner's click).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class], instrumentedPackages = ["com.obronix.gift.worldpackettest"])
class WorldPacketBannerTest {
    private val host = AppHost()

    // The banner's time passes as a device's frames come (GiftSendTest), so it can be tapped.
    init { ShadowChoreographer.setPaused(true) }

    @After
    fun tearDown() {
        host.close()
        RoomManager.currentRoom?.release()
        RoomManager.currentRoom = null
    }

    private fun all(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    /** The views Compose hosts in the room (the banner's nickname is a TextView), kept as they are added. */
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
    fun aSuperPacketInAnotherRoomShowsItsBanner() {
        host.launch()
        host.press(host.app.getString(R.string.follow_tab))
        assertTrue("live tab shows ${host.text()}", host.settleUntil { "Karaoke with Tomas" in host.text() })
        AccountManager.getUserInfoMkv().isShowRoomGameTips = true // a user who has seen the game entry's tip (its popup takes the first tap while it shows)
        host.press("Karaoke with Tomas")
        assertTrue("room shows ${host.text()}", host.settleUntil { "Tomas Reyes" in host.text() })

        val room = host.current as CylaRaActivity
        val hosted = watchHostedViews(room)
        val backend = AppStartHost.backend!!.server as BackendServer
        backend.gifts().setCoins(10001, 1000)
        // Mira Vale sends a super packet in her own room, Late night talk (20001).
        backend.packets().send(10001, 20001, 1000, 10, 1)
        assertTrue("banner shows the sender (hosted: ${hosted.map { (it as? TextView)?.text ?: it.javaClass.simpleName }})", host.settleUntil {
            hosted.any { it is TextView && it.text.toString() == "Mira Vale" }
        })
        host.settle(600) // its 500 ms slide in
        host.press("Mira Vale")
        assertTrue("in her room: ${host.text()}", host.settleUntil {
            host.current is CylaRaActivity && AccountManager.getUid() in backend.state().im.roomMembers(20001)
        })
    }
}
