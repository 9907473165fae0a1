package com.obronix.gift

import com.obronix.av.room.RoomManager
import com.synomex.feature.main.R
import com.synomex.start.AppHost
import com.synomex.start.StartInstrumentation
import com.synomex.start.settleUntil
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The first-recharge pop-up in a room entered from the Live tab: for a user who has not topped up, the
 * backend's first-recharge task (QueryDiyTaskDetails) is fetched on joining and its pop-up shows with the new-user
 * pop-ups (30 s in): its countdown, the reward reached and the total; its claim closes it, and back then closes
 * the new-user gift pop-up under it (their full-screen dialog's back handler).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class], instrumentedPackages = ["com.obronix.gift.firstrechargetest"])
class FirstRechargePopUpTest {
    private val host = AppHost()

    @After
    fun tearDown() {
        host.close()
        RoomManager.currentRoom?.release()
        RoomManager.currentRoom = null
    }

    @Test
    fun aUserWhoHasNotToppedUpIsOfferedTheFirstRechargeTask() {
        host.launch()
        host.press(host.app.getString(R.string.follow_tab))
        assertTrue("live tab shows ${host.text()}", host.settleUntil { "Karaoke with Tomas" in host.text() })
        host.press("Karaoke with Tomas")
        assertTrue("room shows ${host.text()}", host.settleUntil { "Tomas Reyes" in host.text() })
        // The title ("Limited offer") is drawn stroked on a canvas, not as text: the countdown's label marks it.
        val offer = host.app.getString(com.obronix.av.R.string.ends_in)
        assertTrue("no pop-up at once", host.text().none { it.startsWith(offer) })

        host.settle(31_000)
        assertTrue("pop-up shows: ${host.text()}", host.settleUntil { host.text().any { it.startsWith(offer) } })
        val total = host.app.getString(com.obronix.av.R.string.claim_rewards, "600")
        assertTrue("the backend's rewards: ${host.text()}", total in host.text() && "100" in host.text())

        host.press(host.app.getString(com.obronix.av.R.string.claim))
        assertTrue("claim closes it: ${host.text()}", host.settleUntil { host.text().none { it.startsWith(offer) } })
        val gift = host.app.getString(com.obronix.av.room.R.string.app_new_user_gift_content_text_1)
        assertTrue("the new-user gift pop-up under it: ${host.text()}", gift in host.text())
        host.back()
        assertTrue("back closes it: ${host.text()}", host.settleUntil { gift !in host.text() })
    }
}
