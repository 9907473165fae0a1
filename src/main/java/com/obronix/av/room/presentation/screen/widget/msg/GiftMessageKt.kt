/*
 * Draws one room chat entry for a gift-send event in Compose: the sender's avatar, a header row
 * for the sender, and a bubble whose sentence depends on the message's room type and whether the
 * gift is lucky. RenderGiftMessage picks the sentence composable. Each sentence composable formats
 * a localized string with bracket tokens as arguments, then hands it to FlowText with a map that
 * swaps each token for a composable slot, such as receiver names, gift cover, count or coin
 * amount. LuckyGiftRow and GiftContent switch to a coin-win sentence when luckyWinCoins is
 * positive, and can add a tappable gift shortcut button. Click callbacks are passed down from the
 * caller to the avatar, the names, the covers and the shortcut button.
 */
package com.obronix.av.room.presentation.screen.widget.msg

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.room.msg.SendGiftMsg
import app.ui.compose.FlowText
import app.ui.compose.Placeable
import com.synomex.base.utils.NumberFormatUtils

import com.obronix.grpc.model.room.broadcast.SendGiftNtyBinding
import com.obronix.grpc.model.room.gift.GiftInfoBinding
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.synomex.base.ext.CoilImages
import com.synomex.base.ext.ImageSize
import com.synomex.base.ext.onClick
import com.synomex.base.widget.compose.DialogColors
import com.obronix.av.widgets.avatarWidget

/**
 * Room type 1 and unknown room types show receiver names with user callbacks. Room type 0 shows
 * the broadcast-style sentences, which have no receiver names and never call onClickUser.
 */
