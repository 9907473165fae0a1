/*
 * Turns a mini card button press into one action callback followed by onFinished. The button fixed
 * at construction picks the callback, and some buttons share one.
 */
package com.obronix.av.room.presentation.dialog

import com.obronix.av.room.presentation.dialog.minicard.MiniCardButton

class MiniCardActionDispatcher(
    val minicard: MiniCardButton,
    val onDefault: () -> Unit,
    val onFinished: () -> Unit,
    val onInvite: () -> Unit,
    val onStandUp: () -> Unit,
    val onKickMic: () -> Unit,
    val onKickRoom: () -> Unit,
    val onMicVoice: () -> Unit,
    val onAddManager: () -> Unit,
    val onDeleteManager: () -> Unit
) : Function0<Unit> {

    override fun invoke() {

        // In every branch onFinished runs after the chosen action, so it sees that action's
        // effects. An action that throws skips it.
        when (minicard) {
            MiniCardButton.UserButton,
            MiniCardButton.IgnoreUserButton -> {
                onDefault()
                onFinished()
            }

            MiniCardButton.InviteUserButton -> {
                onInvite()
                onFinished()
            }

            MiniCardButton.MySelfStandUpButton -> {
                onStandUp()
                onFinished()
            }

            MiniCardButton.KickMicButton -> {
                onKickMic()
                onFinished()
            }

            MiniCardButton.KickRoomButton -> {
                onKickRoom()
                onFinished()
            }

            // Closing and opening voice both call onMicVoice with no argument, so the callback has
            // to learn the direction elsewhere. UserButton and IgnoreUserButton likewise share
            // onDefault.
            MiniCardButton.MicCloseVoiceButton,
            MiniCardButton.MicOpenVoiceButton -> {
                onMicVoice()
                onFinished()
            }

            MiniCardButton.RoomManagerAddButton -> {
                onAddManager()
                onFinished()
            }

            MiniCardButton.RoomManagerDeleteButton -> {
                onDeleteManager()
                onFinished()
            }
        }
    }
}
