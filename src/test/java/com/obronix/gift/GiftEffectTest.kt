package com.obronix.gift

import android.view.View
import android.view.ViewGroup
import com.obronix.av.room.RoomManager
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.ixsato.effect.AudioEffectFileAnimView
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.e_2
import com.synomex.base.db.mkv.AccountManager
import com.synomex.feature.main.R
import com.synomex.start.AppHost
import com.synomex.start.AppStartHost
import com.synomex.start.StartInstrumentation
import com.synomex.start.settleUntil
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.BackendServer

/**
 * Gift effects in a room entered from the Live tab: a gift with an effect package, sent from the
 * panel, comes back as the room's push and plays its effect over the room (the package downloaded and
 * unpacked, its SVGA item shown), which goes when it has played; a gift another user sends (the server's
 * push alone) plays the same way.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class], instrumentedPackages = ["com.obronix.gift.effecttest"])
class GiftEffectTest {
    private val host = AppHost()

    @After
    fun tearDown() {
        host.close()
        RoomManager.currentRoom?.release()
        RoomManager.currentRoom = null
    }

    private fun <T> find(view: View, type: Class<T>): T? = if (type.isInstance(view)) type.cast(view)
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), type) } }

    /** The SVGA items the room's effect player (AudioEffectFileAnimView) adds while it plays. */
    private val played = mutableListOf<SVGAImageView>()

    private fun watchEffects(room: CylaRaActivity) {
        val player = find(room.window.decorView, AudioEffectFileAnimView::class.java)
        assertNotNull("the room's effect player", player)
        player!!.setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View?, child: View?) {
                if (child is SVGAImageView) played += child
            }
            override fun onChildViewRemoved(parent: View?, child: View?) = Unit
        })
    }

    private fun playsAndGoes(room: CylaRaActivity, what: String) {
        assertTrue("$what: effect shows", host.settleUntil { played.any { it.drawable is e_2 } })
        assertTrue("$what: effect goes", host.settleUntil { played.none { it.isAttachedToWindow } && room.giftViewModel.effectFinished.value })
        played.clear()
    }

    @Test
    fun aSentOrPushedGiftPlaysItsEffectAndGoes() {
        host.launch()
        host.press(host.app.getString(R.string.follow_tab))
        assertTrue("live tab shows ${host.text()}", host.settleUntil { "Karaoke with Tomas" in host.text() })
        host.press("Karaoke with Tomas")
        val room = host.current as CylaRaActivity
        assertTrue("room shows ${host.text()}", host.settleUntil { "Tomas Reyes" in host.text() })

        watchEffects(room)
        val gifts = (AppStartHost.backend!!.server as BackendServer).gifts()
        gifts.setCoins(AccountManager.getUid(), 200)
        host.tap(host.bottomBar().let { it[it.size - 2] }) // the live bar's gift, before its more menu
        assertTrue("panel shows ${host.text()}", host.settleUntil { "Crown" in host.text() })
        host.press("Crown")
        host.press(host.app.getString(com.obronix.gift.R.string.gift_send))
        assertTrue("sent", host.settleUntil { gifts.sends.size == 1 })
        playsAndGoes(room, "sent Crown")

        // The host sends a Rocket back: only the server's push reaches the room.
        val send = gifts.sends[0]
        gifts.pushSend(send.to[0], send.roomId, 104, 1)
        playsAndGoes(room, "pushed Rocket")
    }
}
