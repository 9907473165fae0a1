/*
 * Shows a scrolling list of message cards from InformationPageViewModel, with a toolbar, an
 * empty-state view and a floating button pinned to the bottom. The list comes from model.messages.
 * Scrolling near the top calls loadHistoryData, and every change of updateCount scrolls the list
 * to its last item. Each item with element type 3001 is passed to ImageNoticeViewHolder, which
 * reads an ImageNotifyElement and builds a card inside BaseMsgView. BaseMsgView adds an optional
 * centered timestamp above the card. The QR icon starts ServiceQRCodeActivity, and the bottom
 * button calls OnlineServiceUtils.init().
 */
package com.synomex.feature.information

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import com.obronix.im.im.element.ImageNotifyElement
import com.synomex.AppResourceIds
import com.synomex.AppResources
import com.synomex.ColorRes
import com.synomex.StringRes2
import com.synomex.base.ext.noRippleClickable
import com.synomex.base.ext.safeUrl
import com.synomex.common.widget.CommonToolBar
import com.synomex.feature.information.model.ChatMessageInfo
import com.synomex.feature.onlineservice.OnlineServiceUtils
import com.synomex.feature.video.ui.serviceQR.ServiceQRCodeActivity
import router.WebLinkOpener

@Composable
fun InformationPageScreen(
    model: InformationPageViewModel = hiltViewModel(),
    onBack: () -> Unit ={ }
) {

    // This is kept as a State object rather than unwrapped with by, so the effects below read
    // .value when they run and see the current list, not a copy captured when they were launched.
    val msgList = model.messages.collectAsState()
    val ctx = LocalContext.current

    Box(modifier = Modifier.Companion.fillMaxSize()) {

        Column(Modifier.Companion.fillMaxSize()) {

            CommonToolBar(
            Modifier.Companion.height(44.dp),
            { onBack() },
            AppResourceIds.toolbarBackIcon,
            stringResource(StringRes2.informationTitle),
            Color(0xE6FFFFFF),
            16.sp,
            rightIcon = {
                Image(
                    painter = painterResource(AppResources.iconServiceQr),
                    contentDescription = "",
                    modifier = Modifier.Companion.noRippleClickable {
                        ServiceQRCodeActivity.start(ctx)
                    }
                )
            }
        )

            // The history-loading and auto-scroll effects exist only in the else branch, so while
            // the list is empty this screen never calls loadHistoryData.
            if (msgList.value.isEmpty()) {

                Column(
                    modifier = Modifier.Companion.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Companion.CenterHorizontally
                ) {
                    Image(
                        painter = painterResource(AppResources.imageEmptyMessages),
                        contentDescription = ""
                    )

                    Spacer(modifier = Modifier.Companion.height(16.dp))

                    Text(
                        text = stringResource(StringRes2.noMessages),
                        color = colorResource(ColorRes.secondaryText),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Companion.Normal,
                        textAlign = TextAlign.Companion.Center
                    )
                }

            } else {

                // This is remembered inside the non-empty branch, so the scroll state is created
                // again if the list empties and then refills.
                val lazyListState = rememberLazyListState()
                // The value is only used as a key: each new count restarts the auto-scroll effect
                // below.
                val msgUpdate by model.updateCount.collectAsState()

                // The key changes when a scroll starts and again when it stops, and the body acts
                // only at the start. For example, a scroll that begins at item 1 loads history,
                // but one that begins at item 2 does not, even if it reaches the top. Each new
                // scroll that starts near the top calls loadHistoryData again.
                LaunchedEffect(lazyListState.isScrollInProgress) {
                    if (lazyListState.isScrollInProgress) {
                        if (lazyListState.firstVisibleItemIndex < 2) {
                            model.loadHistoryData()
                        }
                    }
                }

                // This also runs when the branch first enters composition, so the list opens at
                // its end. With 10 messages, lastIndex is 9. The isNotEmpty check guards against
                // lastIndex being -1.
                LaunchedEffect(msgUpdate) {
                    if (msgList.value.isNotEmpty()) {
                        lazyListState.animateScrollToItem(msgList.value.lastIndex)
                    }
                }

                // The 60dp bottom padding keeps the last card above the 48dp button, which sits
                // 8dp from the bottom (56dp in total).
                LazyColumn(
                    modifier = Modifier.Companion
                        .fillMaxSize()
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 60.dp),
                    state = lazyListState,
                ) {
                    // Items of any other element type emit nothing. They take no height but still
                    // have an index, so they count toward firstVisibleItemIndex in the history
                    // check.
                    itemsIndexed(msgList.value) { _, item ->

                        // 3001: image notice message
                        if (item.gimMsg.elemType == 3001) {
                            ImageNoticeViewHolder(item)
                        }

                    }
                }
            }
        }

        // Because this Box comes after the Column in the same parent Box, it is drawn over the
        // list, aligned to the bottom, and is 80dp tall.
        Box(
            modifier = Modifier.Companion
                .fillMaxWidth()
                .height(80.dp)
                .align(Alignment.Companion.BottomCenter)
        ) {

            // The gradient runs from fully transparent to opaque in the same color, so list
            // content fades out behind the button.
            Box(
                modifier = Modifier.Companion
                    .fillMaxSize()
                    .height(40.dp)
                    .background(
                        Brush.verticalGradient(
                            listOf(
                                Color(0x000A0A13), Color(0xFF0A0A13)
                            )
                        )
                    )
            )

            Box(
                modifier = Modifier.Companion
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 8.dp)
                    .height(48.dp)
                    .align(Alignment.Companion.BottomCenter)
                    .border(
                        1.dp,
                        colorResource(ColorRes.secondaryText),
                        RoundedCornerShape(24.dp)
                    )
                    .noRippleClickable {
                        // The whole bordered pill is the tap target, not just the icon and text
                        // inside it.
                        OnlineServiceUtils.init()
                    },
                contentAlignment = Alignment.Companion.Center
            ) {

                Row {

                    Image(
                        painter = painterResource(AppResources.iconOnlineService),
                        contentDescription = ""
                    )

                    Spacer(modifier = Modifier.Companion.width(4.dp))

                    Text(
                        text = stringResource(StringRes2.contactOnlineService),
                        color = colorResource(ColorRes.secondaryText),
                        fontSize = 14.sp
                    )

                }

            }

        }

    }


}

