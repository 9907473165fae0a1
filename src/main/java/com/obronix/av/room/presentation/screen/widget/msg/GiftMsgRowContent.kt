/*
 * Hands a flow row's content to GiftMsgItem.GiftUsers, passing the gift notification and the click
 * callback that receives an AudioUserInfoBinding.
 */
package com.obronix.av.room.presentation.screen.widget.msg

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composer
import com.obronix.grpc.model.room.broadcast.SendGiftNtyBinding
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import functions.TriFunction

class GiftMsgRowContent(
    val gift: SendGiftNtyBinding,
    val onClick: (AudioUserInfoBinding) -> Unit
) : TriFunction<FlowRowScope, Composer, Int, Unit> {

    override fun invoke(scope: FlowRowScope, composer: Composer, changed: Int) {
        var dirty = changed
        // Record whether the scope changed since the last composition
        if ((dirty and 6) == 0) {
            dirty = dirty or if (composer.n(scope)) 4 else 2
        }
        if ((dirty and 0x13) == 18 && composer.b()) {
            composer.j()
        } else {
            // Only the bits under 0xe are passed on, and these include the 2 and 4 scope bits;
            // changed 0 with composer.n(scope) true gives dirty 4, so GiftUsers gets 4.
            GiftMsgItem.GiftUsers(scope, gift, onClick, composer, dirty and 0xe)
        }
    }
}
