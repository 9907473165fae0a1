/*
 * A callback that logs a UserSelected profile event for the stored user and then passes that same
 * user to onSelect.
 */
package com.obronix.av.room.presentation.dialog

import app.analytics.dsl.sendEvent
import app.codes.GiftStatusCode
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import app.tracking.ProfileEventLogger

class UserActionCallback(
    val requestCode: Long,
    val userInfo: AudioUserInfoBinding,
    val onSelect: (AudioUserInfoBinding) -> Unit
) : () -> Unit {

    override operator fun invoke() {
        val code = GiftStatusCode.UserSelected
        val user = userInfo
        val uid = user.uid
        // The event carries requestCode and the user's uid, and it is sent before onSelect runs.
        sendEvent(ProfileEventLogger(code, requestCode, uid))
        onSelect(user)
    }
}
