/*
 * Compose building blocks for a chat message list: centred system lines, a timestamp wrapper,
 * picture and text message rows for the signed-in user or another user, avatars with an optional
 * ornament, a send-status marker and a long-press tool popup. ChatMessageItem and
 * ChatTextMessageItem put the others together. ChatTimeStamp wraps everything, SelfUserRow or
 * OtherUserRow is picked by gimMsg.isSelf(), and the message body sits inside BaseClickPopupView.
 * The shared state is ChatViewModel.toolInfo. A long press stores a ChatToolInfo for one message
 * through updateToolInfo, every BaseClickPopupView compares its own localMsgId against it, and
 * only the match shows ReplyPreview, which reads the same value to build its actions.
 */
package com.obronix.im.im.presentation.widget.chat

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectTapGestures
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
import com.obronix.av.room.presentation.dialog.MiscActionTask
import com.obronix.av.room.presentation.dialog.minicard.MiniCardSecondaryAction
import com.obronix.av.room.presentation.screen.widget.ChatActionDispatcher
import com.obronix.im.R
import com.obronix.im.im.model.ChatMessageInfo
import com.obronix.im.im.model.ChatUserInfo
import com.obronix.im.im.presentation.viewmodel.ChatToolInfo
import com.obronix.im.im.presentation.viewmodel.ChatViewModel
import com.obronix.im.im.presentation.widget.PopupOffsetProvider
import com.lanvalix.gim.sdk.model.message.ElementType
import com.lanvalix.gim.sdk.model.message.GimMessageState
import com.lanvalix.gim.sdk.model.message.content.GimPictureElement
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.ext.CoilImages
import com.synomex.base.ext.ImageSize
import com.synomex.base.ext.noRippleClickable
import com.synomex.base.picture.PictureShowActivity
import com.synomex.base.utils.ResourceUtils2
import com.synomex.base.widget.compose.ComposeWidgets
import app.room.ui.MiniCardCallback
import app.user.util.UserInfoUtils

/**
 * Centred summary row showing gimMsg.abstract, inset 16 dp from each side, with a 16 dp gap above
 * and below.
 */
@Composable
fun ChatMessageAbstract(item: ChatMessageInfo) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            modifier = Modifier,
            text = item.gimMsg.abstract,
            color = Color(0x4DFFFFFF),
            fontSize = 12.sp,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Wraps one message row. If timeStamp is null or empty, neither the header text nor its 16 dp gap
 * is drawn, so content starts at the top. The 16 dp gap after content is always added and spaces
 * consecutive messages apart.
 */
@Composable
fun ChatTimeStamp(
    timeStamp: String?,
    content: @Composable() () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (!timeStamp.isNullOrEmpty()) {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = timeStamp,
                color = colorResource(R.color.messages_timestamp_text),
                fontSize = 12.sp,
                textAlign = TextAlign.Center
            )
        }
        if (!timeStamp.isNullOrEmpty()) {
            Spacer(modifier = Modifier.height(16.dp))
        }
        content.invoke()
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Picture bubble whose box size follows the picture's orientation. A tap opens PictureShowActivity
 * on this picture, a long press hands the item to onLongPress, and content is drawn over the
 * image.
 */