@Composable
fun ImageNoticeViewHolder(item: ChatMessageInfo) {

    // The safe cast gives null for any other element type. Then every field read below is null, so
    // the card shows only its spacers and tapping it does nothing.
    val msg = item.gimMsg.customElement as? ImageNotifyElement
    // Image height keeps a 343:210 ratio to the screen width
    val height = LocalConfiguration.current.screenWidthDp * 210 / 343

    // The chat timestamp is passed to BaseMsgView, which shows it only when it is non-empty.
    BaseMsgView(item.chatTimeStamp) {

        Column(
            modifier = Modifier.Companion.noRippleClickable {
                // A null or empty link ends the tap early, so WebLinkOpener only receives a
                // non-empty link. The fallback to an empty string on the next line is there only
                // to satisfy the type.
                if (msg?.commonPushNotify?.link.isNullOrEmpty()) {
                    return@noRippleClickable
                }
                WebLinkOpener.open(msg?.commonPushNotify?.link ?: "")
            }
        ) {

            // The image, title and content each appear only when their field is non-empty, so a
            // notice may show any combination of them.
            if (!msg?.commonPushNotify?.addition?.pic.isNullOrEmpty()) {
                // The height comes from the screen width using integer division. On a 375dp screen
                // this gives 375*210/343 = 229dp, with the remainder dropped. Crop fills that box
                // even if the image has a different ratio.
                AsyncImage(
                    model = (msg?.commonPushNotify?.addition?.pic ?: "").safeUrl(),
                    contentDescription = null,
                    modifier = Modifier.Companion
                        .height(height.dp)
                        .fillMaxWidth()
                        .border(
                            1.dp,
                            Color(0x14FFFFFF),
                            RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp)
                        ),
                    contentScale = ContentScale.Companion.Crop
                )
            }

            // This spacer and the one at the end of the column are always emitted, so a card with
            // no fields still has 32dp of height.
            Spacer(modifier = Modifier.Companion.height(16.dp))

            if (!msg?.commonPushNotify?.title.isNullOrEmpty()) {
                Text(
                    text = msg?.commonPushNotify?.title ?: "",
                    modifier = Modifier.Companion.padding(horizontal = 16.dp),
                    color = colorResource(ColorRes.titleText),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Companion.SemiBold
                )
                // The 8dp gap appears only after a title, so content shown without a title starts
                // right after the top spacer.
                Spacer(modifier = Modifier.Companion.height(8.dp))
            }

            if (!msg?.commonPushNotify?.content.isNullOrEmpty()) {
                Text(
                    text = msg?.commonPushNotify?.content ?: "",
                    modifier = Modifier.Companion.padding(horizontal = 16.dp),
                    color = colorResource(ColorRes.secondaryText),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Companion.Normal
                )
            }

            Spacer(modifier = Modifier.Companion.height(16.dp))
        }
    }
}

/**
 * Gives every message the same frame: a centered timestamp when one is given, 16dp spacers above
 * and below, and a rounded card that holds the content.
 */
@Composable
fun BaseMsgView(time: String? = null, content: @Composable () -> Unit) {

    Column(modifier = Modifier.Companion.fillMaxWidth()) {

        if (!time.isNullOrEmpty()) {
            Text(
                text = time,
                modifier = Modifier.Companion.fillMaxWidth(),
                color = colorResource(ColorRes.timeText),
                fontSize = 12.sp,
                textAlign = TextAlign.Companion.Center
            )
        }

        // This spacer is emitted even without a timestamp, so cards stay the same distance apart.
        Spacer(modifier = Modifier.Companion.height(16.dp))

        // The background paints the rounded card, and clip keeps child content such as a cropped
        // image inside the 16dp corners. Without the clip, the image's square corners would show
        // past the card.
        Box(
            modifier = Modifier.Companion
                .background(colorResource(ColorRes.messageCardBackground), RoundedCornerShape(16.dp))
                .clip(RoundedCornerShape(16.dp))
        ) {
            content()
        }

        Spacer(modifier = Modifier.Companion.height(16.dp))
    }
}
