package com.obronix.av.room.presentation.dialog

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.synomex.base.db.mkv.AccountManager
import com.synomex.start.StartInstrumentation
import com.synomex.start.settleUntil
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A mic sticker on one's seat: seated, the bar's sticker icon opens the panel with the config's stickers;
 * a tap on one sends it (TCP 200743) and the room's push (2009) brings it back as the seat holder's sticker.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class], instrumentedPackages = ["com.obronix.av.room.micsticker"])
class MicStickerTest : RoomOwnerHost() {

    @Test
    fun aSeatHolderSendsASticker() {
        enterOwnRoom()
        val room = host.current as CylaRaActivity
        if (room.seatViewModel.mySeatFlow.value == null) host.press("8")
        assertTrue("seated: ${host.text()}", host.settleUntil { room.seatViewModel.mySeatFlow.value != null })
        host.tap(host.bottomBar()[1]) // the seat holder's bar: chat, sticker, mic, ...
        assertTrue("the panel: ${host.text()}", host.settleUntil { "Wave" in host.text() })
        // the sticker's image takes the tap, above its name
        val wave = nodes(room.window.decorView).first { "Wave" in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        val density = room.resources.displayMetrics.density
        host.tap(wave.boundsInWindow.center.x / density, wave.boundsInWindow.top / density - 30)
        assertTrue("sent and back: ${host.text()}", host.settleUntil { room.micStickerViewModel.userStickers[AccountManager.getUid()]?.name == "Wave" })
    }
}
