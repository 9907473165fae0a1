/*
 * Handles an incoming PK invitation by emitting a shown invite dialog to the service's
 * display-info flow, with a countdown starting at 10 and the current elapsedRealtime timestamp,
 * then playing a tip sound on the Default dispatcher.
 */
package com.obronix.av.room.service.impl

import android.os.SystemClock
import com.obronix.grpc.model.room.broadcast.PKInvitationNtyBinding
import com.obronix.av.room.model.PrileTecBeInviteDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

object PkInvitedEventHandleAction {
    suspend fun run(service: PrileTecService, nty: PKInvitationNtyBinding) {
        service.pkDisplayInfoState.emit(
            PrileTecBeInviteDialog(
                show = true,
                invitationNty = nty,
                countDown = MutableStateFlow(10),
                currentTimeStamp = SystemClock.elapsedRealtime()
            )
        )

        // 播放音效
        withContext(Dispatchers.Default) {
            // Runs only after emit returns, so the sound follows the dialog update.
            PkInvitedEventHandleSoundAction.run()
        }
    }
}
