/*
 * Draws one chat message as a voice bubble inside ChatTimeStamp. The layout depends on whether the
 * message is the current user's own. Own messages get a row with the send-status indicator, an 8
 * dp gap and the self voice view. Other messages get the row built from userInfo and the
 * other-side voice view. Both sides are wrapped in BaseClickPopupView with the same vm and item.
 */
package com.obronix.im.im.presentation.widget.chat

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.obronix.im.im.model.ChatMessageInfo
import com.obronix.im.im.model.ChatUserInfo
import com.obronix.im.im.presentation.viewmodel.ChatViewModel
import com.obronix.im.im.presentation.widget.VoiceMsgView
import app.tracking.ActionLambda2
import app.tracking.StatParamMapper2

@Composable
fun ChatMessage(vm: ChatViewModel, item: ChatMessageInfo, userInfo: ChatUserInfo?) {
    ChatTimeStamp(
        chatTimeStamp = item.chatTimeStamp,
        content = {
            if (item.gimMsg.isSelf) {
                SelfUserRow {
                    BaseClickPopupView(vm, item) {
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start,
                        ) {
                            // Because the row uses Arrangement.Start, the status indicator sits to
                            // the left of the bubble, before the spacer.
                            SendStatusIndicator(vm, item)
                            Spacer(modifier = Modifier.width(8.dp))
                            // remember(vm) keeps one StatParamMapper2 instance across
                            // recompositions and builds a new one only when vm changes.
                            VoiceMsgView.renderSelfVoice(item, false,remember(vm){StatParamMapper2(vm, 3)})
                        }
                    }
                }
            } else {
                OtherUserRow(userInfo) {
                    BaseClickPopupView(vm, item) {
                        // Keyed on vm like the self branch, so the same ActionLambda2 instance is
                        // reused until the view model changes.
                        VoiceMsgView.renderOtherVoice(item, remember(vm){ActionLambda2(vm, 7)})
                    }
                }
            }
        }
    )
}
