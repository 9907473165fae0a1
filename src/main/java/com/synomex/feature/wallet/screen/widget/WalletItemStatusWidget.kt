/*
 * Draws one small status badge in the top-end corner of a product card's Box. It first checks the
 * item's countdown refresh state. For the two countdown states it shows the remaining time as the
 * countdown changes. With RefreshNone it shows a discount badge instead, chosen by the item's
 * DiscountItemShowType. Every badge is pinned with align(Alignment.TopEnd), so the function must
 * be called inside a BoxScope. The badges share the same 1.5dp inset, 16dp height and 12sp text.
 */
package com.synomex.feature.wallet.screen.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.foundation.Image
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.synomex.base.ext.applyStyle
import com.synomex.base.ext.backgroundRes
import com.synomex.base.utils.TimeFormatter
import com.synomex.base.widget.compose.LtrText
import com.synomex.feature.wallet.model.DiscountItemShowType
import com.synomex.feature.wallet.model.ProductDetailsSelf
import app.subscription.RefreshState2

/**
 * Picks one of several badge layouts from item.countDownCount and item.discountItemShowType and
 * places it at the top-end of the enclosing Box; showIcon is only passed through to
 * SubscribeItemCountExtraWidget in the DiscountTag case.
 */
@Composable
fun BoxScope.renderItemStatus(item: ProductDetailsSelf, showIcon: Boolean) {
    // The when below branches on the countDownCount subtype, while the seconds to show are read
    // from its state value.
    val countDownCount = item.countDownCount
    val countDownState = countDownCount.state
    when (countDownCount) {
        is RefreshState2.RefreshGoodSubscription,
        is RefreshState2.RefreshRecallCountDownTime -> {
            // A negative countdown value draws no badge at all, so an expired or unset countdown
            // leaves the corner empty.
            if (countDownState.value >= 0) {
                val countDownSeconds = countDownState.value
                // Keyed on the seconds value, so the string is rebuilt only when the countdown
                // ticks. Below 3600 a "00:" prefix is put before the TimeFormatter output: 59
                // becomes "00:" plus formatDuration(59), while 3600 uses formatDuration(3600)
                // unchanged.
                val formattedSeconds = remember(countDownSeconds) {
                    if (countDownSeconds < 3600) {
                        "00:${TimeFormatter.formatDuration(countDownSeconds)}"
                    } else {
                        TimeFormatter.formatDuration(countDownSeconds)
                    }
                }

                val goodsInfoItem = item.goodsInfoItem
                // Only an activityType of exactly 1 selects the icon, tag and time row; every
                // other value falls to the single-line "end in" badge.
                val isSpecialActivity = goodsInfoItem.activityType == 1

                // Both layouts share the orange fill and top-end alignment. The row uses 6dp and
                // 8dp corners, while the other badges use 7dp.
                if (isSpecialActivity) {
                    Row(
                        modifier = Modifier
                            .padding(top = 1.5.dp, end = 1.5.dp)
                            .background(Color(0xFFE74900), shape = RoundedCornerShape(topEnd = 6.dp, bottomStart = 8.dp))
                            .height(16.dp)
                            .align(Alignment.TopEnd),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        Image(
                            painter = painterResource(R.drawable.ic_subscribe_flash_sale),
                            contentDescription = null,
                            modifier = Modifier.padding(start = 6.dp),
                        )

                        // Under a right-to-left layout the 4dp gap moves to the end side instead
                        // of start, so the tag stays spaced from the image.
                        LtrText(
                            modifier = if (LocalLayoutDirection.current == LayoutDirection.Rtl)
                                Modifier.padding(end = 4.dp)
                            else Modifier.padding(start = 4.dp),
                            text = goodsInfoItem.tag,
                            color = Color.White,
                            fontSize = 12.sp,
                            fontWeight = FontWeight(600)
                        )
                        // The time sits after the tag in a yellow colour at 90% alpha, with 6dp
                        // closing padding at the badge's end.
                        Text(
                            modifier = Modifier.padding(start = 4.dp, end = 6.dp),
                            text = formattedSeconds,
                            color = Color(0xFFFFF945).copy(alpha = 0.9f),
                            fontSize = 12.sp,
                            fontWeight = FontWeight(500),
                        )
                    }

                } else {
                    // This plain badge passes both the Box and its Text through applyStyle, and
                    // centres the single styled line.
                    Box(
                        modifier = Modifier
                            .padding(top = 1.5.dp, end = 1.5.dp)
                            .background(Color(0xFFE74900), shape = RoundedCornerShape(topEnd = 7.dp, bottomStart = 7.dp))
                            .height(16.dp)
                            .align(Alignment.TopEnd)
                            .applyStyle(),
                        contentAlignment = Alignment.Center
                    ) {
                        // The formatted time is substituted into the localized template, so where
                        // it appears in the sentence depends on the translation.
                        val text = stringResource(id = R.string.ss_tr_end_in, formattedSeconds)
                        // Keyed on both the full text and the time, so the span is recomputed
                        // whenever either the language or the countdown changes.
                        val styledString = remember(text, formattedSeconds) {
                            buildAnnotatedString {
                                append(text)

                                // indexOf finds the first occurrence of the time in the sentence.
                                // If the template puts it at offset 8 and the time is 8 characters
                                // long, the yellow span covers 8 to 16.
                                val startIndex = text.indexOf(formattedSeconds)
                                // When the template does not contain the time, indexOf returns -1
                                // and no span is added, so the whole line stays white.
                                if (startIndex >= 0) {
                                    addStyle(
                                        style = SpanStyle(
                                            color = Color(0xFFFFF945)
                                        ),
                                        start = startIndex,
                                        end = startIndex + formattedSeconds.length
                                    )
                                }
                            }
                        }
                        Text(
                            modifier = Modifier.padding(horizontal = 6.dp).applyStyle(),
                            text = styledString,
                            color = Color.White,
                            fontSize = 12.sp,
                            fontWeight = FontWeight(600),
                        )
                    }
                }
            }
        }

        // With no countdown running, the badge depends only on the discount show type and on
        // whether the item isThird.
        RefreshState2.RefreshNone -> {
            val discountItemShowType = item.discountItemShowType
            val isThird = item.isThird
            // The subject is bound to showType so the DiscountText and DiscountTag branches can
            // read their own properties through smart casts.
            when (val showType = discountItemShowType) {
                is DiscountItemShowType.DiscountText -> {
                    // For isThird items the drawable background replaces the rounded orange fill,
                    // and the text turns yellow instead of white.
                    Box(
                        modifier = Modifier
                            .padding(top = 1.5.dp, end = 1.5.dp)
                            .height(16.dp)
                            .then(if (isThird) Modifier.backgroundRes(R.drawable.icon_subscription_product_status_third) else Modifier.background(Color(0xFFE74900), shape = RoundedCornerShape(topEnd = 7.dp, bottomStart = 7.dp)))
                            .align(Alignment.TopEnd),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            modifier = Modifier.padding(horizontal = 6.dp),
                            text = showType.discountTagDesc,
                            color = if (isThird) Color(0xFFFFF945) else Color.White,
                            fontSize = 12.sp,
                            fontWeight = FontWeight(600)
                        )
                    }
                }

                // This type draws nothing, leaving the corner empty.
                DiscountItemShowType.DiscountHidden -> {
                }

                DiscountItemShowType.DiscountNone -> {
                    // The drawable background is applied before the horizontal padding, so the 6dp
                    // padding lies inside the background. Together with the 6dp Spacers at both
                    // ends, each side of the content gets 12dp of background.
                    Row(
                        modifier = Modifier
                            .padding(top = 1.5.dp, end = 1.5.dp)
                            .height(16.dp)
                            .backgroundRes(R.drawable.icon_subscription_product_status_third)
                            .padding(horizontal = 6.dp)
                            .align(Alignment.TopEnd),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // Opening spacer, matched by the closing 6dp spacer after the brush image.
                        Spacer(Modifier.width(6.dp))

                        Image(
                            painter = painterResource(R.drawable.ic_good_hot_status_logo),
                            contentDescription = "",
                            modifier = Modifier
                                .width(9.dp)
                                .height(11.dp)
                        )

                        Spacer(Modifier.width(4.dp))

                        val text = stringResource(R.string.ss_hot_seller)

                        Text(
                            modifier = Modifier,
                            text = text,
                            color = Color.White,
                            fontSize = 12.sp,
                            fontWeight = FontWeight(600)
                        )

                        // A fixed 80dp by 16dp image follows the label, so this badge is always at
                        // least 80dp wider than its text.
                        Image(
                            painter = painterResource(R.drawable.ic_brush),
                            contentDescription = "",
                            modifier = Modifier
                                .width(80.dp)
                                .height(16.dp)
                        )

                        Spacer(Modifier.width(6.dp))
                    }
                }

                is DiscountItemShowType.DiscountTag -> {
                    // Unlike the other badges, the background is applied before the 1dp top and
                    // end padding, so those margins are painted too. widthIn(min = 16.dp) keeps
                    // the badge at least as wide as it is tall. The start padding is 1dp for
                    // isThird and 6dp otherwise.
                    Row(
                        modifier = (if (isThird) Modifier.backgroundRes(R.drawable.icon_subscription_product_status_third) else Modifier.background(Color(0xFFE74900), shape = RoundedCornerShape(topEnd = 7.dp, bottomStart = 7.dp)))
                            .padding(top = 1.dp, end = 1.dp)
                            .height(16.dp)
                            .widthIn(min = 16.dp)
                            .padding(start = if (isThird) 1.dp else 6.dp, end = 6.dp)
                            .align(Alignment.TopEnd),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // The count widget is always laid out left to right, even when the screen
                        // is right-to-left.
                        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                            SubscribeItemCountExtraWidget(
                                item = item,
                                showIcon = showIcon,
                                countItem = showType
                            )
                        }
                    }
                }
            }
        }
    }

}
