/*
 * Draws a 268dp-wide banner announcing a red packet sent in a live room. Tapping it opens that
 * room through CylaRaActivity.start, using a RoomProfileBinding built from the banner's room
 * session and the entry source passed in unchanged. Inside one Box, a 48dp row with a stretched
 * background runs along the bottom and holds the sender's avatar, nickname, wealth level badge and
 * a scrolling message. A 60dp envelope image is drawn over the row's right end.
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
import androidx.compose.runtime.LaunchedEffect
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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import com.obronix.av.room.model.Banner
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.obronix.grpc.model.room.RoomProfileBinding
import com.obronix.stat.mtd.LiveChatroomEnterSource
import com.synomex.base.ext.ClippedImage
import com.synomex.base.ext.ImageSize
import com.synomex.base.ext.debounceClickable
import com.synomex.base.widget.compose.AndroidTextView
import com.synomex.base.widget.compose.LevelBadge

@Composable
fun RedPacketBanner(modifier: Modifier = Modifier, redPacketBanner: Banner.RedPacketBanner, source: LiveChatroomEnterSource) {
    // The key is a constant, so tracking fires once when this composable enters composition. It
    // does not fire again if a different redPacketBanner is passed to the same instance later.
    // The banner-show report (PropertiesModel, RoomTrackUtils.checkBannerStatis and the banner's
    // group flag) exists nowhere in the tree, so it is not sent.
    LaunchedEffect(null) {
        // val propertiesModel = PropertiesModel()
        // propertiesModel.checkBannerIsGroup = redPacketBanner.light
        // propertiesModel.checkBannerRp = 1
        // propertiesModel.checkBannerUID = redPacketBanner.user.customId
        // propertiesModel.checkBannerRPUID = redPacketBanner.presenter.customId
        // propertiesModel.liveChatroomEnterSource = source
        // RoomTrackUtils.checkBannerStatis(propertiesModel)
    }
    val context = LocalContext.current
    // The Box takes its height from its tallest child, the 60dp envelope image. So the 48dp row
    // aligned BottomStart leaves 12dp above it, and the image rises into that space. The caller's
    // modifier is applied before the fixed width and the click handler.
    Box(
        modifier
            .width(268.dp)
            .debounceClickable {
                // The context is read during composition and captured here, because LocalContext
                // cannot be read inside the click lambda. Opens the red packet's room.
                CylaRaActivity.start(
                    context,
                    RoomProfileBinding(hostUid = redPacketBanner.roomSession.uid, roomId = redPacketBanner.roomSession.roomId),
                    source
                )
            }
    ) {
        // FillBounds stretches the background drawable to the row's full 268dp by 48dp without
        // keeping its aspect ratio.
        Row(
            modifier = Modifier
                .paint(painterResource(id = R.drawable.bg_red_packet_banner), contentScale = ContentScale.FillBounds)
                .fillMaxWidth()
                .height(48.dp)
                .align(Alignment.BottomStart),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The row's widths add up as 4dp spacer + 36dp avatar + 8dp padding + 160dp message =
            // 208dp. That leaves 60dp at the right end of 268dp, which is the width of the
            // envelope image laid over it.
            Spacer(modifier = Modifier.width(4.dp))
            // The 36f given to ImageSize matches the 36dp size at which the avatar is drawn.
            ClippedImage(model = redPacketBanner.user.avatar, imageSize = ImageSize(36f, 0), modifier = Modifier.size(36.dp))
            Column(Modifier.padding(start = 8.dp)) {
                Row {
                    // The nickname is capped at 63dp on one line, so a long name ends in an
                    // ellipsis and the level badge stays right beside it.
                    AndroidTextView(
                        modifier = Modifier.widthIn(max = 63.dp),
                        text = redPacketBanner.user.nickname,
                        color = Color(0xFFFEF852),
                        fontSize = 10.sp,
                        fontWeight = FontWeight(600),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    LevelBadge(
                        level = redPacketBanner.user.wealthLevel
                    )
                }
                // With Int.MAX_VALUE iterations, basicMarquee keeps scrolling the one-line message
                // inside its 160dp width for as long as it is shown, rather than cutting it off.
                // The string resource gets the presenter's nickname and countDownOpen as its two
                // format arguments, in that order.
                Text(
                    modifier = Modifier
                        .padding(top = 3.dp)
                        .width(160.dp)
                        .basicMarquee(iterations = Int.MAX_VALUE),
                    text = stringResource(id = R.string.puff_has_sent_a_proud_money_in_the_live_room, redPacketBanner.presenter.nickname, redPacketBanner.countDownOpen),
                    color = colorResource(
                        R.color.app_yellow
                    ),
                    fontSize = 12.sp,
                    fontWeight = FontWeight(600),
                    maxLines = 1
                )
            }
        }
        // The image is declared after the Row, so it draws on top of the banner background.
        // CenterEnd pins it to the right edge, centred vertically in the 60dp-tall box.
        Image(
            painter = painterResource(id = R.drawable.icon_banner_red_envelope),
            contentDescription = "icon red",
            modifier = Modifier.size(60.dp).align(Alignment.CenterEnd),
        )
    }
}
