package com.obronix.gift

import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.obronix.av.room.presentation.dialog.RoomOwnerHost
import com.synomex.base.db.mkv.AccountManager
import com.synomex.start.StartInstrumentation
import com.synomex.start.settleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The host's mic score counter, in the room the user hosts: the bar's Score opens the setting
 * dialog with the backend's time options; the chosen one starts the counter; a gift Mira Vale sends the
 * host (a test's own call) adds to the host's score; the open counter's settle button asks to confirm,
 * and the confirmed end shows the ranked result.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class], instrumentedPackages = ["com.obronix.gift.scorehost"])
class MicScoreHostTest : RoomOwnerHost() {

    @Test
    fun theHostStartsAndSettlesTheCounter() {
        val roomId = enterOwnRoom(withMira = true)
        val scores = (host.current as CylaRaActivity).audioScoreViewModel
        host.press("Score")
        assertTrue("the options: ${host.text()}", host.settleUntil { "600秒" in host.text() })
        host.press("600秒")
        host.press(host.app.getString(com.obronix.R.string.confirm))
        assertTrue("the counter runs: ${host.text()}", host.settleUntil { scores.audioOpenFlow.value && "Judgerd" in host.text() })
        assertTrue("600 s chosen", scores.pendingScoreFlow.value in 500..600)

        backend.gifts().pushSend(mira, roomId, 102, 3)
        host.press("Judgerd")
        assertTrue("confirm: ${host.text()}", host.settleUntil { "End room title" in host.text() })
        host.press(host.app.getString(com.obronix.R.string.confirm))
        assertTrue("the result: ${host.text()}", host.settleUntil { "30" in host.text() && !scores.audioOpenFlow.value })
        assertEquals(AccountManager.getUid(), scores.scoreResultFlow.value.micUsersList.first().uid)
    }
}
