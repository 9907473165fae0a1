/*
 * Draws a gift banner: a fixed-size background chosen by gift type, with a row laid over it. The
 * row shows the sender's avatar, nickname and wealth badge, a line of text saying what was given
 * or to whom, and the gift icon. Tapping the row calls onGiftBannerClick with the banner, the
 * current roomId and the Compose context. That function opens the banner's room only when it
 * differs from roomId.
 */
package com.obronix.av.room.presentation.screen.world

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obronix.av.room.R
import com.obronix.av.room.model.Banner
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.obronix.grpc.model.room.RoomProfileBinding
import com.obronix.stat.mtd.LiveChatroomEnterSource
import com.synomex.base.ext.CoilImages
import com.synomex.base.ext.ImageSize
import com.synomex.base.ext.noRippleClickable
import com.synomex.base.widget.RichTextBuilder
import com.synomex.base.widget.compose.AndroidTextView
import com.synomex.base.widget.compose.LevelBadge

@Composable
fun giftBanner(modifier: Modifier,roomId: Long, giftBanner: Banner.GiftBanner) {
    val context = LocalContext.current
    // Types 1 to 4 get their own backgrounds; any other value, such as 0 or 7, falls back to the
    // fifth one.
    val bgeRes = when(giftBanner.giftType) {
        1 -> R.drawable.bg_gift_banner_1
        2 -> R.drawable.bg_gift_banner_2
        3 -> R.drawable.bg_gift_banner_3
        4 -> R.drawable.bg_gift_banner_4
        else -> R.drawable.bg_gift_banner_5
    }
    // The Box stacks the 360x120dp background under the row, which is aligned top centre and
    // placed 30dp down.
    Box(modifier = modifier) {

        Image(
            painter = painterResource(bgeRes),
            contentDescription = null,
            modifier = Modifier.size(360.dp, 120.dp),
        )
        // The click lambda is remembered per banner, room and context, so recomposition with the
        // same inputs reuses it.
        val onClick = remember(giftBanner, roomId, context) {
            { onGiftBannerClick(giftBanner, roomId, context) }
        }
        // Only this 270dp row is clickable, not the whole background, and it shows no ripple.
        Row(
            modifier = Modifier.align(Alignment.TopCenter)
                .padding(top = 30.dp)
                .width(270.dp)
                .noRippleClickable(onClick),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val sender = giftBanner.sender
            Spacer(modifier = Modifier.width(3.dp))
            CoilImages.ClippedImage(
                sender.avatar,
                Modifier.size(40.dp),
                imageSize = ImageSize(40f, 0)
            )
            Spacer(modifier = Modifier.width(4.dp))
            // Weight 1 gives the text column all the width left between the avatar and the 60dp
            // gift icon, plus the spacers.
            Column(modifier = Modifier.weight(1f)) {
                Row(verticalAlignment = Alignment.CenterVertically) {

                    // The nickname is capped at 52dp and cut with an ellipsis, so a long name
                    // leaves room for the level badge.
                    AndroidTextView(
                        modifier = Modifier.widthIn(max = 52.dp),
                        text = sender.nickname,
                        color = Color(0xFFFFFB0D),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    LevelBadge(sender.wealthLevel)
                }
                val richTextBuilder = RichTextBuilder(R.string.common_gift_show_gift)
                // There is no else branch, so these three cases cover every GiftBanner subtype,
                // and the when still compiles as an expression.
                val giftStr = when(giftBanner) {
                    is Banner.GiftBanner.SimpleGiftBanner -> stringResource(R.string.room_give)
                    is Banner.GiftBanner.CommonGiftBanner -> stringResource(R.string.roon_give_a_gift)
                    is Banner.GiftBanner.GroupGiftBanner -> {
                        // With more than one recipient a shared phrase is shown; with exactly one,
                        // that user's nickname; with none, an empty string.
                        giftBanner.users.let { users ->
                            if (users.size > 1) {
                                stringResource(R.string.common_gift_all_near_by_brothers)
                            } else {
                                users.firstOrNull()?.nickname ?: ""
                            }
                        }

                    }
                }
                // The chosen phrase is styled in the same yellow as the sender's nickname and
                // appended to the template text.
                richTextBuilder.addStyledText(giftStr,SpanStyle(color=Color(0xFFFFFB0D)))
                Text(
                    text = richTextBuilder.build(),
                    modifier = Modifier.fillMaxWidth(),
                    color = Color.White,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 14.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
            Spacer(modifier = Modifier.width(10.dp))
            CoilImages.ResizedImage(
                giftBanner.giftIcon,
                Modifier.size(60.dp),
                imageSize = ImageSize(60f, 0)
            )

        }
    }
}

/**
 * Opens the banner's room when it is not the room the user is in (as the sibling GiftWorldBanner
 * does), entered as from a world banner. The click's report (its event keys are nowhere in the
 * tree) is not sent.
 */
private fun onGiftBannerClick(giftBanner: Banner.GiftBanner, roomId: Long, context: Context) {
    // Taps on a banner for the room the user is already in do nothing; otherwise the room is
    // opened by its host uid and room id.
    if (giftBanner.room.roomId != roomId) {
        CylaRaActivity.start(
            context,
            RoomProfileBinding(hostUid = giftBanner.room.uid, roomId = giftBanner.room.roomId),
            LiveChatroomEnterSource.NormalWordBanner
        )
    }
}
