/*
 * Draws a free-gift message as a card with the gift's cover and name inside the chat's
 * time-stamped frame. A message the user sent gets the card alone in the own-side frame. A message
 * from the peer also gets a thanks button. Whether that button is active combines a remembered
 * local flag, keyed to the message's local id, with the element's snapshot switch. A tap therefore
 * dims the button at once, while sendThanks runs on the IO dispatcher.
 */
package com.obronix.im.im.presentation.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obronix.im.R
import com.obronix.im.im.element.FreeGiftMsgElement
import com.obronix.im.im.model.ChatMessageInfo
import com.obronix.im.im.model.ChatUserInfo
import com.obronix.im.im.presentation.viewmodel.ChatViewModel
import com.obronix.im.im.presentation.widget.chat.sendThanks
import com.synomex.base.ext.ScaledImage
import com.synomex.base.widget.compose.ComposeWidgets
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The free-gift card (3015, FreeGiftMsgElement): the gift's picture and name; on a gift from the
 * peer a thanks button, which the element's sayThanks turns off for good (kept in the message's
 * biz data). Written from the element: no row of the built chat showed it.
 */
@Composable
fun FreeGiftViewHolder(vm: ChatViewModel, item: ChatMessageInfo, chatUserInfo: ChatUserInfo?) {
    // A message whose custom element is not a FreeGiftMsgElement draws nothing instead of failing
    // the cast.
    val element = item.gimMsg.customElement as? FreeGiftMsgElement ?: return
    // gift may be null. The cover then gets a null model and the name shows empty.
    val gift = element.freeGiftMsgBinding?.gift
    // The element's own switch when its biz data has one; a message with none gets it here.
    val scope = rememberCoroutineScope()
    // Keyed to the local message id, so a row that comes to show another message starts from false
    // again.
    var thanked by remember(item.gimMsg.message.localMsgID) { mutableStateOf(false) }
    // Worked through: missing biz data gives null, which is not false, so the button stays active
    // until tapped. A snapshot holding false disables it whatever the local flag says.
    val canThank = !thanked && element.freeGiftBizExtData?.sayThanksEnableSnapshot?.value != false
    BaseChatMsgView(item.chatTimeStamp) {
        // The card is built once as a lambda and used by both frames. withThanks decides whether
        // the button area appears at all.
        val card: @Composable (Boolean) -> Unit = { withThanks ->
            Column(
                modifier = Modifier.width(240.dp).background(colorResource(R.color.white10), RoundedCornerShape(16.dp)).padding(12.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    ScaledImage(model = gift?.cover, modifier = Modifier.size(50.dp))
                    Spacer(modifier = Modifier.width(12.dp))
                    Column {
                        Text(text = stringResource(R.string.freegifttip), color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.Bold)
                        Text(text = gift?.name.orEmpty(), color = Color(0xB3FFFFFF), fontSize = 12.sp)
                    }
                }
                if (withThanks) {
                    Spacer(modifier = Modifier.height(12.dp))
                    val label = stringResource(R.string.im_free_gift_thanks)
                    if (canThank) {
                        ComposeWidgets.GradientButtonText(text = label, modifier = Modifier.fillMaxWidth().height(32.dp)) {
                            // The flag is set before the launch, so the next composition draws the
                            // dimmed box instead of the button.
                            thanked = true
                            // The element writes the message through the database at once: off the main thread.
                            scope.launch(Dispatchers.IO) { sendThanks(element, item) }
                        }
                    } else {
                        // The disabled look has the same size and label, dimmed, with no click
                        // handler.
                        Box(
                            modifier = Modifier.fillMaxWidth().height(32.dp).background(colorResource(R.color.white10), RoundedCornerShape(52.dp)),
                            contentAlignment = Alignment.Center,
                        ) {
                            Text(text = label, fontSize = 14.sp, fontWeight = FontWeight.Bold, color = colorResource(R.color.white30))
                        }
                    }
                }
            }
        }
        // isSelf picks the side. Own messages never show the thanks area, and the peer's always
        // do, either active or dimmed.
        if (item.gimMsg.isSelf) MeBaseViewHolder { card(false) } else OtherBaseViewHolder(chatUserInfo) { card(true) }
    }
}
