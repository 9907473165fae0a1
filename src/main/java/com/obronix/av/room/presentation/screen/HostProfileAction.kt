/*
 * A click handler object that asks the room view model to show the audio exit dialog, then sends a
 * profile event tagged with the current host uid.
 */
package com.obronix.av.room.presentation.screen

import androidx.compose.runtime.State

import app.analytics.dsl.sendEvent
import app.codes.GiftStatusCode
import app.tracking.ProfileEventLogger

import com.obronix.av.room.presentation.viewmodel.RoomViewModel
import com.obronix.grpc.model.room.RoomProfileBinding

class HostProfileAction(val viewModel: RoomViewModel, val hostProfile: State<RoomProfileBinding>) : () -> Unit {
    override fun invoke() {
        viewModel.showAudioExitDialog(true)
        // The uid is read when the handler runs, not when it is built, so the event uses the
        // latest profile binding.
        val hostUid = hostProfile.value.hostUid
        sendEvent(ProfileEventLogger(GiftStatusCode.GiftStatusCode1, hostUid, 0L))
    }
}
