/*
 * Adapts a text-plus-mentions callback to the chat view model, forwarding only
 * AudioUserInfoBinding entries from the untyped list.
 */
package com.obronix.av.room.presentation.screen.layout

import com.obronix.av.room.presentation.activity.CylaRaViewModels
import com.obronix.grpc.model.room.user.AudioUserInfoBinding

class MentionSendAction(val roomHost: CylaRaViewModels) : (String, List<*>) -> Unit {
    override fun invoke(text: String, atUsers: List<*>) {
        roomHost.chatViewModel.send(text, atUsers.filterIsInstance<AudioUserInfoBinding>())
    }

}
