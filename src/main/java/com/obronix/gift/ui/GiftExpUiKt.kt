/*
 * Renders a level-experience row: the current level badge, a progress bar, the next level badge
 * and a clickable arrow image, plus one floating number for each entry in a shared list.
 * levelExpRow works out the experience the selected gift adds, adds it to the current experience,
 * clamps the total, and passes it to expProgressBar. expProgressBar animates toward that value and
 * hands drawing to GiftProgressBarDraw. Callers share addExpList with this row: each entry shows
 * one FloatingNum, and that FloatingNum removes its own entry when it finishes.
 */
package com.obronix.gift.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.gift2.SeatUsers
import com.obronix.grpc.model.room.gift.GiftInfoBinding
import com.obronix.grpc.model.room.gift.LevelInfoBinding
import libx.uikit.ext.autoMirror
import com.synomex.base.ext.withClick
import com.synomex.base.widget.compose.DialogColors
import com.synomex.base.widget.compose.LevelBadge
import com.obronix.gift.R
import com.obronix.gift.widget.TimestampHolder
import com.obronix.gift.widget.FloatingNum
import shared.GraphicsLayerBlock

@Composable
internal fun expProgressBar(
    modifier: Modifier,
    progress: Long,
    progressMax: Long,
    backgroundColor: Color,
    gradientColors: List<Color>,
    cornerRadius: Dp,
) {
    // The Animatable starts at 0 and survives recomposition, so the first display animates up from
    // an empty bar.
    val animValue = remember { Animatable(0f) }

    // Keyed on progress, so each new value cancels the running animation and animates from
    // wherever it stopped to the new target.
    LaunchedEffect(progress) {
        animValue.animateTo(progress.toFloat())
    }

    val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl

    Canvas(
        modifier = modifier,
        onDraw = remember(backgroundColor, cornerRadius, progress, animValue, progressMax, isRtl, gradientColors) {
            GiftProgressBarDraw(
                backgroundColor, cornerRadius, progress, animValue, progressMax, isRtl, gradientColors
            )
        }
    )

}

@Composable
internal fun levelExpRow(
    modifier: Modifier,
    bucket: SeatUsers,
    giftInfo: GiftInfoBinding?,
    count: Int,
    rate: Int,
    levelInfo: LevelInfoBinding,
    addExpList: SnapshotStateList<TimestampHolder>
) {
    val context = LocalContext.current
    // The multiplication is left to right in Long and the integer division by 100 comes last, so
    // rounding down happens once. For example, giftExp 10, count 3, seatCount 2 and rate 150 give
    // 10*3*2*150/100 = 90. A null giftInfo gives 0.
    val addExp = (giftInfo?.giftExp ?: 0L) * count * bucket.seatCount.toLong() * rate / 100

    // A nextLevelExp of 0 marks the top level. In that case the maximum becomes 1, so the bar
    // never gets a zero maximum.
    val isMaxLevel = levelInfo.nextLevelExp == 0L
    val progressMax = if (isMaxLevel) 1L else levelInfo.nextLevelExp
    // This total can pass progressMax and is clamped below. For example, exp 950 plus addExp 90
    // against 1000 gives 1040, which is clamped to 1000, a full bar.
    val progressValue = levelInfo.exp + addExp
    // The navigation action is remembered per context, so the click handler is not recreated on
    // every recomposition.
    val openBackpack = remember(context) {
        GiftPanelNavAction(context, 0)
    }

    Box(modifier = modifier.height(48.dp), contentAlignment = Alignment.Center) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            LevelBadge(level = levelInfo.level)
            Spacer(modifier = Modifier.width(7.dp))
            Column(
                modifier = Modifier
                    .weight(1f)
            ) {
                expProgressBar(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(4.dp),
                    progress = progressValue.coerceIn(0L, progressMax),
                    progressMax = progressMax,
                    backgroundColor = Color(0x26FFFFFF),
                    gradientColors = DialogColors.gradientColors,
                    cornerRadius = 4.dp,
                )
                // The label is shown only below the top level, where nextLevelExp is nonzero.
                if (!isMaxLevel) {
                    Spacer(modifier = Modifier.height(4.dp))
                    val format = stringResource(R.string.room_pro_exp_label)
                    // The remaining amount ignores addExp and is floored at 0. For example, 1000 -
                    // 950 = 50.
                    val lackExp = (levelInfo.nextLevelExp - levelInfo.exp).coerceAtLeast(0L)
                    // addExp fills the first placeholder as a Long and lackExp the second as a
                    // string. The marquee scrolls text that is too long without a limit on
                    // repeats.
                    Text(
                        text = format.format(addExp, lackExp.toString()),
                        modifier = Modifier.basicMarquee(Int.MAX_VALUE),
                        color = Color(0x80FFFFFF),
                        fontSize = 10.sp,
                        lineHeight = 11.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
            Spacer(modifier = Modifier.width(7.dp))
            // At the top level a 10dp spacer takes the place of the next level badge.
            if (isMaxLevel) {
                Spacer(modifier = Modifier.width(10.dp))
            } else {
                LevelBadge(level = levelInfo.level + 1)
            }
            Image(
                painter = painterResource(id = R.drawable.room_game_next),
                contentDescription = null,
                modifier = Modifier
                    .withClick(openBackpack)
                    .padding(start = 11.dp)
                    .size(16.dp)
                    .autoMirror()
            )
        }
        // Every floating number shows the current addExp, not a value stored in the item. Keying
        // by the item's hash keeps each animation tied to its entry. Removing the entry in
        // onFinished drops it from this loop on the next recomposition.
        for (item in addExpList) {
            key(item.hashCode()) {
                // The layer block is remembered inside the key, so each entry keeps its own block.
                val layerBlock = remember { GraphicsLayerBlock(2) }
                FloatingNum(
                    modifier = Modifier.graphicsLayer(layerBlock).offset(y = (-17).dp),
                    amount = addExp,
                    onFinished = {
                        addExpList.remove(item)
                    }
                )
            }
        }
    }
}
