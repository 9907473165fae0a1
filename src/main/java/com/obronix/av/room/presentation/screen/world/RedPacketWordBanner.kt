/*
 * Renders a fixed 268dp red-packet banner: a 48dp background strip holds the sender's avatar,
 * nickname, wealth level and a scrolling congratulation line, with a 60dp red-packet icon overlaid
 * at the right. Tapping anywhere on the banner starts the room activity for the banner's room and
 * then reports a click event with that room's uid. All shown data comes from the single
 * GiftBannerData.RedPacketBanner argument.
 */
package com.obronix.av.room.presentation.screen.world

import androidx.compose.foundation.Image
import androidx.compose.foundation.basicMarquee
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
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.obronix.grpc.model.room.RoomProfileBinding
import com.obronix.stat.mtd.StatMtdClickUtils
import com.obronix.stat.mtd.FollowStatSource
import com.synomex.advertise.R
import com.synomex.base.ext.AsyncImageAvatar
import com.synomex.base.ext.debouncedClickable
import com.synomex.base.ext.ImageLoadOptions
import com.synomex.base.widget.compose.LevelTag
import stat.StatEvent
import stat.StatPage
import banner.GiftBannerData

@Composable
fun RedPacketWordBanner(
    modifier: Modifier = Modifier.Companion,
    redPacketBanner: GiftBannerData.RedPacketBanner
) {
    // LocalContext can only be read during composition, so the context is captured here for later
    // use inside the click lambda.
    val context = LocalContext.current
    // The width is applied before the clickable modifier, so the touch area covers the full 268dp
    // Box, including the part of the icon that rises above the strip.
    var modifierFirst = modifier.width(268.dp)
    // Opens the room of the red packet and reports the click
    modifierFirst = modifierFirst.debouncedClickable(
        onClick = {
            CylaRaActivity.start(
                context,
                RoomProfileBinding(
                    uid = redPacketBanner.room.uid,
                    roomId = redPacketBanner.room.roomId
                ),
                FollowStatSource.Room.RED_PACKET_BANNER
            )
            StatMtdClickUtils.reportClick(
                StatEvent.Banner.CLICK,
                StatPage.StatActionKeys.ENTER_ROOM,
                null,
                redPacketBanner.room.uid
            )
        }
    )
    // The Box wraps its tallest child. The 60dp icon makes the Box 60dp high, so the 48dp strip
    // aligned to the bottom leaves the icon sticking 12dp above it.
    Box(modifier = modifierFirst) {
        Row(
            modifier = Modifier
                .paint(
                    painterResource(R.drawable.bg_red_packet_banner),
                    contentScale = ContentScale.FillBounds
                )
                .fillMaxWidth()
                .height(48.dp)
                .align(Alignment.BottomStart),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 4dp inset keeps the avatar off the left edge of the painted background.
            Spacer(modifier = Modifier.width(4.dp))
            // The 36dp avatar is centred vertically in the 48dp strip, which leaves 6dp above and
            // below it.
            AsyncImageAvatar(
                imageUrl = redPacketBanner.sender.avatar,
                modifier = Modifier.size(36.dp),
                options = ImageLoadOptions(scale = 36f.dp)
            )
            Column(
                modifier = Modifier
                    .padding(start = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The nickname is capped at 63dp and cut with an ellipsis, so a long name
                    // cannot push the 32–37dp level tag out of the row.
                    Text(
                        modifier = Modifier
                            .widthIn(max = 63.dp),
                        text = redPacketBanner.sender.nickname,
                        color = Color(0xFFFEF852),
                        fontSize = 10.sp,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        fontWeight = FontWeight(600),
                    )
                    LevelTag(
                        level = redPacketBanner.sender.wealthLevel,
                        minWidth = 32.dp,
                        maxWidth = 37.dp,
                        iconSize = 14.dp,
                        fontSize = 10.sp,
                        nameHeight = 14.dp,
                        horizontalPadding = 8.dp
                    )
                }
                // The fixed 160dp width fits the 268dp banner: 4 + 36 + 8 + 160 = 208dp, which
                // leaves 60dp at the end for the icon. basicMarquee only scrolls when the text is
                // wider than 160dp, and Int.MAX_VALUE iterations keep it scrolling for as long as
                // the banner is shown. The receiver nickname and the detail are passed in this
                // order, so they must match the placeholders in the string resource.
                Text(
                    modifier = Modifier
                        .padding(top = 3.dp)
                        .width(160.dp)
                        .basicMarquee(iterations = Int.MAX_VALUE),
                    text = stringResource(
                        R.string.room_redpacket_grab_congratulations,
                        redPacketBanner.receiver.nickname,
                        redPacketBanner.detail,
                    ),
                    color = colorResource(id = R.color.color_ffcccc),
                    fontSize = 12.sp,
                    maxLines = 1,
                    fontWeight = FontWeight(600),
                )
            }
        }
        // The icon is declared after the Row, so it is drawn on top of the strip. CenterEnd places
        // it over the 60dp left free at the right of the text column.
        Image(
            painter = painterResource(R.drawable.ic_red_packet),
            contentDescription = "icon red",
            modifier = Modifier.size(60.dp).align(Alignment.CenterEnd),
            contentScale = ContentScale.Fit
        )
    }
}
