/*
 * Draws a free-gift chat message as a card and runs the claim flow for received gifts.
 * FreeGiftItem pulls the FreeGiftMsgElement out of the message and picks the self or other layout
 * by comparing the binding's sender uid with the logged-in account. It then passes the icon and
 * button state to FreeGiftCard. For a received gift, the button calls vm.clickFreeGiftProgramGift
 * and observes the result once. Success marks the binding expired, hands the item to
 * vm.updateMessage and opens FreeGiftCoinDialog; failure shows a network toast. FreeGiftCard only
 * lays out the card and reports taps through onAction.
 */
package com.obronix.im.im.presentation.widget.chat

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.blankj.utilcode.util.Utils
import com.obronix.im.R
import com.obronix.im.im.element.FreeGiftMsgElement
import com.obronix.im.im.model.ChatMessageInfo
import com.obronix.im.im.model.ChatUserInfo
import com.obronix.im.im.presentation.viewmodel.ChatViewModel
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.ext.CoilImages
import com.synomex.base.widget.compose.ComposeWidgets

@Composable
fun FreeGiftItem(
    vm: ChatViewModel,
    item: ChatMessageInfo,
    userInfo: ChatUserInfo?,
) {
    // The safe cast gives null when the custom element is missing or of another type.
    val messageElement = item.gimMsg.customElement as? FreeGiftMsgElement
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // In that case nothing is drawn for the message, not even the timestamp wrapper.
    if (messageElement == null) {
        return
    }
    ChatTimeStamp(item.chatTimeStamp) {
        // With no binding, the left side is null, so the message falls to the receiver branch
        // unless the account uid is also null.
        if (messageElement.freeGiftMsgBinding?.senderUid == AccountManager.getUid()) {
            SelfUserRow{
                // The sender's own copy hides the claim button entirely, so the sender never sees
                // the claim action.
                FreeGiftCard(
                    modifier = Modifier,
                    imageUrl = messageElement.giftIcon,
                    showAction = false,
                )
            }
        } else {
            OtherUserRow(userInfo = userInfo){
                // luckyBagId and programId fall back to an empty string through orEmpty, while dmk
                // and recordId are passed on as nullable values.
                FreeGiftCard(
                    modifier = Modifier,
                    imageUrl = messageElement.giftIcon,
                    onAction = {
                        val liveData =
                            vm.clickFreeGiftProgramGift(
                                messageElement.freeGiftMsgBinding?.luckyBagId.orEmpty(),
                                messageElement.freeGiftMsgBinding?.programId.orEmpty(),
                                messageElement.freeGiftMsgBinding?.dmk,
                                messageElement.freeGiftMsgBinding?.recordId,
                            )
                        liveData.observeResultOnce(context, lifecycleScope = scope) {
                            // The expired flag is set on the binding held by this item's element
                            // before the item goes to updateMessage. actionEnabled reads that same
                            // flag when the card is composed.
                            onSuccess { result ->
                                messageElement.freeGiftMsgBinding?.let {
                                    // Once this flag is true, a later composition of this card
                                    // renders the disabled button instead of the clickable one.
                                    it.isExpired = true
                                    vm.updateMessage(item)
                                }
                                // The dialog opens even when the binding is null; in that case
                                // dramaId is null. The coins callback is empty, so the dialog's
                                // result is ignored here.
                                FreeGiftCoinDialog(
                                    context = context,
                                    lifecycleOwner = scope,
                                    dramaId = messageElement.freeGiftMsgBinding?.programId,
                                    response = result,
                                ) { coins ->
                                } }
                            // Both error arguments are ignored. The message is read from the
                            // application's resources through Utils.getApp rather than from the
                            // composable's context.
                            onError { _, _ -> ToastUtil.showToast(Utils.getApp().resources.getString(R.string.network_error_toast)) }
                        }
                    },
                    showAction = true,
                    actionEnabled = messageElement.freeGiftMsgBinding?.isExpired != true,
                )

            }
        }
    }
}

/**
 * Lays out one gift card. The width is fixed at 240 dp, and the caller's modifier is chained after
 * the width, background and padding set here. showAction controls whether a button row appears,
 * and actionEnabled picks between the tappable and the dimmed version.
 */
@Composable
fun FreeGiftCard(
    modifier: Modifier,
    imageUrl: String,
    showAction: Boolean,
    actionEnabled: Boolean = true,
    onAction: () -> Unit = {},
) {
    Column(
        modifier = Modifier
            .width(240.dp)
            .background(colorResource(R.color.white10), RoundedCornerShape(16.dp))
            .padding(12.dp)
            .then(modifier),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically

        ) {
            // The icon gets an empty content description.
            CoilImages.ScaledImage(
                url = imageUrl,
                modifier = Modifier.size(50.dp),
                contentDescription = "",
            )
            Spacer(modifier = Modifier.width(12.dp))
            Text(
                text = stringResource(R.string.freegifttip),
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
        }

        // When showAction is false, the card ends after the icon row, with no spacer below it.
        if (showAction) {
            Spacer(modifier = Modifier.height(12.dp))
            // Only the enabled branch wires onAction. The disabled branch draws the same label in
            // a plain, non-clickable box.
            if (actionEnabled) {
                // 主色按钮样式
                ComposeWidgets.GradientButtonText(
                    text = stringResource(R.string.free_give_me),
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(32.dp),
                    onClick = onAction
                )
            } else {
                // 禁用态按钮样式
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(32.dp)
                        .background(
                            colorResource(R.color.white10),
                            RoundedCornerShape(52.dp)
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    // The same label as the enabled button, drawn in the dimmer white30 color.
                    Text(
                        text = stringResource(R.string.free_give_me),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        color = colorResource(R.color.white30)
                    )
                }
            }
        }
    }
}
