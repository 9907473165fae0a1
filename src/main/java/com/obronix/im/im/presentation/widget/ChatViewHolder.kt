/*
 * Compose building blocks for chat message rows: a time header wrapper, left- or right-aligned
 * rows with an avatar, picture and status views, centred notice texts, and a long-press tool
 * popup. TextViewHolder and PicViewHolder nest BaseChatMsgView around MeBaseViewHolder or
 * OtherBaseViewHolder, chosen by gimMsg.isSelf. The ChatViewModel is the shared state: long
 * presses call selectMessage, and toolInfoFlow decides which single row shows the popup with
 * ChatToolView. Copy and Select in that popup act on the message held in toolInfoFlow, not on the
 * row that draws it.
 */
package com.obronix.im.im.presentation.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import coil.compose.AsyncImage
import com.obronix.im.im.model.ChatMessageInfo
import com.obronix.im.im.model.ChatUserInfo
import com.obronix.im.im.presentation.viewmodel.ChatViewModel
import com.obronix.stat.mtd.FullScreenProfileShowSource
import com.lanvalix.gim.sdk.model.message.ElementType
import com.lanvalix.gim.sdk.model.message.GimMessageState
import com.synomex.advertise.ColorRes
import com.synomex.advertise.DrawableRes
import com.synomex.advertise.StringResIds
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.ext.CoilImages
import app.navigation.MainNavigator
import app.service.ServiceRegistry
import com.synomex.base.ext.AsyncImageFidWithPlaceholder
import com.synomex.base.ext.ImageLoadOptions
import com.synomex.base.ext.noRippleClickable
import com.synomex.base.utils.ClipboardUtils
import com.synomex.base.utils.ResourceUtils
import com.synomex.base.utils.ToastUtils
import com.synomex.base.widget.compose.ComposeWidgets
import imagesize.ImageSizeUtils

/**
 * Own text messages place the TextViewHolderClickContent lambda on the right; other users'
 * messages place the TextViewHolderBoxPopupContent lambda on the left. Each factory is first
 * called for a composable and then invoked.
 */
@Composable
fun TextViewHolder(vm: ChatViewModel, item: ChatMessageInfo, chatUserInfo: ChatUserInfo?) {
    val textElement = item.gimMsg.textElement
    BaseChatMsgView(item.chatTimeStamp) {
        if (item.gimMsg.isSelf) {
            MeBaseViewHolder {
                TextViewHolderClickContent(vm, item, textElement)()
            }
        } else {
            OtherBaseViewHolder(chatUserInfo) {
                TextViewHolderBoxPopupContent(vm, item, textElement)()
            }
        }
    }
}


/**
 * Centred, translucent white notice that shows gimMsg.abstract in place of a bubble, padded by
 * 16dp above and below, with no avatar or time header.
 */
@Composable
fun AbstractTextViewHolder(item: ChatMessageInfo){
    Column(
        modifier = Modifier.fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally) {
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text =  item.gimMsg.abstract,
            color = Color(0x4DFFFFFF),
            fontSize = 12.sp,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(16.dp))
    }

}

/**
 * Same layout as AbstractTextViewHolder, but shows a fixed string resource and stretches the text
 * to full width so the centring applies across the row.
 */
