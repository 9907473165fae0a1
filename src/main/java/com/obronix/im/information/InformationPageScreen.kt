/*
 * Renders an information feed of chat messages as a scrolling list of image notice cards, with an
 * empty state and a pinned customer service button. InformationPageScreen collects messagesFlow
 * and pageCount from InformationPageViewModel and hands each message to ImageNoticeViewHolder.
 * ImageNoticeViewHolder wraps its card in BaseMsgView, which adds the timestamp and the rounded
 * card background. Scrolling near the top asks the view model for older history, and each change
 * in page count jumps the list to its last item. The toolbar icon and the bottom button both call
 * OnlineServiceUtils.fetchSobotConfig.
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.deeplink.DeeplinkRouter
import com.obronix.im.im.element.ImageNotifyElement
import com.obronix.im.im.model.ChatMessageInfo
import com.obronix.im.onlineservice.OnlineServiceUtils
import com.obronix.stat.mtd.DeeplinkSource
import com.synomex.advertise.ColorRes
import com.synomex.advertise.DrawableRes
import com.synomex.advertise.StringResIds
import com.synomex.base.ext.AsyncImageFidWithPlaceholder
import com.synomex.base.ext.ImageLoadOptions
import com.synomex.base.ext.noRippleClickable
import com.synomex.base.widget.compose.commonToolBar
import com.synomex.base.widget.compose.getScreenWidthDp

@Composable
fun BaseMsgView(
    time: String? = null,
    content: @Composable () -> Unit
) = Column(modifier = Modifier.fillMaxWidth()) {
    // The timestamp row is drawn only for a non-empty time, but both 16dp spacers are always
    // drawn, so cards keep the same gap with or without a time.
    if(!time.isNullOrEmpty()){
        Text(time, modifier = Modifier.fillMaxWidth(), color = colorResource(id = ColorRes.timeTextColor), fontSize = 12.sp, textAlign = TextAlign.Center)
    }
    Spacer(modifier = Modifier.height(16.dp))
    // The background is painted first and the clip applied after, so the content passed in is also
    // cut to the 16dp rounded corners.
    Box(modifier = Modifier
        .background(
            color = colorResource(id = ColorRes.cardBackground),
            shape = RoundedCornerShape(16.dp)
        )
        .clip(RoundedCornerShape(16.dp))) {
        content()
    }
    Spacer(modifier = Modifier.height(16.dp))
}

@Composable
fun ImageNoticeViewHolder(item: ChatMessageInfo) {
    // If the custom element is not an ImageNotifyElement, the safe cast gives null and every field
    // below reads as null. The card then shows only its spacers, and tapping it does nothing.
    val customData = item.gimMsg.customElement
    val data = customData as? ImageNotifyElement
    // image height keeps the 343:190 design ratio of the card width
    val height = (getScreenWidthDp() - 32) / 343 * 190
    BaseMsgView(time = item.officialTimeStamp) {
        Column(modifier = Modifier.noRippleClickable {
            // An absent or empty link ends the click early. Otherwise the link is routed with
            // FromMessageCallBack as its source.
            val link = data?.commonPushNotify?.link
            if(link.isNullOrEmpty()) {
                return@noRippleClickable
            }
            DeeplinkRouter.dispatch(link, DeeplinkSource.FromMessageCallBack)
        }) {
            val pic = data?.commonPushNotify?.addition?.pic
            if(!pic.isNullOrEmpty()) {
                // The picture is drawn only when a pic id is present. Its border rounds only the
                // top corners, matching the top of the card clipped by BaseMsgView.
                AsyncImageFidWithPlaceholder(
                    pic,
                    modifier = Modifier
                        .height(height.dp)
                        .fillMaxWidth()
                        .border(
                            1.dp,
                            Color(0x14FFFFFF),
                            shape = RoundedCornerShape(
                                topStart = 16.dp,
                                topEnd = 16.dp,
                                bottomStart = 0.dp,
                                bottomEnd = 0.dp
                            )
                        ),
                    contentScale = ContentScale.Crop,
                    options = ImageLoadOptions(0.dp, height.dp)
                )
            }
            // This spacer is drawn even when there is no image, so the text always starts 16dp
            // below the top of the card.
            Spacer(modifier = Modifier.height(16.dp))
            val title = data?.commonPushNotify?.title
            // The 8dp gap under the title is inside this branch, so a card without a title has no
            // extra space above its content.
            if(!title.isNullOrEmpty()) {
                Text(
                    title,
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = colorResource(id = ColorRes.titleTextColor),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
                Spacer(modifier = Modifier.height(8.dp))
            }
            val content = data?.commonPushNotify?.content
            if(!content.isNullOrEmpty()) {
                Text(
                    content,
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = colorResource(id = ColorRes.secondaryTextColor),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

@Composable
fun InformationPageScreen(
    vm: InformationPageViewModel= viewModel(),
    onBack: () -> Unit = {}){
    // Because collectAsState is read here, every new list from messagesFlow recomposes the screen.
    val data = vm.messagesFlow.collectAsState()
    val context = LocalContext.current
    Box(modifier = Modifier.fillMaxSize()){
        Column(modifier = Modifier.fillMaxSize()){
            commonToolBar(
                modifier = Modifier.height(44.dp),
                onBack = { onBack() },
                title = stringResource(id = StringResIds.informationTitle),
                actionContent = {
                    Image(modifier = Modifier.noRippleClickable {
                        // The customer service (Sobot) opens.
                        OnlineServiceUtils.fetchSobotConfig()
                    }, painter = painterResource(id = DrawableRes.toolbarActionIcon), contentDescription = "")
                }
            )

            // The empty state sits outside the branch that holds the scroll effects. While the
            // list is empty, loadHistoryData is never called from this screen.
            if(data.value.isEmpty()){
                Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
                    Image(painter = painterResource(id = DrawableRes.emptyMessagesImage), contentDescription = "")
                    Spacer(modifier = Modifier.height(16.dp))
                    Text(stringResource(id = StringResIds.emptyMessagesText), color = colorResource(id = ColorRes.secondaryTextColor), fontSize = 16.sp , fontWeight = FontWeight(400), textAlign = TextAlign.Center)
                }
            }else{
                val state = rememberLazyListState()
                val count = vm.pageCount.collectAsState()
                // Keyed on isScrollInProgress, this effect restarts each time a scroll starts or
                // stops. It loads history only when a scroll begins while the first visible item
                // index is 0 or 1.
                LaunchedEffect(key1 = state.isScrollInProgress) {
                    if(state.isScrollInProgress && state.firstVisibleItemIndex < 2){
                        vm.loadHistoryData()
                    }
                }
                // Runs on first composition and again whenever pageCount changes. Each run jumps
                // to the last item, reading the latest list from data.value.
                LaunchedEffect(key1 = count.value) {
                    if(data.value.isNotEmpty()){
                        state.scrollToItem(
                            index = data.value.lastIndex
                        )
                    }
                }
                // The 60dp bottom padding keeps the end of the list from lying fully under the
                // 80dp bottom overlay.
                LazyColumn(
                    modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp).padding(bottom = 60.dp), state = state) {
                    val list = data.value
                    itemsIndexed(list) { _, info ->
                        if(info.gimMsg.elemType == 3001){
                            ImageNoticeViewHolder(item = info)
                        }
                    }
                }
            }
        }

        // This box is drawn after the Column inside the same outer Box, so it sits on top of the
        // list at the bottom edge.
        Box(modifier = Modifier
            .fillMaxWidth()
            .height(80.dp)
            .align(Alignment.BottomCenter)){
            // The vertical gradient runs from fully transparent to opaque in the same colour,
            // fading the list out behind the button.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .height(40.dp)
                    .background(
                        brush = Brush.verticalGradient(
                            colors = listOf(
                                Color(0x000A0B13),
                                Color(0xFF0A0B13)
                            )
                        )
                    )
            )
            Box(modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 8.dp)
                .height(48.dp)
                .align(Alignment.BottomCenter)
                .border(
                    1.dp,
                    color = colorResource(id = ColorRes.secondaryTextColor),
                    shape = RoundedCornerShape(24.dp)
                )
                .noRippleClickable {
                    // The toolbar icon makes the same call, so both entry points open customer
                    // service in the same way.
                    OnlineServiceUtils.fetchSobotConfig()
                }, contentAlignment = Alignment.Center) {
                Row {
                    Image(painter = painterResource(id = DrawableRes.serviceButtonIcon), contentDescription ="" )
                    Spacer(modifier = Modifier.width(4.dp))
                    Text(stringResource(id = StringResIds.serviceButtonText), color = colorResource(id = ColorRes.secondaryTextColor), fontSize = 14.sp)
                }
            }
        }
    }
}
