/*
 * Shows a first-time-user gift dialog: a dimmed full-screen layer with a card that invites the
 * user to chat, plus a close button. NewUserGiftTabDialog collects the view model's pop-up state
 * and asks it to receive the gift once, then passes the recommended rooms and free-gift info to
 * NewUserGiftContent. NewUserGiftContent owns one pager state, which it shares with the
 * PicBannerView carousel and with the chat button's room-opening call. Every close path, whether
 * back, the close icon or the content's close callback, sends the same CloseTabDialog event to the
 * view model.
 */
package com.synomex.feature.user.new_user

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obronix.av.room.presentation.dialog.ComposeUtils
import com.obronix.grpc.model.room.RoomProfileBinding
import com.obronix.grpc.model.room.gift.GiftInfoBinding
import com.synomex.base.ext.ResizedImage
import com.synomex.base.ext.ScaledImage
import com.synomex.base.ext.customClickable
import com.synomex.feature.main.ui.square.widget.viewholder.pageOffset
import kotlinx.coroutines.launch

@Composable
fun NewUserGiftContent(
    roomList: List<RoomProfileBinding>,
    freeGiftInfo: GiftInfoBinding,
    toCloseDialog: () -> Unit
) {
    // Starts near the middle of Int.MAX_VALUE, rounded down to a multiple of the list size, so the
    // carousel can scroll far both ways and still open on roomList[0]. For example, with four
    // rooms: middle is 1073741823, which leaves 3 modulo 4, so the start is 1073741820, and
    // 1073741820 % 4 == 0.
    val startIndex = if (roomList.size > 1) {
        val middle = Int.MAX_VALUE / 2
        middle - (middle % roomList.size)
    } else 0
    // The page count is effectively unbounded only when there are at least two rooms. One room
    // gives a single page and no rooms give zero pages, matching the 0 start index used in both
    // cases.
    val pagerState = rememberPagerState(
        initialPage = startIndex,
        pageCount = { if (roomList.size > 1) Int.MAX_VALUE else roomList.size }
    )
    val context = LocalContext.current

    Box(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        // Padded 56 dp from the top and matched to the Box's size, which the Column sets, so this
        // backdrop begins below the header image and the header overlaps its upper edge.
        Image(
            painter = painterResource(R.drawable.icon_new_user_gift_top),
            contentDescription = "",
            modifier = Modifier
                .padding(top = 56.dp)
                .matchParentSize(),
            contentScale = ContentScale.FillBounds,
        )
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(6.dp))
            Image(
                painter = painterResource(R.drawable.icon_new_user_gift),
                contentDescription = "",
                modifier = Modifier
                    .width(295.dp)
                    .height(67.dp),
                contentScale = ContentScale.FillBounds,
            )
            Spacer(modifier = Modifier.height(24.dp))
            Text(
                text = stringResource(2131952371),
                modifier = Modifier.padding(horizontal = 16.dp),
                color = Color(0xFF221404),
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = stringResource(R.string.str_do_not_miss_the_chance_to_get_free_gift) +
                    stringResource(2131952369),
                modifier = Modifier.padding(horizontal = 16.dp),
                textAlign = TextAlign.Center,
                style = TextStyle(
                    color = Color(0xFF000000).copy(alpha = 0.5f),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal
                ),
            )
            Spacer(modifier = Modifier.height(22.dp))
            // Receives the same pager state that the chat button reads, so both work from one
            // shared carousel position.
            PicBannerView(roomList, pagerState)
            Spacer(modifier = Modifier.height(16.dp))
            // Builds a black pill-shaped button. Tapping it passes the rooms, the pager state, the
            // context and the close callback to ComposeUtils.to1v1Room.
            Row(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .height(48.dp)
                    .background(Color(0xFF000000), RoundedCornerShape(56.dp))
                    .customClickable {
                        ComposeUtils.to1v1Room(roomList, pagerState, context, toCloseDialog)
                    },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center,
            ) {
                // Shows the free gift's cover as the button icon. The caller substitutes a default
                // GiftInfoBinding when the response has none.
                ResizedImage(
                    freeGiftInfo.cover,
                    modifier = Modifier
                        .size(24.dp)
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = stringResource(R.string.chat_talk),
                    color = Color(0xE5FFFFFF),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                )
            }
            Spacer(modifier = Modifier.height(24.dp))
        }

    }
}

