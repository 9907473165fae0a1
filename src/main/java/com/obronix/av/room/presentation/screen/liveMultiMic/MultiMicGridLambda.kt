/*
 * Callable whose meaning depends on kind. Kind 0 treats the argument as a LazyGridScope and adds
 * one indexed grid item per element of source. Any other kind dispatches a ChatMessageAction built
 * from viewModel to source as a ChatViewModel.
 */
package com.obronix.av.room.presentation.screen.liveMultiMic

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.itemsIndexed
import com.obronix.im.im.presentation.viewmodel.ChatMessageAction
import com.obronix.im.im.presentation.viewmodel.ChatViewModel
import com.obronix.im.im.model.ChatMessageInfo

class MultiMicGridLambda(
    val kind: Int,
    val source: Any,
    val viewModel: Any,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val scope = arg as LazyGridScope
                val seats = source as ArrayList<*>

                scope.itemsIndexed(seats) { index, seat ->

                }
            }
            else -> {
                // Only checks the argument's type: a null or non-ChatMessageInfo argument throws
                // ClassCastException before anything is dispatched.
                arg as ChatMessageInfo
                (source as ChatViewModel).dispatch(ChatMessageAction(viewModel as ChatMessageInfo))
            }
        }
    }
}
