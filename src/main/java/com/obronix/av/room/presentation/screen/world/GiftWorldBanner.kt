/*
 * Draws a tappable gift banner for a room screen. A background bubble image, chosen by the
 * banner's level, sits under a row holding the top sender's avatar, nickname and wealth tag, a
 * one-line sender description and the gift icon. Tapping the bubble opens the banner's target room
 * and records a stat click, but only when that room differs from the current `roomId`. The sender
 * description depends on which `GiftBanner` subtype is passed in.
 */
package com.obronix.av.room.presentation.screen.world

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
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
import banner.GiftBannerData.GiftBanner
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.obronix.grpc.model.room.RoomProfileBinding
import com.obronix.stat.mtd.FollowStatSource
import com.obronix.stat.mtd.StatMtdClickUtils
import com.synomex.advertise.DrawableRes2
import com.synomex.advertise.StringResIds
import com.synomex.base.ext.AsyncImageAvatar
import com.synomex.base.ext.AsyncImageFidWithPlaceholder
import com.synomex.base.ext.ImageLoadOptions
import com.synomex.base.ext.throttleClick
import com.synomex.base.widget.ComposeTextBuilder
import com.synomex.base.widget.compose.LevelTag
import app.log.LogHub
import stat.StatEvent
import stat.StatPage

/**
 * `roomId` is the room currently being viewed; it is used only in the click handler, to tell
 * whether the banner points somewhere else.
 */
@Composable
internal fun GiftWorldBanner(
    modifier: Modifier = Modifier,
    roomId: Long,
    giftBanner: GiftBanner,
) {
    // Read here during composition because the click lambda runs later, outside composition, where
    // `LocalContext.current` cannot be read.
    val context = LocalContext.current
    // The bubble image sets the banner's size; the content row is layered over it and aligned to
    // the start edge rather than centered.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Image(
            painter = painterResource(
                when (giftBanner.level) {
                    1 -> DrawableRes2.img_banner_full_screen_bubble_level_one
                    2 -> DrawableRes2.img_banner_full_screen_bubble_level_two
                    3 -> DrawableRes2.img_banner_full_screen_bubble_level_three
                    4 -> DrawableRes2.img_banner_full_screen_bubble_level_four
                    else -> DrawableRes2.img_banner_full_screen_bubble_level_five
                }
            ),
            contentDescription = null,
            modifier = throttleClick(Modifier.size(360.dp, 120.dp)) {
                LogHub.d().i("GiftWorldBanner: click ${giftBanner.target} $roomId")
                // Only jump when the banner points to a different room
                if (giftBanner.target.roomId != roomId) {
                    // Opens the target profile for the banner's uid and room, tagging the entry
                    // source as GiftWorld. For example, with target room 42 and current `roomId`
                    // 42, neither this call nor the stat call below runs.
                    CylaRaActivity.start(
                        context,
                        RoomProfileBinding(
                            giftBanner.target.uid,
                            giftBanner.target.roomId,
                        ),
                        FollowStatSource.GiftWorld
                    )
                    // Recorded only after navigation has started, keyed by the target uid rather
                    // than the current room.
                    StatMtdClickUtils.click(
                        StatEvent.CommonMtd,
                        StatPage.RoomToEnterOtherRoom,
                        null,
                        giftBanner.target.uid
                    )
                }
            })
        // The 30dp top padding pushes the content below the bubble's vertical center. The 270dp
        // width keeps the row inside the 360dp bubble.
        Row(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(top = 30.dp)
                .width(270.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            Spacer(modifier = Modifier.width(3.dp))
            AsyncImageAvatar(
                urlInfo = giftBanner.topSender.avatar,
                modifier = Modifier.size(40.dp),
                options = ImageLoadOptions(40.dp),
            )

            Spacer(modifier = Modifier.width(4.dp))

            // The weight gives this column whatever width is left in the 270dp row: 270 - 3 - 40 -
            // 4 - 10 - 60 = 153dp.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // The nickname is capped at 52dp and cut to one ellipsized line, so the level
                    // tag beside it stays visible in the narrow column.
                    Text(
                        text = giftBanner.topSender.nickname,
                        modifier = Modifier.widthIn(max = 52.dp),
                        color = Color(0xFFFFFB0D),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 12.sp,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        maxLines = 1,
                    )
                    LevelTag(
                        level = giftBanner.topSender.wealthLevel,
                        width = 32.dp,
                        height = 37.dp,
                        iconSize = 14.dp,
                        fontSize = 10.sp,
                        textPadding = 14.dp,
                        spacing = 8.dp
                    )
                }
                // This `when` has no `else` branch, so the three branches cover every `GiftBanner`
                // subtype. A new subtype would need a branch here before this compiles.
                val bannerContent = when (giftBanner) {
                    is GiftBanner.EmptySenderBanner -> {
                        stringResource(StringResIds.emptySender)
                    }

                    is GiftBanner.AnonymousSenderBanner -> {
                        stringResource(StringResIds.anonymousSender)
                    }

                    is GiftBanner.MultiSenderBanner -> {
                        // With more than one sender, a generic multiple-senders string is shown;
                        // for example, 3 senders give that string. Exactly one sender shows that
                        // sender's nickname, and an empty list shows an empty string after the
                        // prefix.
                        if (giftBanner.senders.size > 1) {
                            stringResource(StringResIds.multipleSenders)
                        } else {
                            giftBanner.senders.firstOrNull()?.nickname ?: ""
                        }
                    }
                }
                // The prefix resource is drawn in white and the sender part is appended in yellow.
                // The whole line is kept to one ellipsized line across the column's width.
                Text(
                    text = ComposeTextBuilder(StringResIds.giftBannerPrefix)
                        .addText(
                            bannerContent,
                            SpanStyle(color = Color(0xFFFFFB0D))
                        )
                        .build(),
                    modifier = Modifier.fillMaxWidth(),
                    color = Color.White,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 14.sp,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                )
            }
            Spacer(modifier = Modifier.width(10.dp))
            // The gift icon is a fixed 60dp square at the row's end.
            AsyncImageFidWithPlaceholder(
                fid = giftBanner.giftIcon,
                modifier = Modifier.size(60.dp),
                options = ImageLoadOptions(60.dp),
            )
        }
    }
}
