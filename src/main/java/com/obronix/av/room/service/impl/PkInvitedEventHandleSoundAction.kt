/*
 * Plays one fixed PK tip sound through SoundEffectZegoPlayer; it takes no input.
 */
package com.obronix.av.room.service.impl

import com.obronix.av.room.SoundEffectZegoPlayer
import com.synomex.base.utils.soudeffect.SoundEffect

object PkInvitedEventHandleSoundAction {
    fun run() {
        SoundEffectZegoPlayer.play(SoundEffect.PK_VOICE_PK_ACCEPT_INVITE_TIPS)
    }
}
