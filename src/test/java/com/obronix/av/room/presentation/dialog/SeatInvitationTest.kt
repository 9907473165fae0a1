package com.obronix.av.room.presentation.dialog

import android.Manifest
import com.obronix.av.room.PushCallbackListener
import com.obronix.av.room.RoomManager
import com.obronix.grpc.tcp.PushCallbackRegistry
import com.synomex.base.db.mkv.AccountManager
import com.synomex.feature.main.R
import com.synomex.start.StartInstrumentation
import com.synomex.start.settleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.SeatMethods

/**
 * A seat invitation, the invited user's side: in Mira Vale's room she invites the user to seat 4
 * (her InviteSeat from her device, a test's own call); the backend seats him and pushes 200720, the room shows the
 * invitation (DealInviteToMicDialog) and its accept opens his mic on the seat.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class], instrumentedPackages = ["com.obronix.av.room.seatinvite"])
class SeatInvitationTest : RoomOwnerHost() {
    @Test
    fun anInvitedUserAcceptsTheSeat() {
        shadowOf(host.app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val roomId = enterOwnRoom(hostedBy = mira)
        // the room takes pushes once its join is answered (JoinRoomCallback adds its listener)
        assertTrue(host.settleUntil { PushCallbackRegistry.listeners.any { it is PushCallbackListener } })
        assertEquals(0, SeatMethods.invite(backend, roomId, 4, mira, AccountManager.getUid()))
        val invitation = host.app.getString(R.string.invite_to_mic_message, "Mira Vale")
        assertTrue("the invitation: ${host.text()}", host.settleUntil { invitation in host.text() })
        host.press(host.app.getString(R.string.invite_to_mic_accept))
        assertTrue("seated, mic open: ${host.text()}", host.settleUntil {
            invitation !in host.text() && (host.current as com.obronix.av.room.presentation.activity.CylaRaActivity).seatViewModel.mySeatFlow.value != null && RoomManager.currentRoom?.getAvService()?.isMicEnabled == true
        })
    }
}