@Composable
fun RenderGiftMessage(
    giftMsg: SendGiftMsg,
    mirrorMessage: Boolean,
    hideGiftShortcutIcon: Boolean,
    applyWinBgOnly: Boolean,
    onClickUser: (AudioUserInfoBinding) -> Unit,
    onClickGift: (GiftInfoBinding) -> Unit
) {
    val binding = giftMsg.sendGiftNtyBinding
    // The sender must be present; a null sender throws a NullPointerException here before anything
    // is drawn.
    val user = binding.sender!!
    Row {
        avatarWidget(
            user,
            modifier = Modifier.onClick { onClickUser(user) },
            size = 24.dp
        )

        Spacer(Modifier.width(8.dp))

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The header row gets the mirror and win-background flags. The bubble below it holds
            // the gift sentence.
            AudioUserMsgItem(user, mirrorMessage, applyWinBgOnly)

            Spacer(Modifier.height(4.dp))

            Column(
                modifier = BubbleStyle.BubbleModifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // Branches 1 and else differ only for non-lucky gifts. Branch 1 passes an empty
                // gift callback, so cover taps do nothing there, while the else branch forwards
                // the caller's onClickGift.
                when (giftMsg.roomType) {
                    1 -> {
                        if (binding.luckyGift) {
                            LuckyGiftRow(
                                giftMsg = binding,
                                hideGiftShortcutIcon = hideGiftShortcutIcon,
                                onClickGift = onClickGift,
                                onClickUser = onClickUser
                            )
                        } else {
                            // The empty lambda turns gift-cover taps into no-ops for room type 1.
                            GiftSentSummary(
                                binding = binding,
                                onClickUser = onClickUser,
                                onClickGift = { }
                            )
                        }
                    }

                    // Neither path here receives onClickUser, so this room type shows no clickable
                    // names.
                    0 -> {
                        if (binding.luckyGift) {
                            GiftContent(
                                giftMsg = binding,
                                hideIcon = hideGiftShortcutIcon,
                                onClickGift = onClickGift
                            )
                        } else {
                            GiftCountSummary(binding = binding)
                        }
                    }

                    else -> {
                        if (binding.luckyGift) {
                            LuckyGiftRow(
                                giftMsg = binding,
                                hideGiftShortcutIcon = hideGiftShortcutIcon,
                                onClickGift = onClickGift,
                                onClickUser = onClickUser
                            )
                        } else {
                            GiftSentSummary(
                                binding = binding,
                                onClickUser = onClickUser,
                                onClickGift = onClickGift
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * A gift sentence with an optional shortcut button after it. weight(1f, false) lets the sentence
 * give up width to the button without being stretched to fill the row.
 */
@Composable
fun LuckyGiftRow(
    giftMsg: SendGiftNtyBinding,
    hideGiftShortcutIcon: Boolean,
    onClickGift: ((GiftInfoBinding) -> Unit)?,
    onClickUser: (AudioUserInfoBinding) -> Unit
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Only a positive win amount uses the multi-receiver sentence with coins. Zero or negative
        // falls back to the plain summary, where cover taps are ignored.
        if (giftMsg.luckyWinCoins > 0) {
            MultiReceiverText(
                modifier = Modifier.weight(1f, false),
                binding = giftMsg,
                onClickPopUserCard = onClickUser
            )
        } else
            GiftSentSummary(
                modifier = Modifier.weight(1f, false),
                binding = giftMsg,
                onClickUser = onClickUser,
                onClickGift = {}
            )

        // When the shortcut is hidden, its 10dp spacer is skipped too, so the sentence sits flush
        // at the row end.
        if (!hideGiftShortcutIcon) {
            Spacer(Modifier.width(10.dp))
            // A tap sends the gift to onClickGift, or an empty GiftInfoBinding when gift is null.
            // If onClickGift itself is null, the tap does nothing.
            Box(
                modifier = Modifier
                    .background(
                        brush = DialogColors.gradient,
                        shape = RoundedCornerShape(12.dp)
                    )
                    .padding(horizontal = 12.dp, vertical = 4.dp)
                    .onClick { onClickGift?.invoke(giftMsg.gift ?: GiftInfoBinding()) },
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_gift_left),
                    contentDescription = "",
                    modifier = Modifier.size(16.dp)
                )
            }
        }
    }
}

/**
 * The sentence for a lucky gift that won coins. The localized template places four tokens, which
 * become receivers, cover, count and coin amount in whatever order the translation uses.
 */
@Composable
fun MultiReceiverText(
    modifier: Modifier,
    binding: SendGiftNtyBinding,
    onClickPopUserCard: (AudioUserInfoBinding) -> Unit
) {
    // The literal tokens passed as format arguments must match the map keys below exactly, or
    // FlowText will not swap them.
    val template = stringResource(
        R.string.gift_send_multi_receiver,
        "[A]",
        "[B]",
        "[C]",
        "[D]"
    )

    val textStyle = TextStyle(
        color = Color.Unspecified,
        fontSize = 14.sp
    )

    FlowText(
        text = template,
        modifier = modifier,
        style = textStyle,
        placeholders = mapOf(
            "[A]" to Placeable { ReceiverNames(binding, onClickPopUserCard) },
            "[B]" to Placeable {
                // The cover slot has no click handler here, unlike in GiftSentSummary.
                CoilImages.ResizedImage(
                    binding.gift?.cover,
                    modifier = Modifier.size(24.dp).align(Alignment.CenterVertically),
                    imageSize = ImageSize(24.dp, 0)
                )
                Spacer(Modifier.width(4.dp))
            },
            "[C]" to Placeable {
                // The count is prefixed with an asterisk; for example, count 3 shows as "*3".
                Text("*" + binding.count, Modifier.align(Alignment.CenterVertically), color = Color(0xFFFF50C4), fontSize = 14.sp)
            },
            "[D]" to Placeable {
                Spacer(Modifier.width(2.dp))
                // The coin icon comes from the com.synomex resource package, not this module's R.
                Image(painterResource(com.synomex.R.drawable.ic_coin), "", Modifier.size(16.dp).align(Alignment.CenterVertically), contentScale = ContentScale.Fit)
                // The amount passes through NumberFormatUtils.formatCount and is drawn bold in
                // amber.
                Text(
                    NumberFormatUtils.formatCount(binding.luckyWinCoins), Modifier.align(Alignment.CenterVertically),
                    color = Color(0xFFFFBF00), fontSize = 14.sp, fontWeight = FontWeight.Bold
                )
            }
        )
    )
}

/**
 * An extension on FlowRowScope, so each Text can use align inside the flow row that FlowText
 * builds.
 */
@Composable
fun FlowRowScope.ReceiverNames(
    binding: SendGiftNtyBinding,
    onClickUser: (AudioUserInfoBinding) -> Unit
) {
    // sendAllFlag 1 shows the to-all label and 2 shows the to-host label. Any other value lists
    // the receivers one by one, and an empty userInfoList draws nothing.
    when (binding.sendAllFlag) {
        1 -> {
            Text(
                modifier = Modifier.align(Alignment.CenterVertically),
                text = stringResource(R.string.gift_receiver_to_all),
                color = Color(0xFFFF50C4),
                fontSize = 14.sp
            )
        }

        2 -> {
            Text(
                modifier = Modifier.align(Alignment.CenterVertically),
                text = stringResource(R.string.gift_receiver_to_host),
                color = Color(0xFFFF50C4),
                fontSize = 14.sp
            )
        }

        else -> {
            // Each receiver becomes a separate "@nickname " chunk. The trailing space keeps names
            // apart when the flow row wraps them.
            binding.userInfoList.forEach {
                Text(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .onClick {
                            // "it" is the receiver being drawn, so a tap reports that receiver,
                            // not the sender.
                            onClickUser(it)
                        },
                    text = "@" + it.nickname + " ",
                    color = Color(0xFFFF50C4),
                    fontSize = 14.sp
                )
            }
        }
    }
}

/**
 * The three-token sentence "receivers, cover, count" with no coin amount. Callers decide whether
 * cover taps do anything by what they pass as onClickGift.
 */
@Composable
fun GiftSentSummary(
    modifier: Modifier = Modifier,
    binding: SendGiftNtyBinding,
    onClickUser: (AudioUserInfoBinding) -> Unit,
    onClickGift: (GiftInfoBinding) -> Unit
) {
    val template = stringResource(
        R.string.audio_msg_send_gift,
        "[A]", "[B]", "[C]"
    )

    val textStyle = TextStyle(
        color = Color.Unspecified,
        fontSize = 14.sp
    )

    // The placeholder map keys must match the tokens formatted into the template above.
    FlowText(
        text = template,
        modifier = modifier,
        style = textStyle,
        placeholders = mapOf(
            "[A]" to Placeable({ ReceiverNames(binding, onClickUser) }),
            "[B]" to Placeable({
                CoilImages.ResizedImage(
                    binding.gift?.cover,
                    modifier = Modifier
                        .size(24.dp)
                        .align(Alignment.CenterVertically)
                        .onClick { onClickGift(binding.gift ?: GiftInfoBinding()) },
                    imageSize = ImageSize(24.dp, 0)
                )
                Spacer(Modifier.width(4.dp))
            }),
            "[C]" to Placeable(
                {
                    Text(
                        text = "*" + binding.count,
                        modifier = Modifier.align(Alignment.CenterVertically),
                        color = Color(0xFFFF50C4),
                        fontSize = 14.sp
                    )
                }
            )
        )
    )
}

/**
 * The broadcast-style sentence without receivers. Its first token is filled by the shared trailing
 * spacer slot rather than names, and nothing in it is clickable.
 */
@Composable
fun GiftCountSummary(
    modifier: Modifier = Modifier,
    binding: SendGiftNtyBinding
) {
    val template = stringResource(
        R.string.video_room_msg_send_gift_broadcast,
        "[A]", "[B]", "[C]"
    )

    val textStyle = TextStyle(
        color = Color.Unspecified,
        fontSize = 14.sp
    )

    FlowText(
        text = template,
        modifier = modifier,
        style = textStyle,
        placeholders = mapOf(
            "[A]" to Placeable(MessageSlots.TrailingSpacer),
            "[B]" to Placeable({
                CoilImages.ResizedImage(
                    binding.gift?.cover,
                    modifier = Modifier
                        .size(24.dp)
                        .align(Alignment.CenterVertically),
                    imageSize = ImageSize(24.dp, 0)
                )
                Spacer(Modifier.width(4.dp))
            }),
            "[C]" to Placeable(
                {
                    // Uses the multiplication sign as a prefix; for example, count 5 shows as
                    // "×5". The fixed 16sp line height keeps it level with the 24dp cover.
                    Text(
                        text = "×" + binding.count,
                        modifier = Modifier.align(Alignment.CenterVertically),
                        color = Color(0xFFFF50C4),
                        fontSize = 14.sp,
                        lineHeight = 16.sp
                    )
                }
            )
        )
    )
}

/**
 * The room-type-0 counterpart of LuckyGiftRow. It picks between BroadcastGiftText and
 * GiftCountSummary by luckyWinCoins and takes no user callback.
 */
@Composable
fun GiftContent(
    giftMsg: SendGiftNtyBinding,
    hideIcon: Boolean,
    onClickGift: ((GiftInfoBinding) -> Unit)?
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Only a positive luckyWinCoins picks the coin-win sentence. Zero or less falls back to
        // the plain count summary.
        if (giftMsg.luckyWinCoins > 0) {
            BroadcastGiftText(modifier = Modifier.weight(1f, false), binding = giftMsg)
        } else
            GiftCountSummary(modifier = Modifier.weight(1f, false), binding = giftMsg)

        // The shortcut button matches LuckyGiftRow's, with the same null-gift and null-callback
        // handling.
        if (!hideIcon) {
            Spacer(Modifier.width(10.dp))
            Box(
                modifier = Modifier
                    .background(
                        brush = DialogColors.gradient,
                        shape = RoundedCornerShape(12.dp)
                    )
                    .padding(horizontal = 12.dp, vertical = 4.dp)
                    .onClick { onClickGift?.invoke(giftMsg.gift ?: GiftInfoBinding()) },
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_gift_left),
                    contentDescription = "",
                    modifier = Modifier.size(16.dp)
                )
            }
        }
    }
}

/**
 * The broadcast sentence for a lucky gift that won coins. Its five tokens are filled by a leading
 * spacer, the cover, the count, the shared icon slot and the coin amount.
 */
@Composable
fun BroadcastGiftText(
    modifier: Modifier,
    binding: SendGiftNtyBinding
) {
    val template = stringResource(
        R.string.audio_room_msg_gift_broadcast_rich,
        "[A]",
        "[B]",
        "[C]",
        "[D]",
        "[E]"
    )

    val textStyle = TextStyle(
        color = Color.Unspecified,
        fontSize = 14.sp
    )

    FlowText(
        text = template,
        modifier = modifier,
        style = textStyle,
        placeholders = mapOf(
            "[A]" to Placeable(MessageSlots.LeadingSpacer),
            "[B]" to Placeable {
                CoilImages.ResizedImage(
                    binding.gift?.cover,
                    modifier = Modifier.size(24.dp).align(Alignment.CenterVertically),
                    imageSize = ImageSize(24.dp, 0)
                )
                Spacer(Modifier.width(4.dp))
            },
            "[C]" to Placeable {
                // Here the multiplication sign follows the count; for example, count 5 shows as
                // "5×".
                Text("${binding.count}×", Modifier.align(Alignment.CenterVertically), color = Color(0xFFFF50C4), fontSize = 14.sp, lineHeight = 16.sp)
            },
            "[D]" to Placeable(MessageSlots.Icon),
            "[E]" to Placeable {
                // A 2dp gap separates the icon slot from the bold amber coin amount.
                Spacer(Modifier.width(2.dp))
                Text(
                    NumberFormatUtils.formatCount(binding.luckyWinCoins), Modifier.align(Alignment.CenterVertically),
                    color = Color(0xFFFFBF00), fontSize = 14.sp, fontWeight = FontWeight.Bold, lineHeight = 16.sp
                )
            }
        )
    )
}