@Composable
fun BasePicView(
    item: ChatMessageInfo,
    onLongPress: (ChatMessageInfo) -> Unit,
    content: @Composable () -> Unit = {}
) {
    val pictureElement : GimPictureElement? = item.gimMsg.pictureElement
    // With no picture element, fid is empty and width and height are 0, which falls into the
    // square case below.
    val fid = pictureElement?.fId ?: ""
    val width = pictureElement?.width ?: 0
    val height = pictureElement?.height ?: 0

    // Thumbnail size depends on whether the picture is landscape, portrait or square
    val widthPx: Int
    val heightPx: Int
    val isHorizontal = width > height
    val isVertical = width < height
    // Example: a 1920 by 1080 picture is wider than tall, so the box is 180 by 140 dp; 1080 by
    // 1920 gives 140 by 180; equal sides, including 0 by 0, give 160 by 160. The same numbers are
    // used as dp for the box and as the target size for resized loading.
    when {
        isHorizontal -> { widthPx = 180; heightPx = 140 }
        isVertical -> { widthPx = 140; heightPx = 180 }
        else -> { widthPx = 160; heightPx = 160 }
    }

    val context = LocalContext.current
    Box(
        modifier = Modifier
            .width(widthPx.dp)
            .height(heightPx.dp)
            .border(
                1.dp,
                Color(0x1AFFFFFF),
                RoundedCornerShape(12.dp)
            )
            .clip(RoundedCornerShape(12.dp))
            .pointerInput(Unit) {
                // detectTapGestures tells a long press apart from a tap, so a long press on the
                // picture does not also open the viewer.
                detectTapGestures(
                    onLongPress = { onLongPress.invoke(item) },
                    onTap = {
                        PictureShowActivity.Starter.start(
                            context,
                            PictureShowActivity.Builder(
                                listOf(fid),
                                0
                            )
                        )
                    }
                )
            }
    ) {
        // An fid containing a slash is loaded as given through AsyncImage. Any other fid goes
        // through CoilImages.ResizedImage with the box size as target. Both are cropped to fill
        // the box.
        if (fid.contains("/")) {
            AsyncImage(
                model = fid,
                contentDescription = "",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        } else {
            CoilImages.ResizedImage(
                url = fid,
                modifier = Modifier.fillMaxSize(),
                targetSize = ImageSize(widthPx.toFloat(), heightPx.toFloat()),
                contentScale = ContentScale.Crop
            )
        }
        // Invoked after the image, so anything content draws lies on top of the picture inside the
        // same clipped, bordered box.
        content.invoke()
    }
}

/**
 * Fixed centred tip row showing the message_tips_tips string, with the same spacing and style as
 * ChatMessageAbstract.
 */
@Composable
fun ChatNoticeView(item: ChatMessageInfo) {
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            modifier = Modifier,
            text = context.getString(R.string.message_tips_tips),
            color = Color(0x4DFFFFFF),
            fontSize = 12.sp,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Wraps a message so that a long press stores ChatToolInfo(item) in the view model. Because
 * toolInfo holds a single value, at most one message's popup can match at a time.
 */
@Composable
fun BaseClickPopupView(vm: ChatViewModel, item: ChatMessageInfo, content: @Composable () -> Unit) {
    Box(
        modifier = Modifier.pointerInput(Unit) {
            detectTapGestures(onLongPress = { vm.updateToolInfo(ChatToolInfo(item)) })
        }
    ) {
        // content is composed first, so the message keeps its place and the Popup below is
        // positioned relative to this Box.
        content.invoke()
        val info = vm.toolInfo.collectAsState().value
        // Show the tool popup only above the message it was opened for
        if (info != null && info.chatMessageInfo?.gimMsg?.localMsgId == item.gimMsg.localMsgId) {
            // An offset of 0 and -5 dp, converted to pixels, is handed to PopupOffsetProvider.
            // focusable lets the popup take focus and report outside taps through
            // onDismissRequest. clippingEnabled false lets it extend past the window edges.
            Popup(
                popupPositionProvider = PopupOffsetProvider(
                    IntOffset(
                        ResourceUtils2.dpToPx(0),
                        ResourceUtils2.dpToPx(-5)
                    )
                ),
                onDismissRequest = MiniCardCallback(vm, 5),
                properties = PopupProperties(focusable = true, clippingEnabled = false),
                content = { ReplyPreview(vm) }
            )
        }
    }
}

/**
 * 40 dp circular avatar with a 0.5 dp border; tapping it runs AvatarClickAction for uid. A
 * non-empty ornament image is layered over the whole 40 dp box, on top of the avatar.
 */
@Composable
fun AvatarWithOrnament(avatar: String?, uid: Long, ornament: String?) {
    val context = LocalContext.current
    Box(modifier = Modifier.size(40.dp), contentAlignment = Alignment.Center) {
        CoilImages.ClippedImage(
            url = avatar,
            modifier = Modifier
                .border(0.5.dp, Color(0x1AFFFFFF), CircleShape)
                .size(40.dp)
                .clip(CircleShape)
                .noRippleClickable(AvatarClickAction(context, uid)),
            targetSize = ImageSize(40f, 0f)
        )
        if (!ornament.isNullOrEmpty()) {
            AsyncImage(
                model = ornament,
                contentDescription = "",
                modifier = Modifier.fillMaxSize()
            )
        }
    }
}

/**
 * Row for the signed-in user's messages. The weighted spacer takes all free width, pushing content
 * and avatar to the end: content first, then an 8 dp gap, then the avatar.
 */
@Composable
fun SelfUserRow(content: @Composable () -> Unit) {
    Row(
        horizontalArrangement = Arrangement.Start
    ) {
        Spacer(modifier = Modifier.weight(1f, true))
        content()
        Spacer(modifier = Modifier.width(8.dp))
        // Avatar, uid and ornament come from the account info stored in AccountManager, not from
        // the message, so each self row shows the current account's picture.
        val vip = AccountManager.getUserInfoMkv().userInfo
        val avatar = vip.avatar
        val uid = vip.uid
        val ornament = UserInfoUtils.getUserAvatarOrnament(AccountManager.getUserInfoMkv().userInfo)
        AvatarWithOrnament(avatar, uid, ornament?.image)
    }
}

/**
 * Row for another user's messages: avatar first, then an 8 dp gap and content, aligned to the
 * start. When info or its userInfo is null, the avatar url and ornament are null and uid falls
 * back to 0.
 */
@Composable
fun OtherUserRow(info: ChatUserInfo?, content: @Composable () -> Unit) {
    Row(
        horizontalArrangement = Arrangement.Start
    ) {
        val avatar = info?.userInfo?.avatar
        val uid = info?.userInfo?.uid ?: 0L
        AvatarWithOrnament(
            avatar,
            uid,
            info?.userInfo?.let { UserInfoUtils.getUserAvatarOrnament(it) }?.image
        )
        Spacer(modifier = Modifier.width(8.dp))
        content()
    }
}

/**
 * Popup body read from the same toolInfo that BaseClickPopupView watches. It draws nothing while
 * toolInfo or its message is null, so a cleared toolInfo empties the popup.
 */
@Composable
fun ReplyPreview(vm: ChatViewModel) {
    val toolInfo = vm.toolInfo.collectAsState().value
    val info = toolInfo?.chatMessageInfo
    // A null gimMsg makes this comparison false, so such a message is treated as non-text.
    val hasText = info != null && info.gimMsg?.elemType == ElementType.Text.getCode()
    if (toolInfo != null && info != null) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                modifier = Modifier
                    .height(36.dp)
                    .background(
                        color = colorResource(R.color.reply_preview_background),
                        shape = RoundedCornerShape(8.dp)
                    ),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Copying is offered only for text messages
                if (hasText) {
                    Text(
                        modifier = Modifier
                            .noRippleClickable(MiniCardSecondaryAction(2, info, vm))
                            .padding(horizontal = 8.dp),
                        text = stringResource(id = R.string.message_copy_tips),
                        color = Color(0xE5FFFFFF),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium
                    )
                    // Thin 0.5 dp vertical divider between copy and reply, drawn only together
                    // with the copy action.
                    Spacer(
                        modifier = Modifier
                            .width(0.5.dp)
                            .fillMaxHeight()
                            .background(Color(0x1AFFFFFF))
                    )
                }
                // The reply action appears for every message type and receives the whole toolInfo,
                // while copy receives only the message info.
                Text(
                    modifier = Modifier
                        .noRippleClickable(MiscActionTask(3, vm, toolInfo))
                        .padding(horizontal = 8.dp),
                    text = stringResource(id = R.string.message_reply_tips),
                    color = Color(0xE5FFFFFF),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium
                )
            }
            // Icon rotated by 180 degrees and placed under the action bar in the Column.
            Image(
                painter = painterResource(id = R.drawable.icon_left_expand_msg),
                contentDescription = "",
                modifier = Modifier.rotate(180f)
            )
        }
    }
}

