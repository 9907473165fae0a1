/*
 * Adapts two unrelated actions to one untyped function chosen by kind. Kind 0 mirrors a
 * RoomManager2's list-masker states into a GiftViewModel. Any other kind passes an uploaded
 * picture string to RoomUpLoadPicture1 for a RoomViewModel.
 */
package com.obronix.av.room.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import app.room.state.RoomManager2

class ChatRoomServiceCallback(
    private val viewModel: BaseChatRoomViewModel,
    private val kind: Int,
) : (Any?) -> Any? {
    /**
     * The argument and the view model are cast without checks, so a kind paired with the wrong
     * types fails with ClassCastException.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> run {
            val manager2 = p1 as RoomManager2
            with(viewModel as GiftViewModel) {
                addJob(
                    manager2.listMaskerStates()
                        .onEach { listMasker ->
                            _isListMasker.update { listMasker.isListMasker }
                        }
                        .launchIn(viewModelScope),
                )
            }
            Unit
        }

        else -> {
            RoomUpLoadPicture1.onPictureUploaded(viewModel as RoomViewModel, p1 as String)
        }
    }
}
