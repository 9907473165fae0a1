/*
 * Holds a text message popup's state and the data it acts on, and turns a chosen popup action into
 * a clipboard copy or a mention of a user. Callers fill pendingUser and copyText before the popup
 * shows. onAction reads them, skips the action if its field is null, and ignores any other action.
 */
package com.obronix.av.room.presentation.screen.widget.msg.toolbar

import androidx.compose.runtime.Stable
import com.obronix.av.room.presentation.activity.CylaRaViewModels
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.synomex.base.utils.ClipboardUtils
import com.synomex.base.widget.compose.popup.PopupAction
import com.synomex.base.widget.compose.popup.PopupState

@Stable
class TextToolbarManager(
    val state: PopupState,
    val viewModels: CylaRaViewModels
) {

    var pendingUser: AudioUserInfoBinding? = null
    var copyText: String? = null

    fun onAction(action: PopupAction) {
        when (action) {
            PopupAction.Copy -> {
                copyText?.let {
                    ClipboardUtils.copyToClipboard(it, true)
                }
            }

            PopupAction.At -> {
                pendingUser?.let {
                    viewModels.chatViewModel.atUser(listOf(it))
                }
            }

            else -> {}
        }
    }
}
