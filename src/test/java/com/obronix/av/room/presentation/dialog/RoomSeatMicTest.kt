package com.obronix.av.room.presentation.dialog

import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.synomex.start.StartInstrumentation
import com.synomex.start.settleUntil
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.SeatMethods

/**
 * Seats, the owner's side: in the room the user hosts, Mira Vale sits on seat 2 (her
 * SeatOnOff from her device, a test's own call); her seat's card closes her seat's mic (ManageMicOnOff)
 * and her seat shows it once the backend's push (2005) came back.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class], instrumentedPackages = ["com.obronix.av.room.seatmic"])
class RoomSeatMicTest : RoomOwnerHost() {
    @Test
    fun theOwnerClosesASeatsMic() {
        val roomId = enterOwnRoom(withMira = true)
        SeatMethods.sit(backend, roomId, 2, mira)
        assertTrue("Mira seated: ${host.text()}", host.settleUntil { "Mira Vale" in host.text() })
        host.press("Mira Vale")
        assertTrue("the card: ${host.text()}", host.settleUntil { "Room mic disable voice tips" in host.text() })
        host.press("Room mic disable voice tips")
        // her seat shows its mic-off mark: its block's banMic, as the backend's push (2005) set it
        val seats = (host.current as CylaRaActivity).seatViewModel
        assertTrue("her seat muted: ${host.text()}", host.settleUntil {
            seats.layoutInfoFlow.value.blocks.any { it.seat == 2 && it.seatUser?.seatUserInfo?.banMic == true }
        })
    }
}
