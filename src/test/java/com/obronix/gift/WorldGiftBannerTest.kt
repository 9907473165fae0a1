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
 * World banners: a global gift (the Rocket) sent in another room reaches the room the app is in as
 * the server's world gift push; its banner slides over the room with the sender, and a tap on it goes to the
 * room the gift was sent in (GiftBannerKt's click).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class], instrumentedPackages = ["com.obronix.gift.worldtest"])
class WorldGiftBannerTest {
    private val host = AppHost()

    // The banner's 4.5 s pass as a device's frames come (GiftSendTest), so it can be tapped.
    init { ShadowChoreographer.setPaused(true) }

    @After
    fun tearDown() {
        host.close()
        RoomManager.currentRoom?.release()
        RoomManager.currentRoom = null
    }

    private fun all(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    /** The views Compose hosts in the room (AndroidView: the banner's nickname is a TextView), kept as they are added. */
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
    fun aBigGiftInAnotherRoomShowsItsBanner() {
        host.launch()
        host.press(host.app.getString(R.string.follow_tab))
        assertTrue("live tab shows ${host.text()}", host.settleUntil { "Karaoke with Tomas" in host.text() })
        AccountManager.getUserInfoMkv().isShowRoomGameTips = true // a user who has seen the game entry's tip (its popup takes the first tap while it shows)
        host.press("Karaoke with Tomas")
        assertTrue("room shows ${host.text()}", host.settleUntil { "Tomas Reyes" in host.text() })

        val hosted = watchHostedViews(host.current as CylaRaActivity)
        // Mira Vale sends a Rocket in her own room, Late night talk (20001).
        val backend = AppStartHost.backend!!.server as BackendServer
        backend.gifts().pushSend(10001, 20001, 104, 1)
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
