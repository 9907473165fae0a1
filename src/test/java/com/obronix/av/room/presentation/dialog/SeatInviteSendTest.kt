package com.obronix.av.room.presentation.dialog

import com.obronix.av.room.model.msg.ImNotifyMsgType
import com.synomex.feature.main.R
import com.synomex.start.StartInstrumentation
import com.synomex.start.settleUntil
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A seat invitation, the sender's side: in Tomas Reyes's room the user manages, Mira Vale's card
 * invites her to a seat (InviteSeat); the backend seats her on the first free seat and tells the room (2002).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class], instrumentedPackages = ["com.obronix.av.room.seatinvitesend"])
class SeatInviteSendTest : RoomOwnerHost() {
    @Test
    fun aManagersCardInvitesToASeat() {
        val roomId = miraCardInOwnRoom(hostedBy = 10002)
        host.press(host.app.getString(R.string.room_invite_title))
        assertTrue("Mira seated", host.settleUntil { backend.state().im.roomHistory(roomId).any { it.contentType == ImNotifyMsgType.TYPE_SEAT_ON_OFF.code && it.fromUid == mira } })
    }
}