/**
 * Fixed centred row showing the please_upgrade_app string, with 16 dp above and below.
 */
@Composable
fun SystemTipView() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.please_upgrade_app),
            color = Color(0x4DFFFFFF),
            fontSize = 12.sp,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Thin wrapper, so the caller sets the spinner's size through the modifier.
 */
@Composable
fun LoadingIndicator(modifier : Modifier) {
    ComposeWidgets.LoadingSpinner(modifier = modifier)
}

/**
 * Status marker beside a self message; the parameter named chatUserInfo holds the message. A
 * failed send shows a retry icon whose click runs ChatActionDispatcher(3, vm, chatUserInfo). A
 * send in progress shows a 20 dp spinner. Any other status draws nothing and takes no space.
 */
@Composable
fun SendStatusIndicator(vm : ChatViewModel, chatUserInfo: ChatMessageInfo) {
    when {
        chatUserInfo.gimMsg.getMessageStatus() == GimMessageState.SEND_FAIL -> {
            Image(
                painter = painterResource(id = R.drawable.icon_send_retry),
                contentDescription = "",
                modifier = Modifier.noRippleClickable(ChatActionDispatcher(3, vm, chatUserInfo))
            )
        }

        chatUserInfo.gimMsg.getMessageStatus() == GimMessageState.SEND_PROGRESSING -> {
            LoadingIndicator(modifier = Modifier.size(20.dp))
        }
        else -> {}
    }
}