@Composable
fun NewUserGiftTabDialog(vm: NewUserGiftViewModel) {
    val freeGifPopUpState by vm.popUpRspState.collectAsStateWithLifecycle()
    // Always enabled, so the back press is intercepted and turned into the close event instead of
    // the default back behaviour.
    BackHandler(true) {
        vm.sendTabDialogEvent(NewUserGiftTabDialogUIEvent.CloseTabDialog)
    }
    // Keyed on the view model, so the receive-gift request runs once per view model instance
    // rather than on every recomposition.
    LaunchedEffect(vm) {
        vm.requestReceiveGift()
    }
    // Gives the dimmed full-screen scrim an empty click handler, so a tap on the backdrop closes
    // nothing.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color(0xB2000000), shape = RectangleShape)
            .customClickable {}
    ) {
        Column(
            modifier = Modifier
                .width(295.dp)
                .align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Until the pop-up state is non-null, the card is skipped and only the spacer and
            // close icon are shown.
            freeGifPopUpState?.let { giftPopUpState ->
                val recList = giftPopUpState.recListList
                val freeGiftInfo = giftPopUpState.freeInfo ?: GiftInfoBinding()
                // The trailing lambda is the content's close callback, which sends the same event
                // as the back handler and the close icon.
                NewUserGiftContent(
                    recList,
                    freeGiftInfo,
                ) {
                    vm.sendTabDialogEvent(NewUserGiftTabDialogUIEvent.CloseTabDialog)
                }
            }
            Spacer(modifier = Modifier.height(24.dp))
            Image(
                painter = painterResource(R.drawable.icon_new_user_close),
                contentDescription = "",
                modifier = Modifier
                    .customClickable {
                        vm.sendTabDialogEvent(NewUserGiftTabDialogUIEvent.CloseTabDialog)
                    },
            )
        }
    }

}

@Composable
fun PicBannerView(
    roomList: List<RoomProfileBinding>,
    pagerState: PagerState,
) {
    val coroutineScope = rememberCoroutineScope()
    // The 88 dp padding on each side narrows the centred page, so parts of the neighbouring pages
    // stay visible at the edges.
    HorizontalPager(
        pagerState,
        modifier = Modifier
            .fillMaxWidth()
            .height(118.dp),
        contentPadding = PaddingValues(start = 88.dp, end = 88.dp),
    ) { page: Int ->
        val pageOffset = pageOffset(pagerState, page)
        // Maps the virtual page number back into the list. With four rooms, page 1073741821 gives
        // index 1. With a single room, the page is already 0.
        val roomIndex = if (roomList.size > 1) page % roomList.size else page
        val roomProfile = roomList[roomIndex]
        Box(
            modifier = Modifier
                .graphicsLayer(PageScaleTransform(pageOffset))
                .fillMaxWidth()
                .customClickable {
                    // Tapping a side page animates the pager to centre that page. Tapping the
                    // already-centred page animates to where it already is.
                    coroutineScope.launch {
                        pagerState.animateScrollToPage(page)
                    }
                },
            contentAlignment = Alignment.Center
        ) {
            // Only the centred page gets the frame and a 100 dp avatar. Other pages show a smaller
            // 84 dp avatar at 0.8 alpha, which sets the selected room apart.
            if (page == pagerState.currentPage) {
                Box(
                    modifier = Modifier.size(118.dp),
                    contentAlignment = Alignment.Center
                ) {
                    ScaledImage(
                        R.raw.icon_new_user_gift_pic_frame,
                        modifier = Modifier.fillMaxSize(),
                        contentDescription = "",
                        backgroundColor = Color.Transparent,
                        placeholderColor = Color.Transparent,
                    )
                    // The host info may be null, so a null avatar is passed on to ResizedImage
                    // here and in the unselected branch.
                    ResizedImage(
                        roomProfile.hostInfo?.avatar,
                        modifier = Modifier
                            .size(100.dp)
                            .clip(CircleShape)
                    )
                }
            } else {
                ResizedImage(
                    roomProfile.hostInfo?.avatar,
                    modifier = Modifier
                        .size(84.dp)
                        .alpha(0.8f)
                        .clip(CircleShape)

                )
            }

        }
    }
}
