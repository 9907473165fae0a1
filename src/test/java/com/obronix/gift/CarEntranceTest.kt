package com.obronix.gift

import android.view.View
import android.view.ViewGroup
import com.ixsato.effect.AudioEffectFileAnimView
import com.obronix.av.room.RoomManager
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.e_2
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
 * The car entrance: a user with a car (gift-seed.json: Mira Vale's Roadster) enters the room the app
 * is in; the server's enter push carries her car, and the room plays the car's effect over the room, which
 * goes when it has played.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class], instrumentedPackages = ["com.obronix.gift.cartest"])
class CarEntranceTest {
    private val host = AppHost()

    @After
    fun tearDown() {
        host.close()
        RoomManager.currentRoom?.release()
        RoomManager.currentRoom = null
    }

    private fun players(view: View): List<AudioEffectFileAnimView> = if (view is AudioEffectFileAnimView) listOf(view)
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { players(g.getChildAt(it)) } } ?: emptyList()

    @Test
    fun aUserWithACarEnteringPlaysItsCar() {
        host.launch()
        host.press(host.app.getString(R.string.follow_tab))
        assertTrue("live tab shows ${host.text()}", host.settleUntil { "Karaoke with Tomas" in host.text() })
        host.press("Karaoke with Tomas")
        val room = host.current as CylaRaActivity
        assertTrue("room shows ${host.text()}", host.settleUntil { "Tomas Reyes" in host.text() })

        // The room's effect players (the gifts' and the car's): no gift is sent here, so an item is the car.
        val played = mutableListOf<SVGAImageView>()
        players(room.window.decorView).forEach { player ->
            player.setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
                override fun onChildViewAdded(parent: View?, child: View?) {
                    if (child is SVGAImageView) played += child
                }
                override fun onChildViewRemoved(parent: View?, child: View?) = Unit
            })
        }
        assertTrue("nothing plays before anyone enters", played.isEmpty())

        (AppStartHost.backend!!.server as BackendServer).gifts().enterRoom(10001, 20002)
        assertTrue("the car shows", host.settleUntil { played.any { it.drawable is e_2 } })
        assertTrue("the car goes", host.settleUntil { played.none { it.isAttachedToWindow } })
    }
}
