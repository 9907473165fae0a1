/*
 * Holds whether the invite dialog shows, the invitation notice, a live countdown starting at -1,
 * and a timestamp.
 */
package com.obronix.av.room.model

import com.obronix.grpc.model.room.broadcast.PKInvitationNtyBinding
import kotlinx.coroutines.flow.MutableStateFlow

data class PrileTecBeInviteDialog(
    val show :Boolean = false,
    val invitationNty : PKInvitationNtyBinding = PKInvitationNtyBinding(),
    val countDown :MutableStateFlow<Int> = MutableStateFlow(-1),
    val currentTimeStamp :Long = 0
)
