/*
 * Wraps a target and kind into a no-argument callback whose branches hide a room or audience
 * dialog, zero an IntRef, run a plain lambda, or run a web fragment's optional close action. A
 * target whose type doesn't match its kind throws ClassCastException when invoked.
 */
package com.obronix.av.room.presentation.screen

import com.obronix.av.room.presentation.viewmodel.LiveMultiMicViewModel
import com.obronix.av.room.presentation.viewmodel.RoomViewModel
import com.synomex.feature.web.WebViewFragment
import kotlin.jvm.internal.Ref

// Runs one of several callbacks on [target], selected by [kind].
class ResetActionInvoker(
    val target: Any,
    val kind: Int,
) : () -> Unit {

    override fun invoke() {
        // Any kind other than 0 to 3 uses the WebViewFragment branch, which does nothing when
        // closeAction is null.
        when (kind) {
            0 -> {
                (target as RoomViewModel).showAudioExitDialog(false)
            }
            1 -> {
                (target as LiveMultiMicViewModel).showLiveAudienceConnectedOptDialog(false)
            }
            // Writing through the shared Ref.IntRef makes the zero visible to every holder of that
            // same ref.
            2 -> {
                (target as Ref.IntRef).element = 0
            }
            3 -> {
                (target as () -> Unit).invoke()
            }
            else -> {
                (target as WebViewFragment).closeAction?.invoke()
            }
        }
    }
}
