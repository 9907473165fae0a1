/*
 * Renders one voice chat message and picks the sender's own layout or the other party's layout
 * from the message's isSelf flag. Both branches wrap the voice bubble in BaseClickPopupView with
 * the same view model and item. Both also forward the bubble's callback value into the view model
 * as a VoiceClickEvent.
 */
package com.obronix.im.im.presentation.widget

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.obronix.im.im.model.ChatMessageInfo
import com.obronix.im.im.model.ChatUserInfo
import com.obronix.im.im.presentation.viewmodel.ChatViewModel
import com.obronix.im.im.presentation.viewmodel.VoiceClickEvent

@Composable
fun VoiceViewHolder(
    vm: ChatViewModel,
    item: ChatMessageInfo,
    chatUserInfo: ChatUserInfo?,
) {
    BaseChatMsgView(time = item.chatTimeStamp) {
        if (item.gimMsg.isSelf) {
            MeBaseViewHolder {
                BaseClickPopupView(vm, item) {
                    // Own messages put the status indicator, an 8dp gap and the bubble in one
                    // vertically centred row.
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        ChatStatusView(vm, item)
                        Spacer(
                            modifier = Modifier
                                .width(8.dp),
                        )
                        // The callback value is wrapped unchanged, as in the other branch.
                        VoiceMsgViewMe(item, false, onDeleteDialogRequested = {
                            vm.onEvent(VoiceClickEvent(it))
                        })
                    }
                }
            }
        } else {
            // chatUserInfo may be null and is used only in this branch.
            OtherBaseViewHolder(chatUserInfo = chatUserInfo) {
                BaseClickPopupView(vm, item) {
                    VoiceMsgViewOther(item) {
                        vm.onEvent(VoiceClickEvent(it))
                    }
                }
            }
        }
    }
}
