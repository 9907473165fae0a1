package com.obronix.av.room.service.impl

import com.obronix.grpc.model.room.broadcast.PKInvitationNtyBinding

/** Receives the PK invitation that PkInvitedEventQueue hands out next. */
fun interface PkInvitedListener {
    fun onPkInvited(nty: PKInvitationNtyBinding)
}
