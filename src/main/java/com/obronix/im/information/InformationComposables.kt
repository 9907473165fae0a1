/*
 * Composables for a screen of official push notifications: a title bar, then either an empty
 * placeholder or a scrolling list, with a gradient overlay and a rounded bottom button drawn over
 * the list. InformationPageScreen reads the history and unreadCount state flows from
 * InformationPageViewModel and chooses a branch from whether history is empty. For one
 * notification, ChatPushNotify pulls a CommonPushNotifyBinding out of a chat message and passes it
 * on. PushNotifyCard then lays out the image, title, body and link row of that binding inside
 * LabeledContainer, which adds the centred time label and the rounded grey background.
 */
package com.obronix.im.information

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.times
import androidx.hilt.navigation.compose.hiltViewModel
import com.obronix.im.im.element.ImageNotifyElement
import com.obronix.im.im.model.ChatMessageInfo
import com.obronix.im.im.model.CommonPushNotifyBinding
import com.synomex.base.ext.ImageSize
import com.synomex.base.ext.ResizedImage
import com.synomex.base.ext.click
import com.synomex.base.ext.onClick
import com.synomex.base.widget.compose.ButtonClickAction
import com.synomex.base.widget.compose.TitleBar
import com.synomex.base.widget.compose.getScreenWidthDp

/**
 * Wraps any card content in a full-width column: an optional centred time label, a 16 dp gap, the
 * content in a rounded box, and a closing 16 dp gap.
 */
@Composable
fun LabeledContainer(time: String?, content: @Composable () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top,
        horizontalAlignment = androidx.compose.ui.Alignment.Start
    ) {
        // A null or empty time skips only the label. The 16 dp spacer below still runs, so cards
        // keep the same vertical rhythm with or without a timestamp.
        if (!time.isNullOrEmpty()) {
            Text(
                text = time,
                modifier = Modifier.fillMaxWidth(),
                color = colorResource(id = R.color.compose_color_8A8A8A),
                fontSize = 12.sp,
                textAlign = TextAlign.Center
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        // The background is painted with the rounded shape, and clip then trims the children to
        // the same 16 dp corners so an edge-to-edge image cannot poke out past them.
        Box(
            modifier = Modifier
                .background(
                    colorResource(id = R.color.compose_color_ECECEC),
                    shape = RoundedCornerShape(16.dp)
                )
                .clip(RoundedCornerShape(16.dp))
        ) {
            content()
        }
        Spacer(modifier = Modifier.height(16.dp))
    }
}

@Composable
fun PushNotifyCard(time: String, commonPushNotify: CommonPushNotifyBinding) {
    // The image width is the screen width minus 32 dp of side margins. The height keeps a 343:190
    // ratio. For a 375 dp screen: 375 - 32 = 343, 343 / 343 = 1f, and 1f * 190 dp = 190 dp.
    val imageSize = getScreenWidthDp() - 32
    val imageHeight = imageSize.dp / 343.dp * 190.dp
    LabeledContainer(time = time) {
        Column(
            modifier = Modifier.click {
                commonPushNotify.onClick()
            },
            verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top,
            horizontalAlignment = androidx.compose.ui.Alignment.Start
        ) {
            // The image is drawn only when addition exists and its pic is non-empty. Otherwise the
            // card starts directly with the 16 dp spacer.
            val pic = commonPushNotify.addition?.pic
            if (!pic.isNullOrEmpty()) {
                // The top-only rounded border follows the container's rounded top corners. The
                // image is cropped to fill the computed height, and that height's raw value is
                // passed as the requested ImageSize.
                ResizedImage(
                    pic,
                    modifier = Modifier
                        .height(imageHeight)
                        .fillMaxWidth()
                        .border(
                            1.dp,
                            Color(0x14FFFFFF),
                            shape = RoundedCornerShape(
                                topStart = 16.dp,
                                topEnd = 16.dp,
                                bottomEnd = 0.dp,
                                bottomStart = 0.dp
                            )
                        ),
                    contentScale = ContentScale.Crop,
                    size = ImageSize(imageHeight.value),
                )
            }
            // This spacer is emitted whether or not an image was drawn, so text never touches the
            // card's top edge.
            Spacer(modifier = Modifier.height(16.dp))
            // An empty title drops both the text and its 8 dp gap, so the body moves up directly
            // under the 16 dp spacer.
            if (commonPushNotify.title.isNotEmpty()) {
                Text(
                    text = commonPushNotify.title,
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = colorResource(id = R.color.compose_color_1E1E1E),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                )
                Spacer(modifier = Modifier.height(8.dp))
            }
            // Wrapping the body in SelectionContainer lets the user select and copy its text even
            // though the card itself handles taps.
            SelectionContainer {
                PushContentText(commonPushNotify)
            }

            // 跳转链接按钮
            if (commonPushNotify.link.isNotEmpty()) {
                // The divider and the button row appear only when link is non-empty. Cards without
                // a link end after the body plus the final 12 dp spacer.
                Spacer(modifier = Modifier.height(12.dp))
                Divider(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = Color.Black.copy(alpha = 0.04f)
                )
                Spacer(modifier = Modifier.height(12.dp))
                // The button label falls back to R.string.view when addition is null, button is
                // null, or button is blank. For example, a button of "  " shows the default
                // string.
                val buttonText = commonPushNotify.addition?.button?.takeIf { it.isNotBlank() } ?: stringResource(R.string.view)
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    horizontalArrangement = androidx.compose.foundation.layout.Arrangement.Start,
                    verticalAlignment = androidx.compose.ui.Alignment.Top
                ) {
                    Text(text = buttonText, color = Color.Black.copy(alpha = 0.7f), fontSize = 12.sp)
                    // The weighted spacer takes up all the leftover width, which pushes the arrow
                    // icon to the row's end edge.
                    Spacer(modifier = Modifier.weight(1f))
                    Image(
                        painter = painterResource(id = R.drawable.icon_arrow_right),
                        contentDescription = ""
                    )
                }
            }

            // This bottom padding is always added, whether or not the link section was shown.
            Spacer(modifier = Modifier.height(12.dp))
        }
    }
}

