/*
 * A click handler for a user row that ignores the user and does nothing.
 */
package com.obronix.av.room.presentation.dialog

import com.obronix.grpc.model.room.user.AudioUserInfoBinding

object ManagerAddItemViewClick : (AudioUserInfoBinding) -> Unit {
    override fun invoke(user: AudioUserInfoBinding) {
        // no-op
    }

}
