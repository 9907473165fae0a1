/*
 * Renders one chat-room card in a social feed list, built from a ChatRoomItemUiModel and its
 * optional room profile. The outer Box stacks three layers in draw order: a row with the cover
 * image and text column, then a badge at the top end when redStatus is 1, then the viewer count at
 * the bottom end. Tapping the card runs a RoomEnterAction, which is built from all the entry
 * inputs and kept across recompositions. onShow fires once when the card enters composition.
 */
package com.synomex.feature.main.ui.social.widgets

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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.room.convert.ChatRoomItemUiModel
import app.room.convert.FeedItem
import com.obronix.grpc.model.room.RoomPrivacyBinding
import com.obronix.grpc.model.room.RoomProfileBinding
import com.obronix.stat.mtd.LiveChatroomEnterSource
import com.synomex.base.ext.BorderedImageBox
import com.synomex.base.ext.ImageSize
import com.synomex.base.ext.ResizedImage
import com.synomex.base.ext.ScaledImage
import com.synomex.base.ext.clickable
import com.synomex.base.widget.compose.AndroidTextView

@Composable
fun ChatRoomItemView(
    item: ChatRoomItemUiModel,
    source: LiveChatroomEnterSource,
    roomList: List<FeedItem> = emptyList(),
    pinnedOnly: Boolean = false,
    trackingParams: HashMap<String, String> = HashMap(),
    onShow: () -> Unit = {},
    enterRoom: (profile: RoomProfileBinding) -> Unit = {}
) {
    // A constant key makes this run once each time the card enters composition, not on
    // recomposition. If a lazy list disposes the card and composes it again, onShow runs again.
    LaunchedEffect(null) { onShow() }
    val context = LocalContext.current
    val shape = RoundedCornerShape(12.dp)
    val roomProfile = item.profile
    // The action is created again only when one of these keys changes by equals, so recompositions
    // with equal inputs keep the same click handler. Because the map key is compared by content, a
    // new empty default HashMap on each call still matches the previous one.
    val afterLoginAction = remember(item, enterRoom, roomList, pinnedOnly, trackingParams, context, source) {
        RoomEnterAction(
            item,
            enterRoom,
            roomList,
            pinnedOnly,
            trackingParams,
            context,
            source
        )
    }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(0x0FFFFFFF), shape)
            .clickable(afterLoginAction),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier.padding(start = 10.dp, end = 12.dp, top = 10.dp, bottom = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Box {
                val coverUrl = roomProfile?.cover
                // The inner Box clips to 8dp corners so the cover and the private overlay share
                // the same rounded outline. The 2dp start and top padding leaves a margin for the
                // room icon, which is drawn in the outer Box and is not clipped.
                Box(
                    modifier = Modifier
                        .padding(start = 2.dp, top = 2.dp)
                        .size(72.dp)
                        .clip(RoundedCornerShape(8.dp)),
                    contentAlignment = Alignment.TopStart
                ) {
                    // A null cover, for example when the profile is absent, is passed as is, so
                    // the image helper decides what a missing URL draws.
                    coverUrl.ResizedImage(
                        modifier = Modifier
                            .border(1.dp, Color(0x14FAFAFC), RoundedCornerShape(8.dp))
                            .fillMaxSize(),
                        targetSize = ImageSize(72.dp),
                        contentScale = ContentScale.Crop
                    )
                    // The overlay is declared after the cover, so it draws on top and fully covers
                    // it with black and a centred lock icon. A null profile counts as not private.
                    if (roomProfile?.privacyValue == RoomPrivacyBinding.PRIVATE) {
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .background(
                                    colorResource(R.color.color_000000),
                                    shape = RectangleShape
                                ),
                            contentAlignment = Alignment.Center
                        ) {
                            Image(
                                painter = painterResource(R.drawable.icon_video_room_lock),
                                contentDescription = ""
                            )
                        }
                    }
                }

                // An empty icon string draws nothing. The icon sits in the outer Box's top-start
                // corner over the cover, unrotated for left-to-right layouts and rotated 90
                // degrees for right-to-left ones.
                item.roomIcon.takeIf { it.isNotEmpty() }?.let {
                    val roomIconRotation = if (LocalLayoutDirection.current == LayoutDirection.Ltr) 0f else 90f
                    it.ResizedImage(
                        modifier = Modifier.rotate(roomIconRotation)
                    )
                }
            }
            Spacer(modifier = Modifier.width(12.dp))
            // The fixed 72dp height matches the cover size, so the weighted spacer below has a set
            // amount of room to fill.
            Column(
                modifier = Modifier.height(72.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // End padding for the country row. When redStatus is 1 it is 52dp, leaving room
                // for the 36dp badge that has 4dp padding at the top end. Any other status, or a
                // null profile, gives 16dp.
                val countryMax = roomProfile?.let { p ->
                    when (p.redStatus) {
                        1 -> 52.dp
                        else -> 16.dp
                    }
                } ?: 16.dp
                Row(
                    modifier = Modifier.padding(end = countryMax),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // When countryIcon is empty the row has no children, and the title starts
                    // directly at the top of the column.
                    if (item.countryIcon.isNotEmpty()) {
                        item.countryIcon.ScaledImage(
                            modifier = Modifier
                                .width(20.dp)
                                .height(14.dp),
                            targetSize = ImageSize(20.dp, 14.dp),
                            contentDescription = ""
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                    }
                }
                // A null profile or title shows an empty single line instead of failing.
                AndroidTextView(
                    text = roomProfile?.title.orEmpty(),
                    color = Color(0xE5FFFFFF),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = roomProfile?.notice.orEmpty(),
                    color = Color(0x80FFFFFF),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // Takes all leftover height in the 72dp column, which pushes the hot-user avatars
                // to its bottom edge.
                Spacer(modifier = Modifier.weight(1f, true))
                if (item.hotUsersList.isNotEmpty()) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Every entry in the list gets a 20dp bordered avatar followed by a 4dp
                        // gap, including the last one. The row wraps nothing, so a long list is
                        // limited only by the width left in the column.
                        item.hotUsersList.forEach { user ->
                            BorderedImageBox(
                                modifier = Modifier.size(20.dp),
                                model = user,
                                size = 20.dp,
                                borderWidth = 0.5.dp,
                                borderColor = colorResource(R.color.color_FF7201)
                            )
                            Spacer(modifier = Modifier.width(4.dp))
                        }
                    }
                }
            }
        }

        // Declared after the content Row, so the badge draws above the text and cover at the
        // card's top-end corner, inside the space kept free by countryMax.
        roomProfile?.let {
            if (it.redStatus == 1) {
                Image(
                    painter = painterResource(R.drawable.icon_video_room_red),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(end = 4.dp, top = 4.dp)
                        .size(36.dp)
                        .align(Alignment.TopEnd)
                )
            }
        }

        // Declared last, so the count draws on top of everything else at the bottom end. The raw
        // number is passed as its plain toString form, with no formatting here.
        ViewerCount(
            modifier = Modifier
                .padding(end = 12.dp, bottom = 12.dp)
                .align(Alignment.BottomEnd),
            viewers = item.viewers.toString()
        )
    }
}