@Composable
fun ChatPushNotify(item: ChatMessageInfo) {
    // The safe cast yields null when the custom element is not an ImageNotifyElement, and in that
    // case nothing is composed for the message.
    val commonPushNotify =
        (item.gimMsg.customElement as? ImageNotifyElement)?.commonPushNotify
    commonPushNotify?.let {
        // The message's officialTimeStamp becomes the card's time label. An empty value hides the
        // label in LabeledContainer.
        PushNotifyCard(item.officialTimeStamp, it)
    }
}

@Preview
@Composable
fun InformationPageScreen(
    viewModel: InformationPageViewModel = hiltViewModel(),
    onBack: () -> Unit
) {
    // collectAsState recomposes the screen each time the history flow emits, so it can switch
    // between the empty and list branches.
    val history by viewModel.history.collectAsState()
    val context = LocalContext.current
    // remember keeps one FocusRequester across recompositions, so the modifier and the click
    // handler both refer to the same requester.
    val focusRequester = remember { FocusRequester() }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .safeDrawingPadding()
            .focusRequester(focusRequester)
            .click {
                // A tap on the root box that reaches this handler asks for focus on that box.
                focusRequester.requestFocus()
            }
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top,
            horizontalAlignment = androidx.compose.ui.Alignment.Start
        ) {
            TitleBar(
                modifier = Modifier.height(44.dp),
                onBack = { onBack() },
                title = stringResource(id = R.string.information_title)
            ) {
                ButtonClickAction(context)
            }
            // The empty branch replaces the whole list area, so no list state or unread effects
            // exist while history is empty.
            if (history.isEmpty()) {
                // 空状态
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.icon_chat_empty),
                        contentDescription = ""
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    Text(
                        text = stringResource(id = R.string.empty_tip),
                        fontSize = 16.sp,
                        color = colorResource(id = R.color.compose_color_FFFFFF),
                        fontWeight = FontWeight(400),
                        textAlign = TextAlign.Center
                    )
                }
            } else {
                // lazyColumn
                val scrollState = rememberLazyListState()
                // unreads is read only here, as the key of the second effect, so each change in
                // the unread count restarts that effect.
                val unreads by viewModel.unreadCount.collectAsState()
                // The key changes when scrolling starts and again when it stops, so scrollToUnread
                // runs once on entry to this branch and again at each of those transitions.
                LaunchedEffect(scrollState.isScrollInProgress) {
                    scrollState.scrollToUnread(viewModel)
                }
                // collectUnread receives the history captured at the time of this composition, and
                // it runs again only when the unread count changes.
                LaunchedEffect(unreads) {
                    scrollState.collectUnread(history)
                }
                // The 60 dp bottom padding keeps the list's end above the overlaid 48 dp button
                // and its 8 dp inset, which together take 56 dp.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 60.dp),
                    state = scrollState
                ) {
                    // infoList adds the history entries as items to this LazyColumn.
                    infoList(history)
                }
            }
        }

        // This box comes after the column inside the root box, so it is drawn over the bottom of
        // the list. The gradient fades from transparent to opaque toward the screen's bottom edge.
        Box(modifier = Modifier.fillMaxWidth().height(80.dp).align(Alignment.BottomCenter)) {
            Box(
                Modifier
                    .fillMaxSize()
                    .height(40.dp)
                    .background(Brush.verticalGradient(listOf(Color(0x000A0B13), Color(0xFF0A0B13))))
            )
            // 底部事件按钮
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 8.dp)
                    .height(48.dp)
                    .align(Alignment.BottomCenter)
                    .border(
                        1.dp,
                        colorResource(id = R.color.compose_color_FFFFFF),
                        shape = RoundedCornerShape(24.dp)
                    ).click {
                    },
                contentAlignment = Alignment.Center
            ) {
                // contentAlignment centres this row inside the 48 dp bordered button.
                Row {
                    //添加图片后，文字自动增加4dp左边距
                    Image(
                        painter = painterResource(id = R.drawable.icon_chat),
                        contentDescription = ""
                    )
                    // A fixed 4 dp gap separates the icon from the label.
                    Spacer(modifier = Modifier.width(4.dp))
                    Text(
                        text = stringResource(id = R.string.chat_with_official),
                        fontSize = 14.sp,
                        color = colorResource(id = R.color.compose_color_FFFFFF)
                    )
                }
            }
        }
    }
}