/**
 * Picture message row. ChatTimeStamp wraps it, and isSelf picks SelfUserRow or OtherUserRow with
 * the sender's info. The long press is wired both on BaseClickPopupView and on BasePicView, and
 * each stores ChatToolInfo for this same message.
 */
@Composable
fun ChatMessageItem(
    vm : ChatViewModel,
    item : ChatMessageInfo,
    chatUserInfo : ChatUserInfo?,
){
    ChatTimeStamp(item.chatTimeStamp, contentComposer@{
        // Only self messages get SendStatusIndicator, which is placed before the bubble, nearer
        // the screen centre.
        if (item.gimMsg.isSelf()) {
            SelfUserRow contentComposer@{
                SendStatusIndicator(vm, item)
                BaseClickPopupView(vm, item) {
                    BasePicView(item, onLongPress = { vm.updateToolInfo(ChatToolInfo(it)) })
                }
            };
        } else {
            OtherUserRow(chatUserInfo, contentComposer@{
                BaseClickPopupView(vm, item) {
                    BasePicView(item, onLongPress = { vm.updateToolInfo(ChatToolInfo(it)) })
                }
            })
        }
    })
}
/**
 * Text variant of ChatMessageItem with the same layout. A missing text element renders as an empty
 * string, and the long press comes only from BaseClickPopupView.
 */
@Composable
fun ChatTextMessageItem(
    vm : ChatViewModel,
    item : ChatMessageInfo,
    chatUserInfo : ChatUserInfo?,
){
    val textElement = item.gimMsg.textElement
    ChatTimeStamp(item.chatTimeStamp, contentComposer@{
        if (item.gimMsg.isSelf()) {
            SelfUserRow contentComposer@{
                SendStatusIndicator(vm, item)
                BaseClickPopupView(vm, item) {
                    Text(text = textElement?.text ?: "")
                }
            };
        } else {
            OtherUserRow(chatUserInfo, contentComposer@{
                BaseClickPopupView(vm, item) {
                    Text(text = textElement?.text ?: "")
                }
            })
        }
    })
}
