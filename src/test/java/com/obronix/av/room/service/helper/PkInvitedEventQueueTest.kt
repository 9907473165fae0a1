package com.obronix.av.room.service.helper

import com.obronix.grpc.model.room.broadcast.PKInvitationNtyBinding
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * PK invitations reach the host one at a time: while one is shown, later ones wait; once the host
 * has answered (continueProcessing), the next invitation that arrives is shown.
 */
class PkInvitedEventQueueTest {

    @Test
    fun invitationsAreShownOneAtATime() = runBlocking {
        val shown = mutableListOf<PKInvitationNtyBinding>()
        val queue = PkInvitedEventQueue { shown.add(it) }
        val first = PKInvitationNtyBinding(invitationId = "i1")
        val second = PKInvitationNtyBinding(invitationId = "i2")
        val third = PKInvitationNtyBinding(invitationId = "i3")

        queue.push(first)
        queue.push(second)
        assertEquals(listOf(first), shown)

        queue.continueProcessing()
        queue.push(third)
        assertEquals(listOf(first, third), shown)
    }
}