@Composable
fun FirstEnterViewHolder() {
    Column(
        modifier = Modifier.fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 0.dp),
        verticalArrangement = Arrangement.Top
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text =  stringResource(StringResIds.chat_first_enter_tip),
            modifier = Modifier.fillMaxWidth(),
            color = Color(0x4DFFFFFF),
            fontSize = 12.sp,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Picture rows follow the same split as text rows: PicViewRowContent for own messages,
 * PicViewBottomContent for other users.
 */
@Composable
fun PicViewHolder(vm: ChatViewModel, item: ChatMessageInfo, chatUserInfo: ChatUserInfo?) {
    BaseChatMsgView(item.chatTimeStamp) {
        if (item.gimMsg.isSelf) {
            MeBaseViewHolder {
                PicViewRowContent(item, vm)()
            }
        } else {
            OtherBaseViewHolder(chatUserInfo) {
                PicViewBottomContent(vm, item)()
            }
        }
    }
}



/**
 * The time label is drawn only when time is neither null nor empty, so rows built with the default
 * null skip the header and its 16dp gap. The 16dp spacer after content is always added and sets
 * the gap between rows.
 */
@Composable
fun BaseChatMsgView(time: String? = null, content: @Composable () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth()) {
        if (!time.isNullOrEmpty()) {
            Text(
                text = time,
                modifier = Modifier.fillMaxWidth(),
                color = colorResource(ColorRes.chat_time_text),
                fontSize = 12.sp,
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(16.dp))
        }

        content()

        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Lets any content open the message tool popup on long press. Every instance collects
 * toolInfoFlow, but only the row whose localMsgId matches the selected message draws the Popup.
 */
@Composable
fun BaseClickPopupView(
    vm: ChatViewModel,
    item: ChatMessageInfo,
    content: @Composable () -> Unit
) {
    Box(
        modifier = Modifier.pointerInput(Unit) {
            // The Unit key keeps one gesture detector across recompositions; it is not restarted
            // when vm or item change.
            detectTapGestures(
                onLongPress = {
                    vm.selectMessage(item)
                }
            )
        }
    ) {
        content()
        val toolInfo = vm.toolInfoFlow.collectAsState().value
        // When toolInfo is null this compares null with the item's id, so the toolInfo != null
        // check below is needed to keep a row with a null localMsgId from showing the popup.
        val equals = toolInfo?.message?.gimMsg?.localMsgId == item.gimMsg.localMsgId
        if (toolInfo != null && equals) {
            // The offset is converted from dp to pixels, lifting the popup 5dp. Being focusable,
            // the popup receives outside taps and back presses, and those call dismissToolInfo
            // through onDismissRequest.
            Popup(
                popupPositionProvider = PopupOffsetProvider(
                    IntOffset(ResourceUtils.dpToPx(0), ResourceUtils.dpToPx(-5)),
                ),

                onDismissRequest = {
                    vm.dismissToolInfo()
                },
                properties = PopupProperties(
                    focusable = true,
                )
            ) {
                ChatToolView(vm)
            }
        }
    }
}

/**
 * 40dp circular avatar with a faint 0.5dp ring. A tap asks ServiceRegistry for MainNavigator; if
 * that returns null, the tap does nothing.
 */
@Composable
fun ChatAvatar(avatar: String?, uid: Long) {
    val context = LocalContext.current
    CoilImages.ClippedImage(
        model = avatar,
        modifier = Modifier
            .border(
                width = 0.5.dp,
                color = Color(0x1AFFFFFF),
                shape = CircleShape
            )
            .size(40.dp)
            .clip(CircleShape)
            .noRippleClickable {
                // Opens the profile of the avatar's owner
                ServiceRegistry.getService(MainNavigator::class.java)?.openRoom(
                    context, uid,
                    FullScreenProfileShowSource.MessageDetail.code
                )
            },
        imageSize = ImageLoadOptions(size = 40.dp),
    )
}

/**
 * Shows nothing unless the message state is SEND_FAIL or SEND_PROGRESSING. The parameter, though
 * named chatUserInfo, is the message itself, and it is what resendMessage receives.
 */
@Composable
fun ChatStatusView(vm: ChatViewModel, chatUserInfo: ChatMessageInfo) {
    when {
        chatUserInfo.gimMsg.getMessageStatus() == GimMessageState.SEND_FAIL -> {
            Image(
                painter = painterResource(DrawableRes.chat_send_fail),
                contentDescription = "",
                modifier = Modifier
                    .noRippleClickable {
                        // Only the failure icon is clickable; the spinner shown while sending
                        // takes no input.
                        vm.resendMessage(chatUserInfo)
                    }
            )
        }

        chatUserInfo.gimMsg.getMessageStatus() == GimMessageState.SEND_PROGRESSING -> {
            ChatLoadingImage(modifier = Modifier.size(20.dp))
        }

        else -> {}
    }
}

/**
 * The weighted spacer takes all free width, pushing the content and the current account's avatar
 * to the right edge with 8dp between them.
 */
@Composable
fun MeBaseViewHolder(content: @Composable () -> Unit) {
    Row(
        modifier = Modifier
    ) {
        Spacer(modifier = Modifier.weight(1f))
        content()
        Spacer(modifier = Modifier.width(8.dp))
        // The avatar and uid come from the locally stored account, not from the message, so every
        // own message shows the current user.
        ChatAvatar(AccountManager.getUserInfoMkv().userInfo.avatar, AccountManager.getUserInfoMkv().userInfo.uid)
    }
}

/**
 * Mirror of MeBaseViewHolder with the avatar first. A null chatUserInfo gives a null avatar model
 * and uid 0, which is still passed to the profile navigation on tap.
 */
@Composable
fun OtherBaseViewHolder(chatUserInfo: ChatUserInfo?, content: @Composable () -> Unit) {
    Row(
        modifier = Modifier
    ) {
        ChatAvatar(chatUserInfo?.userInfo?.avatar, chatUserInfo?.userInfo?.uid ?: 0L)
        Spacer(modifier = Modifier.width(8.dp))
        content()
    }
}

/**
 * Draws a picture message in a box whose width and height come from ImageSizeUtils, from the
 * element's reported width and height. Without a picture element, fId is empty and the size is
 * computed from 0 by 0.
 */
@Composable
fun BasePicView(
    item: ChatMessageInfo,
    onLongPress: (ChatMessageInfo) -> Unit = {},
    content: @Composable () -> Unit = {}
) {
    val fId = item.gimMsg.pictureElement?.fId ?:""
    val picSize = ImageSizeUtils.calculateSize(
        item.gimMsg.pictureElement?.width ?: 0,
        item.gimMsg.pictureElement?.height ?: 0
    )

    val context = LocalContext.current
    Box(
        modifier = Modifier
            .width(ImageSizeUtils.widthOf(picSize).dp)
            .height(ImageSizeUtils.heightOf(picSize).dp)
            .border(
                width = 1.dp,
                color = Color(0x1AFFFFFF),
                shape = RoundedCornerShape(12.dp)
            )
            .clip(RoundedCornerShape(12.dp))
            .pointerInput(Unit) {
                // Long press goes to the caller's onLongPress, which defaults to doing nothing. A
                // tap hands the context, fId and tap offset to BasePicViewOpenImageHandler. The
                // Unit key keeps the captured fId and callbacks for as long as the detector lives.
                detectTapGestures(
                    onLongPress = {
                        onLongPress(item)
                    },
                    onTap = {
                        BasePicViewOpenImageHandler(context, fId)(it)
                    }
                )
                     }
    ) {
        // A value containing "/" is loaded as a path, anything else as a file id
        if (fId.contains("/")){
            AsyncImage(model = fId, contentDescription = "", modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        }else{
            // Passing the box size as load options matches the requested image to the displayed
            // size.
            AsyncImageFidWithPlaceholder(
                fid = fId,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
                options = ImageLoadOptions(
                    width = ImageSizeUtils.widthOf(picSize).dp,
                    height = ImageSizeUtils.heightOf(picSize).dp,
                )
            )
        }
        // Caller content is drawn after the image in the same Box, so it sits on top of the
        // picture and is clipped to the rounded corners.
        content()
    }

}

@Composable
fun ChatLoadingImage(modifier: Modifier = Modifier) {
    ComposeWidgets.LoadingSpinner(modifier = modifier)
}

/**
 * Reads toolInfoFlow itself rather than taking a message parameter, so it always reflects the
 * currently selected message. It renders nothing while toolInfo or its message is null.
 */
@Composable
fun ChatToolView(vm: ChatViewModel) {
    val toolInfo = vm.toolInfoFlow.collectAsState().value
    val message = toolInfo?.message

    // Copy and its divider appear only for text elements; other types get Select alone.
    val isText = message?.gimMsg?.elemType == ElementType.Text.code
    if (toolInfo != null && message != null) {
        Column(
            modifier = Modifier,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                modifier = Modifier
                    .height(36.dp)
                    .background(
                        color = colorResource(ColorRes.chat_tool_bg),
                        shape = RoundedCornerShape(8.dp)
                    ),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (isText) {
                    Text(
                        text = stringResource(StringResIds.chat_copy),
                        modifier = Modifier
                            .noRippleClickable {
                                // A missing text element copies an empty string. A toast then
                                // confirms, and dismissToolInfo closes the popup.
                                ClipboardUtils.copyToClipboard(
                                    message.gimMsg.textElement?.text.orEmpty(), false
                                )
                                ToastUtils.show(ResourceUtils.getString(StringResIds.chat_copied))
                                vm.dismissToolInfo()
                            }
                            .padding(horizontal = 8.dp),
                        color = Color(0xE5FFFFFF),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold
                    )

                    Spacer(
                        modifier = Modifier
                            .width(0.5.dp)
                            .fillMaxHeight()
                            .background(Color(0x1AFFFFFF))
                    )
                }
                Text(
                    text = stringResource(StringResIds.chat_select),
                    modifier = Modifier
                        .noRippleClickable {
                            // Calls the same selectMessage used by the long press, with the
                            // message taken from toolInfo.
                            vm.selectMessage(toolInfo.message)
                        }
                        .padding(horizontal = 8.dp),
                    color = Color(0xE5FFFFFF),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }

            // The arrow image is turned 180 degrees and placed under the button row.
            Image(
                painter = painterResource(DrawableRes.chat_tool_arrow),
                contentDescription = "",
                modifier = Modifier.rotate(180f)
            )
        }
    }
}
