/*
 * Draws one cell of a gift grid as a Compose extension on GiftInfoBinding: the cover, name and
 * price sit in a centred column, and tag icons, a level or week-star badge, a point label and a
 * count chip are layered into the corners of an outer Box. Selection drives most variations: it
 * adds a tinted rounded frame, starts a looping pulse on the cover through a remembered
 * Animatable, turns the name into a marquee, and with a positive giftCount swaps the tag column
 * for the count chip. When longClick and isSelected are both true, the cover is dimmed and
 * overlaid by ProgressCircular instead of pulsing. Children added later to a Box draw above
 * earlier ones, so the corner badges cover the content.
 */
package com.obronix.gift.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.snap
import androidx.compose.foundation.Image
import androidx.compose.foundation.MarqueeAnimationMode
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.obronix.gift.R
import com.obronix.gift.widget.ProgressCircular
import com.obronix.grpc.model.room.gift.GiftInfoBinding
import com.synomex.base.ext.ClippedImage
import com.synomex.base.ext.ResizedImage
import com.synomex.base.widget.compose.DialogColors
import giftinfo.hasWeekStar
import giftinfo.isLeveledGift
import giftinfo.isWeekStarGift
import app.gift.RoomSeatState.SeatContent

/**
 * Receiver fields such as cover, name, price, level and weekStar come from the GiftInfoBinding
 * this is called on. Of params, only liveType is read, and only as a remember key. giftPoint
 * appears only as a top-end label when above zero. zeroMoney only hides the dark week-star
 * overlay. opacity is passed straight to ProgressCircular as its duration.
 */
