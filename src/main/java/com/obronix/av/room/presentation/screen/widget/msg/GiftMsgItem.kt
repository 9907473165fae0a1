/*
 * Renders one gift notice in the room message list: a sender header, then an indented sentence
 * built from a localized template, then an income line. GiftMsgItem draws the header and fills the
 * template's placeholders with composables for the receivers, the gift icon and the count.
 * RenderReceiver and RenderIncome both branch on sendAllFlag, so flags 1 and 2 show a fixed
 * receiver label and a total income instead of per-user names. Clicks on names, the sender and the
 * icon go back to the caller through onClickUser and onClickGift.
 */
package com.obronix.av.room.presentation.screen.widget.msg

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.obronix.grpc.model.room.broadcast.SendGiftNtyBinding
import com.obronix.grpc.model.room.gift.GiftInfoBinding
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.synomex.advertise.StringResIds
import com.synomex.base.ext.AsyncImageFidWithPlaceholder
import com.synomex.base.ext.ImageLoadOptions
import com.synomex.base.ext.clickable
import com.synomex.base.ext.textflow.FlowText
import com.synomex.base.ext.textflow.TextPlaceholder
import com.synomex.base.widget.compose.ComposeBrushes

/**
 * Stateless item whose layout is driven only by the notice; isRoomOwner is passed to SenderWidget
 * and nothing else.
 */
@Composable
fun GiftMsgItem(
    giftMsg: SendGiftNtyBinding,
    isRoomOwner: Boolean = false,
    onClickUser: (AudioUserInfoBinding) -> Unit,
    onClickGift: (GiftInfoBinding) -> Unit
) {
    // The !! throws a NullPointerException when the notice has no sender, so callers must only
    // pass notices that carry one.
    val sender = giftMsg.sender!!
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // The lambda captures sender, so clicking the header reports the sender and not a receiver
        // to onClickUser.
        SenderWidget(sender, isRoomOwner, { onClickUser.invoke(sender) })
        Spacer(Modifier.height(4.dp))
        // This inner column is indented 32dp and holds the sentence and the income line, with
        // showIncomeWidget chained after the padding.
        Column(
            modifier = Modifier
                .padding(start = 32.dp)
                .then(GiftMsgModifiers.showIncomeWidget()),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
        ) {
            // [A], [B] and [C] are replaced by the receivers, the gift icon and the gift count.
            FlowText(
                stringResource(id = StringResIds.giftMsgContent, "[A]", "[B]", "[C]"),
                style = TextStyle(color = Color.White, fontSize = 14.sp),
                placeholders = mapOf(
                    "[A]" to TextPlaceholder { RenderReceiver(giftMsg, onClickUser) },
                    "[B]" to TextPlaceholder {
                        // This spacer keeps a 4dp gap between the receiver text and the icon
                        // inside the flowing line.
                        Spacer(modifier = Modifier.width(4.dp))
                        // If the notice has no gift, tapping the icon does nothing; otherwise the
                        // gift is forwarded to onClickGift.
                        val modifier = Modifier.size(24.dp).align(Alignment.CenterVertically).clickable {
                            giftMsg.gift?.let(onClickGift::invoke)
                        }
                        AsyncImageFidWithPlaceholder(
                            fid = giftMsg.gift?.cover,
                            modifier = modifier,
                            options = ImageLoadOptions(24.dp)
                        )
                    },
                    "[C]" to TextPlaceholder {
                        Spacer(modifier = Modifier.width(3.dp))
                        val modifier = Modifier.align(Alignment.CenterVertically)
                        // The count is shown as a plain number, so a count of 5 renders "5", and
                        // it is not clickable.
                        Text(
                            giftMsg.count.toString(),
                            modifier = modifier,
                            fontSize = 14.sp,
                            lineHeight = 16.sp,
                            color = Color.White,
                        )
                    }
                )
            )
            Spacer(modifier = Modifier.height(8.dp))
            // The income line sits 8dp below the sentence inside the same indented column.
            giftMsg.RenderIncome()
        }
    }
}

/**
 * This is a FlowRowScope extension so each piece can be vertically centred within the flowing
 * sentence line.
 */
@Composable
private fun FlowRowScope.RenderReceiver(giftMsg: SendGiftNtyBinding, onClickUser: (AudioUserInfoBinding) -> Unit) {
    // Flags 1 and 2 replace the names with a fixed label, and any other value lists the users in
    // userInfoList.
    when (giftMsg.sendAllFlag) {
        1 -> {
            Text(
                text = stringResource(id = StringResIds.sendAllFlagOneReceiver),
                color = Color(0xFFFF50C4),
                fontSize = 14.sp,
                modifier = Modifier.align(Alignment.CenterVertically)
            )
        }

        2 -> {
            Text(
                text = stringResource(id = StringResIds.sendAllFlagTwoReceiver),
                color = Color(0xFFFF50C4),
                fontSize = 14.sp,
                modifier = Modifier.align(Alignment.CenterVertically)
            )
        }

        else -> {
            // Each nickname is capped at 80dp with an ellipsis, and clicking it reports that user;
            // an empty list renders no receiver at all.
            giftMsg.userInfoList.forEachIndexed { i, user ->
                Text(
                    text = user.nickname,
                    color = Color(0xFFFF50C4),
                    fontSize = 14.sp,
                    modifier = Modifier.align(Alignment.CenterVertically)
                        .widthIn(max = 80.dp).clickable { onClickUser.invoke(user) },
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                // The space is added only between names, so three receivers give name, space,
                // name, space, name with no trailing space.
                if (i != giftMsg.userInfoList.size - 1) {
                    Text(
                        text = " ",
                        modifier = Modifier.align(Alignment.CenterVertically),
                        fontSize = 14.sp,
                        color = Color(0xFFFF50C4)
                    )
                }
            }
        }
    }
}

/**
 * The income text is assembled into one annotated string so the receiver part and the optional
 * host part flow as a single Text.
 */
@Composable
private fun SendGiftNtyBinding.RenderIncome() {
    val content = buildAnnotatedString {
        append(
            when (sendAllFlag) {
                // Flag 1 multiplies the per-receiver income by toUserNum, so 3 receivers at 10
                // each show 3 and 30. With other flags, more than one listed user uses the same
                // format with the list size, and zero or one user shows receiverIncome alone.
                1 -> stringResource(
                    id = StringResIds.multiReceiverIncome,
                    toUserNum,
                    receiverIncome * toUserNum
                )

                // Flag 2 uses the same template and arithmetic as flag 1, passing both values as
                // strings.
                2 -> stringResource(
                    id = StringResIds.multiReceiverIncome,
                    toUserNum.toString(),
                    (receiverIncome * toUserNum).toString()
                )

                else -> if (userInfoList.size > 1) stringResource(
                    id = StringResIds.multiReceiverIncome,
                    userInfoList.size.toString(),
                    (receiverIncome * userInfoList.size).toString()
                ) else stringResource(id = StringResIds.receiverIncome, receiverIncome.toString())
            }
        )

        // The host part appears only when hostRate is positive and shows hostIncome as given; the
        // rate itself is never displayed.
        if (hostRate > 0) {
            append(" ")
            append(stringResource(id = StringResIds.hostIncome, hostIncome.toString()))
        }
    }
    Text(
        text = content,
        color = ComposeBrushes.brownDarkBrush,
        fontSize = 14.sp
    )
}