@Composable
internal fun GiftInfoBinding.RenderItem(
    modifier: Modifier = Modifier,
    giftPoint: Long = 0L,
    isSelected: Boolean,
    giftCount: Int,
    params: SeatContent,
    onLongClick: () -> Unit = {},
    longClick: Boolean,
    opacity: Float,
    zeroMoney:Boolean,
    onClick: () -> Unit,
) {

    // True only when the cell is selected and giftCount is above zero. For example, selected with
    // giftCount 3 gives true, so the "x3" chip shows and the tag column is hidden. Selected with 0
    // gives false, so the tags stay. It is recomputed whenever any of the three keys changes.
    val isGiftCount by remember(isSelected, giftCount, params.liveType) {
        derivedStateOf {
            isSelected && giftCount > 0
        }
    }

    // Remembered so the pulse keeps its current value across recompositions. It is shared by the
    // effect that drives it and the icon box that reads it.
    val scale = remember { Animatable(1f) } // 初始化缩放比例为 1


    // combinedClickable comes before the padding, so the whole cell, including its 2dp margin,
    // takes taps and long presses. Border and background use the same 8dp rounded shape, so the
    // tint stays inside the frame. Unselected cells get a plain Modifier and no frame.
    Box(
        modifier = modifier
            .combinedClickable(onLongClick = onLongClick, onClick = onClick)
            .then(
                if (isSelected) Modifier
                    .border(
                        width = 1.dp,
                        color = colorResource(id = R.color.color_81BAFF),
                        shape = RoundedCornerShape(8.dp)
                    )
                    .background(
                        color = colorResource(id = R.color.color_20BAFF),
                        shape = RoundedCornerShape(8.dp)
                    )
                else Modifier
            )
            .padding(2.dp), // 宫格内外间距
        contentAlignment = Alignment.TopStart
    ) {
        // Only the main content is inset here. The corner badges below are children of the outer
        // Box, so they align to its corners with only the outer 2dp padding.
        Box(modifier = Modifier
            .padding(horizontal = 6.dp, vertical = 4.dp)
            .fillMaxSize()) {

            // 动画逻辑
            LaunchedEffect(isSelected) {
                // The effect restarts whenever isSelected changes, and the restart cancels the
                // previous coroutine. That cancellation is the only thing that stops the endless
                // pulse, and the snap then puts the scale back to 1 without a visible transition.
                if (!isSelected) {
                    scale.animateTo(1.0f, animationSpec = snap()) // 立即恢复缩放
                } else {
                    // infiniteRepeatable never completes, so this call stays suspended until
                    // deselection cancels it. Each cycle runs from the current value down to 0.8
                    // at 500 ms and up to 1.10 at 1000 ms. Reverse then plays the next cycle
                    // backwards, so the icon breathes between 0.8 and 1.10.
                    scale.animateTo(
                        targetValue = 1.10f,
                        animationSpec = infiniteRepeatable(
                            animation = keyframes {
                                durationMillis = 1000 // 总动画时长
                                0.8f at 500      // 500 毫秒时缩小到 0.8
                                1.10f at 1000    // 最后 500 毫秒放大
                            },
                            repeatMode = RepeatMode.Reverse
                        )
                    )
                }
            }
            Column(
                modifier = Modifier
                    .align(Alignment.Center), // 居中对齐
                verticalArrangement = Arrangement.Center, // 垂直居中
                horizontalAlignment = Alignment.CenterHorizontally // 水平居中
            ) {
                // Long-press view: the cover is drawn at half alpha with ProgressCircular stacked
                // on top. This box does not read scale.value, so the pulse keeps running but is
                // not visible here.
                if (longClick && isSelected) {
                    Box(modifier = Modifier, contentAlignment = Alignment.Center) {
                        ResizedImage(
                            cover,
                            Modifier
                                .size(48.dp)
                                .alpha(alpha = 0.5f)
                        )
                        ProgressCircular(duration = opacity)
                        // The week-star label is pinned to the top centre and pushed 4dp down. The
                        // same 62 by 12 dp block is repeated in the normal branch so both views
                        // match.
                        if (isWeekStarGift) {
                            LanguageIcon(
                                modifier = Modifier
                                    .size(width = 62.dp, height = 12.dp)
                                    .align(alignment = Alignment.TopCenter)
                                    .offset(y = 4.dp)
                            )
                        }
                    }
                } else  {
                    // 礼物图标部分
                    Box(
                        modifier = Modifier
                            .height(48.dp)
                            .scale(scale.value), // 绑定缩放值
                        contentAlignment = Alignment.Center
                    ) {
                        // The enclosing Box reads scale.value during composition, so every
                        // animation frame recomposes it. Its fixed 48dp height keeps the column
                        // layout steady while the icon grows and shrinks.
                        ResizedImage(
                            cover,
                            modifier = Modifier.size(48.dp)
                        )

                        // The half-black overlay fills the 48dp icon box and centres the week-star
                        // image. It is shown only when hasWeekStar holds and zeroMoney is false.
                        if (hasWeekStar && !zeroMoney) {
                            Box(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .background(Color.Black.copy(alpha = 0.5f))
                            ) {
                                Image(
                                    painter = painterResource(id = R.drawable.gift_week_start),
                                    contentDescription = null,
                                    modifier = Modifier.align(Alignment.Center)
                                )
                            }
                        }
                        if (isWeekStarGift) {
                            LanguageIcon(
                                modifier = Modifier
                                    .size(width = 62.dp, height = 12.dp)
                                    .align(alignment = Alignment.TopCenter)
                                    .offset(y = 4.dp)
                            )
                        }
                    }
                }

                // 礼物信息部分
                Spacer(modifier = Modifier.height(6.dp)) // 顶部间距

                // 礼物名称
                if (isSelected) {
                    // 跑马灯
                    Text(
                        text = name,
                        modifier = Modifier.basicMarquee(
                            iterations = Int.MAX_VALUE,
                            animationMode = MarqueeAnimationMode.Immediately
                        ),
                        color = Color.White,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 14.sp,
                        maxLines = 1
                    )
                } else {
                    // weekStar is copied into a local value so the null check smart-casts it. It
                    // is qualified with this@RenderItem so it resolves to the receiver's property.
                    // Only an unselected cell with a week star whose uid is not 0 alternates the
                    // gift name with the week star's name. A uid of 0 falls through to the plain,
                    // ellipsised single-line name.
                    val weekStar = this@RenderItem.weekStar
                    if (weekStar != null && weekStar.uid != 0L) {
                        fadingTextPair(
                            text1 = name,
                            text2 = weekStar.name
                        )
                    } else {
                        Text(
                            text = name,
                            color = Color.White,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal,
                            lineHeight = 14.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                }

                // The gap below the name is fixed at 2dp in both the marquee and plain cases, so
                // the price row does not shift on selection.
                Spacer(modifier = Modifier.height(2.dp)) // 顶部间距

                // The price row uses an 8dp diamond icon and the price text in white at the 0x80
                // alpha, roughly half opacity, below the name.
                Row(
                    modifier = Modifier,
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.icon_diamond),
                        contentDescription = "coin",
                        modifier = Modifier.size(8.dp)
                    )
                    Spacer(modifier = Modifier.width(2.dp))
                    Text(
                        text = price.toString(),
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Normal,
                        color = Color(0x80FFFFFF),
                        lineHeight = 14.sp
                    )
                }
            }

            // 礼物标签状态
           if(!isGiftCount) {
               // The tag icons stack at the inner box's top-start with 2dp gaps, under the centred
               // content. Each flag is compared with exactly 1, so any other value hides that
               // icon. The whole column disappears once the count chip takes this corner.
               Column(
                   modifier = Modifier,
                   verticalArrangement = Arrangement.spacedBy(2.dp),
                   horizontalAlignment = Alignment.CenterHorizontally
               ) {
                   if (isGlobal == 1) {
                       Image(
                           painter = painterResource(id = R.drawable.gift_tag_wold),
                           contentDescription = null,
                           modifier = Modifier.size(16.dp)
                       )
                   }
                   if (luckyGift == 1) {
                       Image(
                           painter = painterResource(id = R.drawable.gift_tag_lucky),
                           contentDescription = null,
                           modifier = Modifier.size(16.dp)
                       )
                   }
                   if (hasMusic == 1) {
                       Image(
                           painter = painterResource(id = R.drawable.gift_tag_music),
                           contentDescription = null,
                           modifier = Modifier.size(16.dp)
                       )
                   }
               }
           }
        }

        // Any giftPoint of 0 or less shows nothing. This label and the badges below share the
        // top-end corner. If both are shown, the later badge draws over it.
        if( giftPoint >0){
            Text(
                text = "x$giftPoint",
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier
                    .padding(2.dp)
                    .align(alignment = Alignment.TopEnd),
                color = DialogColors.gradient(),
                lineHeight = 14.sp
            )
        }

        // hasWeekStar is checked first, so the orange "LV.$level" pill wins over every
        // isWeekStarGift badge.
        if (hasWeekStar) {
            Box(
                modifier = Modifier
                    .align(alignment = Alignment.TopEnd)
                    .height(16.dp)
                    .padding(horizontal = 2.dp)
                    .background(
                        color = Color(0xFFEA7100),
                        shape = RoundedCornerShape(4.dp)
                    ) ,
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "LV.$level",
                    modifier = Modifier.padding(2.dp),
                    fontSize = 8.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 10.sp,
                    color = Color.White,
                )
            }
        } else if (isWeekStarGift) {
            // For a leveled week-star gift, the week star's avatar is drawn at 22dp inside a 1dp
            // gold circular ring. weekStar may be null here, and its avatar is passed through as
            // the model unchecked. Other week-star gifts get the fixed rank icon at the same size
            // and corner.
            if (isLeveledGift(this@RenderItem)) {
                Box(
                    modifier = Modifier
                        .align(alignment = Alignment.TopEnd)
                        .padding(2.dp)
                        .border(
                            width = 1.dp,
                            color = Color(0xFFFFDF8E),
                            shape = CircleShape
                        ),
                    contentAlignment = Alignment.Center
                ) {

                    ClippedImage(
                        model = weekStar?.avatar,
                        modifier = Modifier
                            .size(22.dp)
                    )
                }
            } else {

                Image(
                    painter = painterResource(id = R.drawable.svg_rank_level),
                    contentDescription = null,
                    modifier = Modifier
                        .align(alignment = Alignment.TopEnd)
                        .padding(2.dp)
                        .size(22.dp)
                )
            }
        }


        // 显示礼物数量
        if (isGiftCount) {
            // The chip is drawn last, so it sits above everything in the top-left corner. Only its
            // top-start and bottom-end corners are rounded, at 7dp. For example, giftCount 5 on a
            // selected cell shows "x5" in black on lime.
            Box(
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .background(
                        Color(0xFFCAFB5C),
                        RoundedCornerShape(topStart = 7.dp, bottomEnd = 7.dp),
                    )
                    .padding(horizontal = 4.dp, vertical = 2.dp), // 设置内边距
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    text = "x$giftCount" ,
                    color = Color.Black,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Normal

                )
            }
        }


    }



}
